/*
 * Binds the activity_isd_details layout, a ConstraintLayout root with country text views, a banner
 * placeholder, a locationOnMap container and an included toolbar. inflate always creates the views
 * detached and then hands them to bind. bind resolves every child by id in a fixed order and only
 * builds the object when all of them are present. Otherwise it throws a NullPointerException
 * naming the first missing view. The toolbar is held as a nested CustomToolbarBinding, and the
 * root is exposed both by getRoot() and main.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class ActivityIsdDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView abbreviationTextView;

  @NonNull
  public final FrameLayout adsBannerPlaceHolder;

  @NonNull
  public final TextView callingCodeTexTView;

  @NonNull
  public final TextView continentTextView;

  @NonNull
  public final TextView countryNameTextView;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout locationOnMap;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView startStopTextView;

  @NonNull
  public final TextView tvCountryFlag;

  /**
   * The constructor is private, so instances come only from bind, after every referenced view has
   * been checked as non-null.
   */
  private ActivityIsdDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView abbreviationTextView, @NonNull FrameLayout adsBannerPlaceHolder,
      @NonNull TextView callingCodeTexTView, @NonNull TextView continentTextView,
      @NonNull TextView countryNameTextView, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull LinearLayout locationOnMap, @NonNull ConstraintLayout main,
      @NonNull TextView startStopTextView, @NonNull TextView tvCountryFlag) {
    this.rootView = rootView;
    this.abbreviationTextView = abbreviationTextView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.callingCodeTexTView = callingCodeTexTView;
    this.continentTextView = continentTextView;
    this.countryNameTextView = countryNameTextView;
    this.layoutToolbar = layoutToolbar;
    this.locationOnMap = locationOnMap;
    this.main = main;
    this.startStopTextView = startStopTextView;
    this.tvCountryFlag = tvCountryFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIsdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIsdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachment happens only through the
    // explicit addView call.
    View root = inflater.inflate(R.layout.activity_isd_details, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIsdDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: abbreviationTextView, adsBannerPlaceHolder, callingCodeTexTView,
    // continentTextView, countryNameTextView, layoutToolbar, locationOnMap, startStopTextView,
    // tvCountryFlag. For example, if callingCodeTexTView is absent, the break leaves id at
    // R.id.callingCodeTexTView and the remaining six views are never searched.
    missingId: {
      id = R.id.abbreviationTextView;
      TextView abbreviationTextView = ViewBindings.findChildViewById(rootView, id);
      if (abbreviationTextView == null) {
        break missingId;
      }

      id = R.id.ads_banner_place_holder;
      FrameLayout adsBannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.callingCodeTexTView;
      TextView callingCodeTexTView = ViewBindings.findChildViewById(rootView, id);
      if (callingCodeTexTView == null) {
        break missingId;
      }

      id = R.id.continentTextView;
      TextView continentTextView = ViewBindings.findChildViewById(rootView, id);
      if (continentTextView == null) {
        break missingId;
      }

      id = R.id.countryNameTextView;
      TextView countryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTextView == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and then wrapped in a CustomToolbarBinding,
      // so its inner views are reached through layoutToolbar.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.locationOnMap;
      LinearLayout locationOnMap = ViewBindings.findChildViewById(rootView, id);
      if (locationOnMap == null) {
        break missingId;
      }

      // main is the root itself and needs no lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.startStopTextView;
      TextView startStopTextView = ViewBindings.findChildViewById(rootView, id);
      if (startStopTextView == null) {
        break missingId;
      }

      id = R.id.tvCountryFlag;
      TextView tvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFlag == null) {
        break missingId;
      }

      // This is reached only when all nine lookups have succeeded, so every field passed on is
      // non-null.
      return new ActivityIsdDetailsBinding((ConstraintLayout) rootView, abbreviationTextView,
          adsBannerPlaceHolder, callingCodeTexTView, continentTextView, countryNameTextView,
          binding_layoutToolbar, locationOnMap, main, startStopTextView, tvCountryFlag);
    }
    // The resource name of the missing id gives the exception a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
