/*
 * Binds the activity_famous_places_map layout: a Mapbox MapView, five CardView controls, a banner
 * placeholder FrameLayout and a nested toolbar binding, with the root also exposed as main. Either
 * inflate overload inflates the layout and delegates to bind. bind resolves eight child ids in a
 * fixed order, wrapping the toolbar child in its own binding once it is found, and returns an
 * object only when all eight are present. A missing id ends the lookups and throws with that id's
 * resource name, so no partially filled binding is ever returned.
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

public final class ActivityFamousPlacesMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id ads_banner_place_holder; the field name is the camel-case form of that id.
   */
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

  /**
   * Wraps the child with id layoutToolbar in a CustomToolbarBinding, so its inner views are
   * accessed through that nested object.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Looked up last, so it is searched only when every earlier view was found.
   */
  @NonNull
  public final MapView mapView;

  private ActivityFamousPlacesMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull CardView cardMinus,
      @NonNull CardView cardPlus, @NonNull CardView cardSatelliteView,
      @NonNull CardView cardSimpleMap, @NonNull CardView cardView,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull ConstraintLayout main,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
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
  public static ActivityFamousPlacesMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousPlacesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; adding the view to it happens next, and only when
    // requested.
    View root = inflater.inflate(R.layout.activity_famous_places_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousPlacesMapBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Eight lookups run top to bottom, and id is reassigned before each one. For example, if all
    // five cards are found but layoutToolbar is missing, the break leaves id at
    // R.id.layoutToolbar, the error names it, and mapView is never searched.
    missingId: {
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
      // Created only after the null check, so CustomToolbarBinding.bind never gets null.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // The root itself becomes main; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed; the nested toolbar binding goes in place of
      // the raw toolbar view.
      return new ActivityFamousPlacesMapBinding((ConstraintLayout) rootView, adsBannerPlaceHolder,
          cardMinus, cardPlus, cardSatelliteView, cardSimpleMap, cardView, binding_layoutToolbar,
          main, mapView);
    }
    // Only reached by a break; the id left from the failed lookup becomes a readable resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
