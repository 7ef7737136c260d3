/*
 * Binds the item_compass card layout to typed fields for its background and needle images. inflate
 * builds the view tree and hands it to bind, and bind can also be called on an existing tree. bind
 * looks the children up in a fixed order and throws, naming the first id it cannot find, so every
 * returned instance has both fields set.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCompassBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView compassBg;

  @NonNull
  public final AppCompatImageView needleCompass;

  private ItemCompassBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView compassBg, @NonNull AppCompatImageView needleCompass) {
    this.rootView = rootView;
    this.compassBg = compassBg;
    this.needleCompass = needleCompass;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build layout params from it
    // without adding the view.
    View root = inflater.inflate(R.layout.item_compass, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompassBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.compass_bg;
      AppCompatImageView compassBg = ViewBindings.findChildViewById(rootView, id);
      if (compassBg == null) {
        break missingId;
      }

      id = R.id.needleCompass;
      AppCompatImageView needleCompass = ViewBindings.findChildViewById(rootView, id);
      if (needleCompass == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ItemCompassBinding((MaterialCardView) rootView, compassBg, needleCompass);
    }
    // id holds the last id tried, e.g. R.id.needleCompass when the background was found but the
    // needle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
