/*
 * Binds the route-finder screen into one object holding non-null references to a map, a
 * search-result list, several cards, distance and duration labels, a navigation button, an ad
 * placeholder and two nested bindings. One nested binding covers the address search bar and the
 * other the toolbar. Both inflate methods inflate the layout detached, optionally attach it, then
 * call bind. bind checks each required id in a fixed order, creates the nested bindings once their
 * roots are found, and passes everything to the private constructor. If a view is missing it
 * throws instead, so a returned binding never has an unset field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.mapbox.maps.MapView;

public final class FragmentRouteFinderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsBannerPlaceHolder;

  @NonNull
  public final LinearLayout btnStartNavigation;

  @NonNull
  public final CardView cardLocation;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final CardView findRouteCard;

  @NonNull
  public final CardView findingRouteAnimation;

  /**
   * Holds a nested binding rather than a view; the search bar's own children are reached through
   * it.
   */
  @NonNull
  public final RoutefinderSearchbarBinding layoutAddresses;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvSearchLocation;

  /**
   * Private, so the only way to obtain an instance is through bind after all lookups have
   * succeeded.
   */
  private FragmentRouteFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull LinearLayout btnStartNavigation,
      @NonNull CardView cardLocation, @NonNull CardView cardView, @NonNull LinearLayout distanceLayout,
      @NonNull TextView distanceTextView, @NonNull TextView durationTextView,
      @NonNull CardView findRouteCard, @NonNull CardView findingRouteAnimation,
      @NonNull RoutefinderSearchbarBinding layoutAddresses, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull MapView mapView, @NonNull RecyclerView rvSearchLocation) {
    this.rootView = rootView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.btnStartNavigation = btnStartNavigation;
    this.cardLocation = cardLocation;
    this.cardView = cardView;
    this.distanceLayout = distanceLayout;
    this.distanceTextView = distanceTextView;
    this.durationTextView = durationTextView;
    this.findRouteCard = findRouteCard;
    this.findingRouteAnimation = findingRouteAnimation;
    this.layoutAddresses = layoutAddresses;
    this.layoutToolbar = layoutToolbar;
    this.mapView = mapView;
    this.rvSearchLocation = rvSearchLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller decides where the root goes, for
    // example by returning getRoot as a fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with attachToParent true the view is added
    // below, and a null parent then throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_route_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteFinderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checks run in declaration order, so with both find_route_card and rvSearchLocation absent
      // the error names find_route_card.
      id = R.id.ads_banner_place_holder;
      // A child with this id that is not a FrameLayout triggers a ClassCastException on assignment
      // instead of the missing-view error.
      FrameLayout adsBannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.btnStartNavigation;
      LinearLayout btnStartNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNavigation == null) {
        break missingId;
      }

      id = R.id.cardLocation;
      CardView cardLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardLocation == null) {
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

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.find_route_card;
      CardView findRouteCard = ViewBindings.findChildViewById(rootView, id);
      if (findRouteCard == null) {
        break missingId;
      }

      id = R.id.finding_route_animation;
      CardView findingRouteAnimation = ViewBindings.findChildViewById(rootView, id);
      if (findingRouteAnimation == null) {
        break missingId;
      }

      id = R.id.layoutAddresses;
      View layoutAddresses = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddresses == null) {
        break missingId;
      }
      // The search bar is bound before the toolbar is even looked up; if the toolbar is missing,
      // this nested binding is discarded along with the failed call.
      RoutefinderSearchbarBinding binding_layoutAddresses = RoutefinderSearchbarBinding.bind(layoutAddresses);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The second nested binding; like the first, it is created only once its root view is
      // confirmed present.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rvSearchLocation;
      RecyclerView rvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchLocation == null) {
        break missingId;
      }

      // The root cast needs the layout's top-level view to be a ConstraintLayout, otherwise a
      // ClassCastException leaves here.
      return new FragmentRouteFinderBinding((ConstraintLayout) rootView, adsBannerPlaceHolder,
          btnStartNavigation, cardLocation, cardView, distanceLayout, distanceTextView,
          durationTextView, findRouteCard, findingRouteAnimation, binding_layoutAddresses,
          binding_layoutToolbar, mapView, rvSearchLocation);
    }
    // Reached only after a break, with id set to the first id that could not be found;
    // getResourceName turns it into a name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
