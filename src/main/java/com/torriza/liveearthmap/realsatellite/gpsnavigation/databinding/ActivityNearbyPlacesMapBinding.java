/*
 * Binds the nearby-places map screen. inflate loads R.layout.activity_nearby_places_map and passes
 * its root to bind. bind runs eleven child lookups, covering an ad banner holder, a navigation
 * button, three cards, a distance row, distance and duration labels, a text view, a toolbar and a
 * Mapbox MapView, and stores the results in final fields. The lookups run in a fixed order, and
 * the first one that finds nothing stops the bind with a NullPointerException naming that id, so a
 * partly filled object is never returned. The toolbar is wrapped in a CustomToolbarBinding, and
 * main is the same ConstraintLayout as the root.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.mapbox.maps.MapView;

public final class ActivityNearbyPlacesMapBinding implements ViewBinding {
  /**
   * This is the same object as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsBannerPlaceHolder;

  @NonNull
  public final LinearLayout btnStartNavigation;

  @NonNull
  public final CardView cardMinus;

  @NonNull
  public final CardView cardPlus;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView drawAndNavigationTextView;

  @NonNull
  public final TextView durationTextView;

  /**
   * Holds a nested binding rather than a View, so the toolbar's children are reached through its
   * fields and not through this class.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout main;

  /**
   * The map is looked up last. If both the toolbar and the map are missing, the error names the
   * toolbar.
   */
  @NonNull
  public final MapView mapView;

  private ActivityNearbyPlacesMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull LinearLayout btnStartNavigation,
      @NonNull CardView cardMinus, @NonNull CardView cardPlus, @NonNull CardView cardView,
      @NonNull LinearLayout distanceLayout, @NonNull TextView distanceTextView,
      @NonNull TextView drawAndNavigationTextView, @NonNull TextView durationTextView,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull ConstraintLayout main,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.btnStartNavigation = btnStartNavigation;
    this.cardMinus = cardMinus;
    this.cardPlus = cardPlus;
    this.cardView = cardView;
    this.distanceLayout = distanceLayout;
    this.distanceTextView = distanceTextView;
    this.drawAndNavigationTextView = drawAndNavigationTextView;
    this.durationTextView = durationTextView;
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
  public static ActivityNearbyPlacesMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyPlacesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand, so bind always receives the
    // layout's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_nearby_places_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyPlacesMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The checks follow the order of the fields, and the first absent view decides the reported
      // id. For example, with both cardPlus and mapView missing, the error names cardPlus, because
      // that lookup runs first and the later ones are never reached.
      id = R.id.ads_banner_place_holder;
      FrameLayout adsBannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.btnStartNavigation;
      LinearLayout btnStartNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNavigation == null) {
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

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.distanceLayout;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.drawAndNavigationTextView;
      TextView drawAndNavigationTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawAndNavigationTextView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view that was found, before the map lookup runs, so the nested binding
      // is ready by the time the constructor is called.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // Casting the root means a non-ConstraintLayout root throws ClassCastException here, after
      // the first ten lookups have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityNearbyPlacesMapBinding((ConstraintLayout) rootView, adsBannerPlaceHolder,
          btnStartNavigation, cardMinus, cardPlus, cardView, distanceLayout, distanceTextView,
          drawAndNavigationTextView, durationTextView, binding_layoutToolbar, main, mapView);
    }
    // getResourceName turns the saved int id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
