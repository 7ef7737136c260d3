/*
 * Holds typed references into the route finder search bar layout, whose root is a CardView, so
 * callers reach its line view, search icon, current-location text and destination input without
 * looking up each id. Both inflate overloads end in bind, which finds every child once and then
 * either returns a complete object or throws. An instance therefore exists only with every public
 * field set.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.textfield.TextInputEditText;

public final class RoutefinderSearchbarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatImageView searchImageView;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextInputEditText tvDestinationLocation;

  private RoutefinderSearchbarBinding(@NonNull CardView rootView, @NonNull View line1,
      @NonNull AppCompatImageView searchImageView, @NonNull TextView tvCurrentLocation,
      @NonNull TextInputEditText tvDestinationLocation) {
    this.rootView = rootView;
    this.line1 = line1;
    this.searchImageView = searchImageView;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvDestinationLocation = tvDestinationLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutefinderSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutefinderSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater builds layout params suited to it but still
    // returns the layout's own root. Attaching is then done by hand, and attachToParent true with
    // a null parent throws on addView.
    View root = inflater.inflate(R.layout.routefinder_searchbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutefinderSearchbarBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // The order of steps decides which view is reported when several are absent.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      AppCompatImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.tvCurrentLocation;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tvDestinationLocation;
      TextInputEditText tvDestinationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationLocation == null) {
        break missingId;
      }

      return new RoutefinderSearchbarBinding((CardView) rootView, line1, searchImageView,
          tvCurrentLocation, tvDestinationLocation);
    }
    // Only a break reaches here: if tvCurrentLocation is absent, id still holds
    // R.id.tvCurrentLocation and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
