/*
 * Gives typed access to the map screen for a chosen place: a Mapbox MapView, five CardView
 * controls, a banner placeholder and a nested toolbar binding. inflate creates the tree from
 * fragment_famous_places_map and delegates to bind. bind checks the eight required children one by
 * one in declaration order, then casts the root. A complete instance is therefore all-or-nothing:
 * callers never see a half-filled holder.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.mapbox.maps.MapView;

public final class FragmentFamousPlacesMapBinding implements ViewBinding {
  /**
   * The same object bind received, returned unchanged by getRoot; the binding keeps no other
   * state.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsBannerPlaceHolder;

  @NonNull
  public final CardView cardMinus;

  @NonNull
  public final CardView cardPlus;

  @NonNull
  public final CardView cardSatelliteView;

  @NonNull
  public final CardView cardSimpleMap;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  /**
   * Held as the Mapbox type itself, so callers drive the map directly through this field.
   */
  @NonNull
  public final MapView mapView;

  private FragmentFamousPlacesMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull CardView cardMinus,
      @NonNull CardView cardPlus, @NonNull CardView cardSatelliteView,
      @NonNull CardView cardSimpleMap, @NonNull CardView cardView,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.cardMinus = cardMinus;
    this.cardPlus = cardPlus;
    this.cardSatelliteView = cardSatelliteView;
    this.cardSimpleMap = cardSimpleMap;
    this.cardView = cardView;
    this.layoutToolbar = layoutToolbar;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamousPlacesMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the root without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousPlacesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_famous_places_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousPlacesMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so the id reported on failure is the earliest
      // absent one in that order, not necessarily the only one.
      id = R.id.ads_banner_place_holder;
      FrameLayout adsBannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.cardMinus;
      CardView cardMinus = ViewBindings.findChildViewById(rootView, id);
      if (cardMinus == null) {
        break missingId;
      }

      id = R.id.cardPlus;
      CardView cardPlus = ViewBindings.findChildViewById(rootView, id);
      if (cardPlus == null) {
        break missingId;
      }

      id = R.id.cardSatelliteView;
      CardView cardSatelliteView = ViewBindings.findChildViewById(rootView, id);
      if (cardSatelliteView == null) {
        break missingId;
      }

      id = R.id.cardSimpleMap;
      CardView cardSimpleMap = ViewBindings.findChildViewById(rootView, id);
      if (cardSimpleMap == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped only after it is known to exist; any missing child inside
      // it is left for CustomToolbarBinding.bind to report.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, after every lookup, so a wrong root type surfaces
      // only once all eight children exist.
      return new FragmentFamousPlacesMapBinding((ConstraintLayout) rootView, adsBannerPlaceHolder,
          cardMinus, cardPlus, cardSatelliteView, cardSimpleMap, cardView, binding_layoutToolbar,
          mapView);
    }
    // Example: with cardPlus absent, adsBannerPlaceHolder and cardMinus are found, the loop breaks
    // with id equal to R.id.cardPlus, and the remaining five are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
