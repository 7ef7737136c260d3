/*
 * Binds the native_ad_layout_lang layout, which uses the same three ids and view types as
 * native_ad_layout under a RelativeLayout root. inflate creates the view tree without attaching
 * it, adds it to the parent if asked, then calls bind. bind finds admobNative, loading_textView
 * and poster_card in that order and throws a NullPointerException naming the first one that is
 * missing. Otherwise it returns a binding holding all three views.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class NativeAdLayoutLangBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final CardView posterCard;

  private NativeAdLayoutLangBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull TextView loadingTextView,
      @NonNull CardView posterCard) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.loadingTextView = loadingTextView;
    this.posterCard = posterCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to size the root; attach is false, and adding is handled by the
    // check below.
    View root = inflater.inflate(R.layout.native_ad_layout_lang, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true while parent is null; the short inflate passes null
      // with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutLangBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // The labelled block shares one error exit: a failed lookup breaks out, leaving id on the view
    // that was not found.
    missingId: {
      id = R.id.admobNative;
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      // The underscored resource ids loading_textView and poster_card become the camel-case fields
      // loadingTextView and posterCard.
      id = R.id.loading_textView;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.poster_card;
      CardView posterCard = ViewBindings.findChildViewById(rootView, id);
      if (posterCard == null) {
        break missingId;
      }

      // Only runs after all three lookups returned views.
      return new NativeAdLayoutLangBinding((RelativeLayout) rootView, admobNative, loadingTextView,
          posterCard);
    }
    // The resource name comes from the last id tried; for example, a missing admobNative reports
    // that id even though the later ones were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
