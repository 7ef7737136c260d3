/*
 * Binds fragment_area_measurement under a ConstraintLayout root. Its children are a Mapbox
 * MapView, a unit Spinner, a result MaterialTextView, a banner FrameLayout, seven CardView
 * children, a LinearLayout and a ShapeableImageView. The included toolbar is not exposed as a raw
 * view but wrapped in its own CustomToolbarBinding. Inflate funnels into bind, which looks up each
 * ID in order, stops at the first one missing and reports it by resource name. Only a fully
 * resolved tree yields an instance.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.maps.MapView;

public final class FragmentAreaMeasurementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsBannerPlaceHolder;

  @NonNull
  public final CardView cardDelete;

  @NonNull
  public final CardView cardLocation;

  @NonNull
  public final CardView cardMinus;

  @NonNull
  public final CardView cardPlus;

  @NonNull
  public final CardView cardRedo;

  @NonNull
  public final CardView cardUndo;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout constraintLayout;

  /**
   * Held as a nested binding rather than a View, giving typed access to the toolbar's own
   * children.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialTextView resultText;

  @NonNull
  public final ShapeableImageView shapeableImageView3;

  @NonNull
  public final Spinner unitSpinner;

  /**
   * Private. bind is the only caller and supplies every argument non-null.
   */
  private FragmentAreaMeasurementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull CardView cardDelete,
      @NonNull CardView cardLocation, @NonNull CardView cardMinus, @NonNull CardView cardPlus,
      @NonNull CardView cardRedo, @NonNull CardView cardUndo, @NonNull CardView cardView,
      @NonNull LinearLayout constraintLayout, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull MapView mapView, @NonNull MaterialTextView resultText,
      @NonNull ShapeableImageView shapeableImageView3, @NonNull Spinner unitSpinner) {
    this.rootView = rootView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.cardDelete = cardDelete;
    this.cardLocation = cardLocation;
    this.cardMinus = cardMinus;
    this.cardPlus = cardPlus;
    this.cardRedo = cardRedo;
    this.cardUndo = cardUndo;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.layoutToolbar = layoutToolbar;
    this.mapView = mapView;
    this.resultText = resultText;
    this.shapeableImageView3 = shapeableImageView3;
    this.unitSpinner = unitSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreaMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreaMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below, so parent must be non-null whenever
    // attachToParent is true. Otherwise a non-null parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_area_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreaMeasurementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.ads_banner_place_holder;
      FrameLayout adsBannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.cardDelete;
      CardView cardDelete = ViewBindings.findChildViewById(rootView, id);
      if (cardDelete == null) {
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

      id = R.id.cardRedo;
      CardView cardRedo = ViewBindings.findChildViewById(rootView, id);
      if (cardRedo == null) {
        break missingId;
      }

      id = R.id.cardUndo;
      CardView cardUndo = ViewBindings.findChildViewById(rootView, id);
      if (cardUndo == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Looked up as a plain View because it is passed to CustomToolbarBinding.bind next rather
      // than stored.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Any exception thrown by CustomToolbarBinding.bind propagates directly and skips the
      // missingId handling here, since it is not a break.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.resultText;
      MaterialTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.shapeableImageView3;
      ShapeableImageView shapeableImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView3 == null) {
        break missingId;
      }

      id = R.id.unit_spinner;
      // Last lookup; its absence is reported only after all thirteen earlier views have been
      // found.
      Spinner unitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (unitSpinner == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout. The toolbar appears here as its binding object,
      // matching the field type.
      return new FragmentAreaMeasurementBinding((ConstraintLayout) rootView, adsBannerPlaceHolder,
          cardDelete, cardLocation, cardMinus, cardPlus, cardRedo, cardUndo, cardView,
          constraintLayout, binding_layoutToolbar, mapView, resultText, shapeableImageView3,
          unitSpinner);
    }
    // For example, a layout without unit_spinner gets through every earlier lookup, leaves id at
    // R.id.unit_spinner, and produces a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
