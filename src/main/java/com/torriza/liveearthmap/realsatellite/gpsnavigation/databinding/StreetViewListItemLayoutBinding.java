/*
 * Wraps the street view list item layout, a ConstraintLayout holding an image and a title, so
 * holders reach both through typed fields. Both inflate overloads end in bind, which finds the two
 * children or throws naming the missing id, so a built instance never has a null field.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class StreetViewListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView streetViewImage;

  @NonNull
  public final TextView streetViewTitle;

  private StreetViewListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView streetViewImage, @NonNull TextView streetViewTitle) {
    this.rootView = rootView;
    this.streetViewImage = streetViewImage;
    this.streetViewTitle = streetViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetViewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetViewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false yields params matching that parent
    // while still returning the item root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.street_view_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetViewListItemLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      // If both views are missing, the image id is the one reported, since it is checked first.
      id = R.id.streetViewImage;
      AppCompatImageView streetViewImage = ViewBindings.findChildViewById(rootView, id);
      if (streetViewImage == null) {
        break missingId;
      }

      id = R.id.streetViewTitle;
      TextView streetViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (streetViewTitle == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout would fail this cast with ClassCastException.
      return new StreetViewListItemLayoutBinding((ConstraintLayout) rootView, streetViewImage,
          streetViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
