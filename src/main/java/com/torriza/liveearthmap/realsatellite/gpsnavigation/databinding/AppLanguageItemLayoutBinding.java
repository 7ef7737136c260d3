/*
 * Binds one list row made of a language label and a radio button under a LinearLayout root.
 * inflate builds the row, attaching it to a parent only when asked, then calls bind. bind finds
 * both children by id in a fixed order and throws an exception naming the first one missing.
 * Unlike the screen bindings, no public field exposes the root; it is reached only through
 * getRoot.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class AppLanguageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView languageTextView;

  @NonNull
  public final RadioButton selectLanguageRadioButton;

  private AppLanguageItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView languageTextView, @NonNull RadioButton selectLanguageRadioButton) {
    this.rootView = rootView;
    this.languageTextView = languageTextView;
    this.selectLanguageRadioButton = selectLanguageRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLanguageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLanguageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding the row is done below, and only on
    // request.
    View root = inflater.inflate(R.layout.app_language_item_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLanguageItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If languageTextView is found but selectLanguageRadioButton is not, id holds
    // R.id.selectLanguageRadioButton when the block is left, so that name appears in the
    // exception.
    missingId: {
      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.selectLanguageRadioButton;
      RadioButton selectLanguageRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageRadioButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AppLanguageItemLayoutBinding((LinearLayout) rootView, languageTextView,
          selectLanguageRadioButton);
    }
    // Makes the missing id readable by resolving it to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
