/*
 * Wraps the activity_isd_code layout in typed fields. inflate creates the views under a
 * ConstraintLayout root, and bind resolves each required child by id, stopping at the first one
 * that is absent. Besides plain views, it holds a CustomToolbarBinding built from the included
 * toolbar view, so toolbar children are reached through layoutToolbar. The root is stored twice,
 * as rootView behind getRoot() and as the public main field.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityIsdCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsBannerPlaceHolder;

  @NonNull
  public final ShapeableImageView btnSearch;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvCountry;

  private ActivityIsdCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull ShapeableImageView btnSearch,
      @NonNull TextInputEditText etSearch, @NonNull ConstraintLayout layoutSearch,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvCountry) {
    this.rootView = rootView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.rvCountry = rvCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIsdCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIsdCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only informs layout parameters, and
    // attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_isd_code, parent, false);
    if (attachToParent) {
      // addView is called on parent, so attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIsdCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its resource id into id and then breaks out on null. For example,
    // if adsBannerPlaceHolder and btnSearch are found but etSearch is not, the break leaves id
    // equal to R.id.etSearch, later views are never searched, and the exception names etSearch.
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
      // The toolbar is found as a plain View and then wrapped in its own binding. That binding is
      // what the layoutToolbar field holds.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // main is the root itself, so it needs no lookup. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvCountry;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      return new ActivityIsdCodeBinding((ConstraintLayout) rootView, adsBannerPlaceHolder,
          btnSearch, etSearch, layoutSearch, binding_layoutToolbar, main, rvCountry);
    }
    // Converts the id of the first missing view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
