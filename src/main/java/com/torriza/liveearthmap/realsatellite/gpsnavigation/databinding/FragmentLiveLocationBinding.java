/*
 * Gives typed access to the fragment_live_location layout: a ConstraintLayout root with a banner
 * ad placeholder FrameLayout, five CardViews, a toolbar and a Mapbox MapView. inflate builds the
 * tree and hands it to bind, which looks up the eight children in declaration order. bind returns
 * an instance only when all of them exist, so callers can use every field without null checks. If
 * any lookup fails, bind throws for the first one.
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

@SuppressWarnings("unused")
public final class FragmentLiveLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the ID ads_banner_place_holder; the field name is its camel-case form.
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

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final MapView mapView;

  private FragmentLiveLocationBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentLiveLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the view tree with layout parameters taken from parent but without attaching it, so
    // the value passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_live_location, parent, false);
    // Attaching is manual, so a null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveLocationBinding bind(@NonNull View rootView) {
    int id;
    // If any of the eight checks fails, control leaves this block and id names the view that was
    // missing. For example, if the ad placeholder and cardMinus are found but R.id.cardPlus is
    // not, the remaining five lookups are skipped and the message names cardPlus.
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

      // The toolbar lookup sits between cardView and mapView, so a missing toolbar is reported
      // before any problem with the map.
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Unlike the other fields, this one holds a CustomToolbarBinding built from the found view
      // rather than the view itself.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root passed to bind must be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentLiveLocationBinding((ConstraintLayout) rootView, adsBannerPlaceHolder,
          cardMinus, cardPlus, cardSatelliteView, cardSimpleMap, cardView, binding_layoutToolbar,
          mapView);
    }
    // The numeric ID is converted to its resource name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
