/*
 * Binds the voice navigation screen's layout to typed view references and rejects any tree that
 * lacks an expected id. inflate builds the tree from the activity_voice_navigation layout and
 * hands its root to bind; bind can also be called directly on a tree that already exists. bind
 * checks each id in a fixed order and wraps the two included layouts, the address bar and the
 * toolbar, in their own bindings. It then passes everything to the private constructor, and the
 * fields keep those references for the object's lifetime.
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

public final class ActivityVoiceNavigationBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it.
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
   * Nested binding for the included address bar layout; its inner views are reached through it,
   * not through fields here.
   */
  @NonNull
  public final RoutefinderSearchbarBinding layoutAddresses;

  /**
   * Nested binding for the included toolbar layout, resolved the same way as layoutAddresses.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  /**
   * Not looked up by id; bind assigns the cast root, so this and getRoot() are one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final CardView micCard;

  @NonNull
  public final RecyclerView rvSearchLocation;

  private ActivityVoiceNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull LinearLayout btnStartNavigation,
      @NonNull CardView cardLocation, @NonNull CardView cardView,
      @NonNull LinearLayout distanceLayout, @NonNull TextView distanceTextView,
      @NonNull TextView durationTextView, @NonNull CardView findRouteCard,
      @NonNull CardView findingRouteAnimation, @NonNull RoutefinderSearchbarBinding layoutAddresses,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull ConstraintLayout main,
      @NonNull MapView mapView, @NonNull CardView micCard, @NonNull RecyclerView rvSearchLocation) {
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
    this.micCard = micCard;
    this.rvSearchLocation = rvSearchLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only its own attributes and no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind expects. Attaching
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_voice_navigation, parent, false);
    // A true flag with a null parent throws on addView, so attaching requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Labeled block: on the first null lookup, control leaves with id set to that view's id, and
    // no binding is constructed.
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

      // Ids written with underscores, such as find_route_card and mic_card, are bound to camelCase
      // fields. Search the layout by the underscore form.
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
      // This nested bind runs before layoutToolbar, mapView, micCard and rvSearchLocation are
      // checked, so whatever it throws surfaces first.
      RoutefinderSearchbarBinding binding_layoutAddresses = RoutefinderSearchbarBinding.bind(layoutAddresses);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // Throws ClassCastException unless the root of the passed tree is a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      // The arguments are positional and several share the types CardView or LinearLayout, so
      // swapping two would still compile but bind the wrong views. Keep them in constructor order.
      return new ActivityVoiceNavigationBinding((ConstraintLayout) rootView, adsBannerPlaceHolder,
          btnStartNavigation, cardLocation, cardView, distanceLayout, distanceTextView,
          durationTextView, findRouteCard, findingRouteAnimation, binding_layoutAddresses,
          binding_layoutToolbar, main, mapView, micCard, rvSearchLocation);
    }
    // For example, if distanceTextView is absent, id was last set to R.id.distanceTextView, and
    // the message carries its package:id/distanceTextView name. Views found before it are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
