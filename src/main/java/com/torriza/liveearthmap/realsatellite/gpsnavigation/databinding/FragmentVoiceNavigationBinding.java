/*
 * Gives typed access to the views of the voice navigation layout: a Mapbox map, route distance and
 * duration text, several cards, a search result list, an ad banner slot, and nested bindings for
 * the address search bar and the toolbar. Both inflate methods build the layout and pass its root
 * to bind. bind can also be called on its own, on a view inflated elsewhere. It resolves every
 * child by ID, fails on the first one it cannot find, and otherwise hands all of them to the
 * private constructor. The result holds only final references, so each field names the same view
 * for the life of the binding.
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

/**
 * Instances come only from bind, because the constructor is private. Every field is non-null
 * because bind throws before construction if any required view is absent.
 */
public final class FragmentVoiceNavigationBinding implements ViewBinding {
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
   * Holds the binding of the included search bar layout rather than a plain View, so that layout's
   * own children are reached through this nested object.
   */
  @NonNull
  public final RoutefinderSearchbarBinding layoutAddresses;

  /**
   * Nested binding for the included toolbar layout, built from the view found under the
   * layoutToolbar ID.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final CardView micCard;

  @NonNull
  public final RecyclerView rvSearchLocation;

  /**
   * Stores the resolved views without checking them. bind, the only caller, has already confirmed
   * each one is present.
   */
  private FragmentVoiceNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull LinearLayout btnStartNavigation,
      @NonNull CardView cardLocation, @NonNull CardView cardView,
      @NonNull LinearLayout distanceLayout, @NonNull TextView distanceTextView,
      @NonNull TextView durationTextView, @NonNull CardView findRouteCard,
      @NonNull CardView findingRouteAnimation, @NonNull RoutefinderSearchbarBinding layoutAddresses,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull MapView mapView,
      @NonNull CardView micCard, @NonNull RecyclerView rvSearchLocation) {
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
    this.micCard = micCard;
    this.rvSearchLocation = rvSearchLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the parent supply layout params while the
    // call still returns the inflated root itself instead of the parent.
    View root = inflater.inflate(R.layout.fragment_voice_navigation, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent combined with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before searching, so a break leaves id holding exactly the
    // missing ID for the error message. Lookups run in this fixed order and stop at the first
    // absent view, so only one missing ID is reported even when several are absent.
    missingId: {
      id = R.id.ads_banner_place_holder;
      // findChildViewById returns null instead of throwing when nothing under rootView has the ID,
      // and the null check below depends on that.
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
      // The included root is handed to the search bar binding, which resolves that layout's own
      // children now, before mapView and the later views are looked up.
      RoutefinderSearchbarBinding binding_layoutAddresses = RoutefinderSearchbarBinding.bind(layoutAddresses);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Same step for the toolbar include: its root view becomes a CustomToolbarBinding.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mic_card;
      CardView micCard = ViewBindings.findChildViewById(rootView, id);
      if (micCard == null) {
        break missingId;
      }

      id = R.id.rvSearchLocation;
      RecyclerView rvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchLocation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, and only after every child was found.
      return new FragmentVoiceNavigationBinding((ConstraintLayout) rootView, adsBannerPlaceHolder,
          btnStartNavigation, cardLocation, cardView, distanceLayout, distanceTextView,
          durationTextView, findRouteCard, findingRouteAnimation, binding_layoutAddresses,
          binding_layoutToolbar, mapView, micCard, rvSearchLocation);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing map yields a message ending in id/mapView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
