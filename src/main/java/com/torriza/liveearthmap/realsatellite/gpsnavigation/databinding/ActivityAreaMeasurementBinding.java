/*
 * Turns the area measurement layout into one object of typed, non-null view references, so callers
 * need no id lookups of their own. inflate builds the tree from
 * R.layout.activity_area_measurement, attaches it to a parent only when asked, and hands it to
 * bind. bind looks up each child by id in field order and stops at the first one that is absent.
 * Only when every lookup succeeds is the binding built; the toolbar's view is wrapped in its own
 * CustomToolbarBinding, and the root is exposed both through getRoot and as main.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.maps.MapView;

/**
 * All fields are final and set once by the private constructor, so an instance can only come from
 * bind or inflate and never changes afterwards.
 */
public final class ActivityAreaMeasurementBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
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

  /**
   * Typed as LinearLayout; bind reads the view under R.id.constraintLayout with that type, so code
   * using it should not assume ConstraintLayout behaviour.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivRedo;

  @NonNull
  public final AppCompatImageView ivUndo;

  /**
   * A nested binding rather than a View: the view under R.id.layoutToolbar is wrapped by
   * CustomToolbarBinding.bind, and the toolbar's child views are reached through this object.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  /**
   * Refers to the same object as rootView; it is taken from the root by a cast, not looked up by
   * id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialTextView resultText;

  @NonNull
  public final ShapeableImageView shapeableImageView3;

  @NonNull
  public final Spinner unitSpinner;

  private ActivityAreaMeasurementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull CardView cardDelete,
      @NonNull CardView cardLocation, @NonNull CardView cardMinus, @NonNull CardView cardPlus,
      @NonNull CardView cardRedo, @NonNull CardView cardUndo, @NonNull CardView cardView,
      @NonNull LinearLayout constraintLayout, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivRedo, @NonNull AppCompatImageView ivUndo,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull ConstraintLayout main,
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
    this.ivDelete = ivDelete;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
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

  /**
   * With no parent, the inflater derives no LayoutParams from the root's XML layout attributes,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityAreaMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater shape LayoutParams for parent while
    // leaving the add to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_area_measurement, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaMeasurementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return and falls to the throw below, with id still set to the lookup that
    // failed; when several views are absent, only the first in this order is reported.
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

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      AppCompatImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      AppCompatImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // This bind does its own lookups and may throw for ids missing inside the toolbar, before
      // the remaining views here are checked.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // No id is set for this step, so if the root is not a ConstraintLayout the cast throws
      // ClassCastException carrying no resource name.
      ConstraintLayout main = (ConstraintLayout) rootView;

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
      Spinner unitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (unitSpinner == null) {
        break missingId;
      }

      // Reached only when all lookups above found their view; the root is passed twice, once as
      // rootView and once as main.
      return new ActivityAreaMeasurementBinding((ConstraintLayout) rootView, adsBannerPlaceHolder,
          cardDelete, cardLocation, cardMinus, cardPlus, cardRedo, cardUndo, cardView,
          constraintLayout, ivDelete, ivRedo, ivUndo, binding_layoutToolbar, main, mapView,
          resultText, shapeableImageView3, unitSpinner);
    }
    // Converts the failing int id back to its resource name; for example, if the layout lacks
    // cardUndo, id still holds R.id.cardUndo and the message ends with id/cardUndo.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it, and a broken layout surfaces as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
