/*
 * Holds typed references to the views of the live location screen: a Mapbox MapView, an ad banner
 * placeholder, several CardView controls and the included toolbar. Both inflate methods build the
 * tree from R.layout.activity_live_location and pass its root to bind. bind checks each required
 * child by id in a fixed order and either returns a filled instance or throws, naming the first
 * missing id. The toolbar is wrapped in its own binding, so callers reach it through layoutToolbar
 * rather than as a plain View.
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

public final class ActivityLiveLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsBannerPlaceHolder;

  @NonNull
  public final CardView cardLocation;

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

  @NonNull
  public final ConstraintLayout main;

  /**
   * bind only finds the map view and calls nothing on it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Private; the ten public references are supplied only by bind, after each lookup has succeeded.
   */
  private ActivityLiveLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull CardView cardLocation,
      @NonNull CardView cardMinus, @NonNull CardView cardPlus, @NonNull CardView cardSatelliteView,
      @NonNull CardView cardSimpleMap, @NonNull CardView cardView,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull ConstraintLayout main,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.cardLocation = cardLocation;
    this.cardMinus = cardMinus;
    this.cardPlus = cardPlus;
    this.cardSatelliteView = cardSatelliteView;
    this.cardSimpleMap = cardSimpleMap;
    this.cardView = cardView;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns this layout's root rather than parent. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_live_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ads_banner_place_holder;
      FrameLayout adsBannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.cardLocation;
      CardView cardLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardLocation == null) {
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

      // The toolbar is first found as a plain View, so a missing include reports its id like any
      // other child.
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so CustomToolbarBinding.bind never receives
      // null here.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // main is the root cast and needs no lookup; any root other than a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityLiveLocationBinding((ConstraintLayout) rootView, adsBannerPlaceHolder,
          cardLocation, cardMinus, cardPlus, cardSatelliteView, cardSimpleMap, cardView,
          binding_layoutToolbar, main, mapView);
    }
    // id holds the last value assigned before the break, which is the child that was missing; for
    // example, with no mapView in the layout, the message names the resource name of R.id.mapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
