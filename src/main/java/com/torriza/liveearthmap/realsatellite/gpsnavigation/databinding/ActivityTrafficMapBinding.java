/*
 * Binds the traffic map screen's layout to typed view references, and refuses to build the binding
 * if any expected view id is absent. Callers either call inflate to create the view tree or call
 * bind to wrap a tree that already exists. Both paths end in bind, which looks up each id in a
 * fixed order and passes the results to the private constructor. Apart from these references the
 * object holds no state, and its fields never change after construction.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.mapbox.maps.MapView;

public final class ActivityTrafficMapBinding implements ViewBinding {
  /**
   * Same object as main; returned by getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsBannerPlaceHolder;

  @NonNull
  public final ShapeableImageView btnSearch;

  @NonNull
  public final CardView cardLocation;

  @NonNull
  public final CardView cardMinus;

  @NonNull
  public final CardView cardPlus;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  /**
   * Nested binding for the included toolbar layout; the toolbar's inner views are reached through
   * it, not through fields on this class.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  /**
   * Not found by id: bind casts the root itself, so main and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvSearchLocation;

  @NonNull
  public final LinearLayout trafficSignLayout;

  private ActivityTrafficMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull ShapeableImageView btnSearch,
      @NonNull CardView cardLocation, @NonNull CardView cardMinus, @NonNull CardView cardPlus,
      @NonNull CardView cardView, @NonNull TextInputEditText etSearch,
      @NonNull ConstraintLayout layoutSearch, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull ConstraintLayout main, @NonNull MapView mapView,
      @NonNull RecyclerView rvSearchLocation, @NonNull LinearLayout trafficSignLayout) {
    this.rootView = rootView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.btnSearch = btnSearch;
    this.cardLocation = cardLocation;
    this.cardMinus = cardMinus;
    this.cardPlus = cardPlus;
    this.cardView = cardView;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.mapView = mapView;
    this.rvSearchLocation = rvSearchLocation;
    this.trafficSignLayout = trafficSignLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false and adds the view by hand below, so bind receives the
    // layout's own root and not the parent. When a parent is given, it only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_traffic_map, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id that failed. This
    // skips the constructor and falls through to the error below.
    missingId: {
      id = R.id.ads_banner_place_holder;
      FrameLayout adsBannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ShapeableImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // This nested bind runs before mapView, rvSearchLocation and trafficSignLayout are checked,
      // so anything it throws surfaces before those lookups.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // Throws ClassCastException if the layout's root is not a ConstraintLayout. It needs no null
      // check because it is the view that was passed in.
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

      id = R.id.trafficSignLayout;
      LinearLayout trafficSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (trafficSignLayout == null) {
        break missingId;
      }

      return new ActivityTrafficMapBinding((ConstraintLayout) rootView, adsBannerPlaceHolder,
          btnSearch, cardLocation, cardMinus, cardPlus, cardView, etSearch, layoutSearch,
          binding_layoutToolbar, main, mapView, rvSearchLocation, trafficSignLayout);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing etSearch
    // produces a message ending in id/etSearch. Only the first missing view is reported, because
    // the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
