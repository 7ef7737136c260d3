/*
 * Binds the address-finder screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_address_finder and hands its root to bind. bind looks up each required child
 * by ID, wraps the toolbar include in its own binding, and passes everything to the private
 * constructor. The resulting object only holds references, so callers read views through its final
 * fields and use getRoot() as the screen's view. If any required child is absent, bind throws
 * instead of returning a partial binding, and the error names the first ID it could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.mapbox.maps.MapView;

public final class ActivityAddressFinderBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind stores the same object here and in main, so both fields
   * refer to one ConstraintLayout.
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
  public final AppCompatImageView copyLocationLayout;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final TextView latitudeTextView;

  @NonNull
  public final LinearLayout laySearchesConstraint;

  @NonNull
  public final ConstraintLayout layoutSearch;

  /**
   * Holds the nested binding of the toolbar include rather than the raw View, so toolbar children
   * are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView longitudeTextView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvSearchLocation;

  @NonNull
  public final AppCompatImageView shareLocationLayout;

  /**
   * Private, so instances come only from bind, which checks every argument before calling this;
   * the constructor itself does no checking.
   */
  private ActivityAddressFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull ShapeableImageView btnSearch,
      @NonNull CardView cardLocation, @NonNull CardView cardMinus, @NonNull CardView cardPlus,
      @NonNull CardView cardView, @NonNull AppCompatImageView copyLocationLayout,
      @NonNull TextInputEditText etSearch, @NonNull TextView latitudeTextView,
      @NonNull LinearLayout laySearchesConstraint, @NonNull ConstraintLayout layoutSearch,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull TextView locationTextView,
      @NonNull TextView longitudeTextView, @NonNull ConstraintLayout main,
      @NonNull MapView mapView, @NonNull RecyclerView rvSearchLocation,
      @NonNull AppCompatImageView shareLocationLayout) {
    this.rootView = rootView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.btnSearch = btnSearch;
    this.cardLocation = cardLocation;
    this.cardMinus = cardMinus;
    this.cardPlus = cardPlus;
    this.cardView = cardView;
    this.copyLocationLayout = copyLocationLayout;
    this.etSearch = etSearch;
    this.latitudeTextView = latitudeTextView;
    this.laySearchesConstraint = laySearchesConstraint;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.locationTextView = locationTextView;
    this.longitudeTextView = longitudeTextView;
    this.main = main;
    this.mapView = mapView;
    this.rvSearchLocation = rvSearchLocation;
    this.shareLocationLayout = shareLocationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated without parent layout params and left
   * unattached.
   */
  @NonNull
  public static ActivityAddressFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater does not attach the view; a non-null
    // parent still supplies layout params, and attaching is done explicitly below. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressFinderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID so it can be reported.
    int id;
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

      id = R.id.copyLocationLayout;
      AppCompatImageView copyLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLocationLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.latitudeTextView;
      TextView latitudeTextView = ViewBindings.findChildViewById(rootView, id);
      if (latitudeTextView == null) {
        break missingId;
      }

      id = R.id.laySearchesConstraint;
      LinearLayout laySearchesConstraint = ViewBindings.findChildViewById(rootView, id);
      if (laySearchesConstraint == null) {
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
      // The toolbar is only checked for presence here, then CustomToolbarBinding.bind is called on
      // the included layout's root.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.longitudeTextView;
      TextView longitudeTextView = ViewBindings.findChildViewById(rootView, id);
      if (longitudeTextView == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up, so it needs no null check; a root
      // that is not a ConstraintLayout fails here with ClassCastException.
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

      id = R.id.shareLocationLayout;
      AppCompatImageView shareLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every field of the new binding is non-null.
      return new ActivityAddressFinderBinding((ConstraintLayout) rootView, adsBannerPlaceHolder,
          btnSearch, cardLocation, cardMinus, cardPlus, cardView, copyLocationLayout, etSearch,
          latitudeTextView, laySearchesConstraint, layoutSearch, binding_layoutToolbar,
          locationTextView, longitudeTextView, main, mapView, rvSearchLocation, shareLocationLayout
          );
    }
    // Reached only via break. getResourceName turns the numeric ID into a readable name, such as
    // one ending in id/cardLocation, and the failure surfaces as a NullPointerException carrying
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
