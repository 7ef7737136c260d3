/*
 * Gives the satellite-view screen typed, non-null references to the views of
 * R.layout.activity_satellite_view, including a map, a search field and its button, and zoom
 * cards. inflate creates the tree and passes its root to bind. bind checks each required id in
 * turn, wraps the included toolbar in CustomToolbarBinding, and builds the object only if nothing
 * is missing. Otherwise it throws a NullPointerException that names the absent id. main and
 * getRoot both refer to the root view, which must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.mapbox.maps.MapView;

public final class ActivitySatelliteViewBinding implements ViewBinding {
  /**
   * Root of the tree; main holds the same reference.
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
   * Nested binding for the included toolbar, made by CustomToolbarBinding.bind from the view that
   * has this id.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  /**
   * Not looked up by id: bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvSearchLocation;

  /**
   * Reached only from bind after every view has been found, so none of these arguments is null.
   */
  private ActivitySatelliteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull ShapeableImageView btnSearch,
      @NonNull CardView cardLocation, @NonNull CardView cardMinus, @NonNull CardView cardPlus,
      @NonNull CardView cardView, @NonNull TextInputEditText etSearch,
      @NonNull ConstraintLayout layoutSearch, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull ConstraintLayout main, @NonNull MapView mapView,
      @NonNull RecyclerView rvSearchLocation) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new tree unattached with no parent-derived layout params; the caller is responsible
   * for attaching getRoot().
   */
  @NonNull
  public static ActivitySatelliteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySatelliteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent
    // type, while the returned view stays the layout root that bind searches.
    View root = inflater.inflate(R.layout.activity_satellite_view, parent, false);
    // Attaching is a separate step, so parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing view, in lookup order, decides the error. For example, with both cardMinus
   * and cardPlus absent, only cardMinus is reported.
   */
  @NonNull
  public static ActivitySatelliteViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, and breaking out of this block keeps the last value for
    // the message built after it.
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
      // Any views missing inside the toolbar are reported by CustomToolbarBinding.bind, not by
      // this method.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout, so
      // mapView and rvSearchLocation are then never checked.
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

      return new ActivitySatelliteViewBinding((ConstraintLayout) rootView, adsBannerPlaceHolder,
          btnSearch, cardLocation, cardMinus, cardPlus, cardView, etSearch, layoutSearch,
          binding_layoutToolbar, main, mapView, rvSearchLocation);
    }
    // Turns the id left by the failed step into its resource name, such as package:id/etSearch,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
