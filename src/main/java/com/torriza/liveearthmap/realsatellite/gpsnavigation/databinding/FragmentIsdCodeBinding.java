/*
 * Gives typed access to a country-code list screen. The screen has a search row with a
 * ShapeableImageView button and a TextInputEditText, a banner placeholder, a nested toolbar
 * binding and a RecyclerView. inflate builds fragment_isd_code and hands the root to bind. bind
 * verifies six children in a fixed order and fails on the first absent one. Only a fully resolved
 * holder is ever returned.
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

public final class FragmentIsdCodeBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the ConstraintLayout cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsBannerPlaceHolder;

  @NonNull
  public final ShapeableImageView btnSearch;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * A nested ConstraintLayout found by id inside the root; it is distinct from rootView even
   * though both share the type.
   */
  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvCountry;

  /**
   * Private, with parameters in the order bind passes them; both must change together.
   */
  private FragmentIsdCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull ShapeableImageView btnSearch,
      @NonNull TextInputEditText etSearch, @NonNull ConstraintLayout layoutSearch,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull RecyclerView rvCountry) {
    this.rootView = rootView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.rvCountry = rvCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIsdCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only while attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentIsdCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching, so the root is added at most once, by the
    // branch below.
    View root = inflater.inflate(R.layout.fragment_isd_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIsdCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search button and field are checked before layoutSearch, so if the whole search row is
      // absent the message names btnSearch, not its container.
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
      // Built only once the view is known to exist; the toolbar's internal checks belong to
      // CustomToolbarBinding.bind.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.rvCountry;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      return new FragmentIsdCodeBinding((ConstraintLayout) rootView, adsBannerPlaceHolder, btnSearch,
          etSearch, layoutSearch, binding_layoutToolbar, rvCountry);
    }
    // Example: if only rvCountry is absent, five lookups succeed, id ends as R.id.rvCountry, and
    // the message ends with package:id/rvCountry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
