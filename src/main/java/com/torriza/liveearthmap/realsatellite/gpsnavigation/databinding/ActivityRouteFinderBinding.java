/*
 * Gives the route-finder screen typed, non-null references to the views of
 * R.layout.activity_route_finder, so callers never look them up by id. Either inflate method
 * builds the view tree and hands its root to bind. bind finds each required view under that root
 * and wraps the two included sub-layouts in their own bindings. It constructs the object only once
 * all of them are present, so a returned binding never holds a null field. The root must be a
 * ConstraintLayout, and getRoot and main both return that one object.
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

public final class ActivityRouteFinderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; main points at the same instance.
   */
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
   * Binding for the included search-bar layout, built by RoutefinderSearchbarBinding.bind from the
   * view found under layoutAddresses.
   */
  @NonNull
  public final RoutefinderSearchbarBinding layoutAddresses;

  /**
   * Binding for the included toolbar layout, built the same way from the view found under
   * layoutToolbar.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  /**
   * Same object as rootView, because bind assigns both from the single root view it is given.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvSearchLocation;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityRouteFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull LinearLayout btnStartNavigation,
      @NonNull CardView cardLocation, @NonNull CardView cardView,
      @NonNull LinearLayout distanceLayout, @NonNull TextView distanceTextView,
      @NonNull TextView durationTextView, @NonNull CardView findRouteCard,
      @NonNull CardView findingRouteAnimation, @NonNull RoutefinderSearchbarBinding layoutAddresses,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull ConstraintLayout main,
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
    this.main = main;
    this.mapView = mapView;
    this.rvSearchLocation = rvSearchLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree is detached and gets no parent-made layout params, and
   * the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater make layout params suited to
    // parent while still returning the layout's own root rather than parent, which is the view
    // bind has to search.
    View root = inflater.inflate(R.layout.activity_route_finder, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and returns a binding only if all are found.
   * Otherwise it throws, naming the first id that was missing.
   */
  @NonNull
  public static ActivityRouteFinderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id holding
    // the view that was not found. The code after the block turns that id into the error message.
    missingId: {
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
      // The included layout is found as a plain View and then bound by its own class, which checks
      // its own children and can throw for them.
      RoutefinderSearchbarBinding binding_layoutAddresses = RoutefinderSearchbarBinding.bind(layoutAddresses);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // The root itself becomes main without a lookup. A root that is not a ConstraintLayout fails
      // here with a ClassCastException, before mapView is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      return new ActivityRouteFinderBinding((ConstraintLayout) rootView, adsBannerPlaceHolder,
          btnStartNavigation, cardLocation, cardView, distanceLayout, distanceTextView,
          durationTextView, findRouteCard, findingRouteAnimation, binding_layoutAddresses,
          binding_layoutToolbar, main, mapView, rvSearchLocation);
    }
    // Worked case: if cardView is absent, id still holds R.id.cardView. getResourceName returns a
    // name of the form package:id/cardView, and the exception text ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
