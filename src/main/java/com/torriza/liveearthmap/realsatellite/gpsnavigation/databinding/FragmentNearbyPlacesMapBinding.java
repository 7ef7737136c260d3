/*
 * Collects the views a map screen needs into one object: the MapView, three CardViews, two
 * LinearLayouts, three TextViews, an ad placeholder FrameLayout and a nested toolbar binding.
 * Control runs from either inflate method into bind, then into the private constructor. bind
 * checks each child in a fixed order and throws on the first one absent, so every public field of
 * a returned instance is set. The root view is kept privately and exposed through getRoot, which
 * the ViewBinding interface requires.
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

public final class FragmentNearbyPlacesMapBinding implements ViewBinding {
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

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final MapView mapView;

  /**
   * Kept private so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentNearbyPlacesMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull LinearLayout btnStartNavigation,
      @NonNull CardView cardMinus, @NonNull CardView cardPlus, @NonNull CardView cardView,
      @NonNull LinearLayout distanceLayout, @NonNull TextView distanceTextView,
      @NonNull TextView drawAndNavigationTextView, @NonNull TextView durationTextView,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull MapView mapView) {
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
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyPlacesMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; the caller must add it
    // somewhere, for example by returning getRoot as a fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyPlacesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the view is added to parent
    // afterwards, which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_nearby_places_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyPlacesMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported:
      // with cardMinus and cardPlus both absent, the error names cardMinus.
      id = R.id.ads_banner_place_holder;
      // The lookup's generic result is assigned to FrameLayout; a view with this id but of another
      // type throws ClassCastException here instead of the missing-view error.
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
      // Found as a plain View and handed to the nested toolbar binding, which resolves the
      // toolbar's own children.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this point.
      return new FragmentNearbyPlacesMapBinding((ConstraintLayout) rootView, adsBannerPlaceHolder,
          btnStartNavigation, cardMinus, cardPlus, cardView, distanceLayout, distanceTextView,
          drawAndNavigationTextView, durationTextView, binding_layoutToolbar, mapView);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
