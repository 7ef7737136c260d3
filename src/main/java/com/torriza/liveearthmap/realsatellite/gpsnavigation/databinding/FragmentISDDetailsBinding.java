/*
 * Gives typed access to a calling-code detail screen. The screen has six TextViews for country
 * data, a LinearLayout, a banner placeholder and a nested toolbar binding. inflate builds
 * fragment_i_s_d_details and passes the root to bind. bind walks nine required children in a fixed
 * order, wrapping the toolbar in its own binding on the way. It returns a holder only when all are
 * present, otherwise it throws with the first absent id.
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

public final class FragmentISDDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; a caller hosting this screen places this view, not any field below, into
   * its container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView abbreviationTextView;

  @NonNull
  public final FrameLayout adsBannerPlaceHolder;

  /**
   * Kept under the exact name callingCodeTexTView because callers and R.id share that spelling;
   * renaming it alone would break bind's lookup.
   */
  @NonNull
  public final TextView callingCodeTexTView;

  @NonNull
  public final TextView continentTextView;

  @NonNull
  public final TextView countryNameTextView;

  /**
   * Bound through CustomToolbarBinding, so its children are accessed as layoutToolbar's fields
   * rather than here.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  /**
   * A LinearLayout, not a TextView; bind's lookup relies on the layout declaring that type, and a
   * mismatch would fail at the assignment.
   */
  @NonNull
  public final LinearLayout locationOnMap;

  @NonNull
  public final TextView startStopTextView;

  @NonNull
  public final TextView tvCountryFlag;

  /**
   * Private; parameter order matches the call in bind and must change together with it.
   */
  private FragmentISDDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView abbreviationTextView, @NonNull FrameLayout adsBannerPlaceHolder,
      @NonNull TextView callingCodeTexTView, @NonNull TextView continentTextView,
      @NonNull TextView countryNameTextView, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull LinearLayout locationOnMap, @NonNull TextView startStopTextView,
      @NonNull TextView tvCountryFlag) {
    this.rootView = rootView;
    this.abbreviationTextView = abbreviationTextView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.callingCodeTexTView = callingCodeTexTView;
    this.continentTextView = continentTextView;
    this.countryNameTextView = countryNameTextView;
    this.layoutToolbar = layoutToolbar;
    this.locationOnMap = locationOnMap;
    this.startStopTextView = startStopTextView;
    this.tvCountryFlag = tvCountryFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentISDDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching lets the inflater derive layout parameters from it, while
   * addView only runs when attachToParent is true, so true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentISDDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_i_s_d_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentISDDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks: abbreviation, banner, calling code, continent, country name, toolbar, map
      // row, start-stop, flag. A failure reports the first absent id in that sequence.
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
      // Wrapped after the null check so CustomToolbarBinding.bind receives a real view; its own
      // internal failures are its to report.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.locationOnMap;
      LinearLayout locationOnMap = ViewBindings.findChildViewById(rootView, id);
      if (locationOnMap == null) {
        break missingId;
      }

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

      // The ConstraintLayout cast runs only after all nine lookups succeed, so a wrong root type
      // is reported after a clean lookup pass.
      return new FragmentISDDetailsBinding((ConstraintLayout) rootView, abbreviationTextView,
          adsBannerPlaceHolder, callingCodeTexTView, continentTextView, countryNameTextView,
          binding_layoutToolbar, locationOnMap, startStopTextView, tvCountryFlag);
    }
    // Example: if continentTextView and tvCountryFlag are both absent, the block breaks at the
    // fourth check, id is R.id.continentTextView, and tvCountryFlag is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
