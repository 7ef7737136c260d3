/*
 * Gives typed access to the views of the world clock selection layout: a city search text field
 * with a search button, its search container and divider, a result list and a nested toolbar
 * binding. inflate builds the layout and calls bind. bind resolves the six children in a fixed
 * order, throws on the first one missing, and otherwise builds the binding through the private
 * constructor.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Only bind creates instances, so every field is set and non-null once an object exists.
 */
public final class FragmentWorldClockSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnSearch;

  /**
   * Typed as plain View, so whatever view class carries this ID is accepted without a cast
   * failure.
   */
  @NonNull
  public final View layoutDivider;

  /**
   * A ConstraintLayout inside the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchCityEditText;

  private FragmentWorldClockSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnSearch, @NonNull View layoutDivider,
      @NonNull ConstraintLayout layoutSearch, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull RecyclerView recyclerView, @NonNull TextInputEditText searchCityEditText) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.layoutDivider = layoutDivider;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.searchCityEditText = searchCityEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorldClockSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorldClockSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns this layout's root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_world_clock_selection, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorldClockSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a break leaves the missing ID behind for the
    // message below.
    missingId: {
      id = R.id.btnSearch;
      ShapeableImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.layoutDivider;
      View layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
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
      // The included toolbar's root is wrapped in its own binding at this point in the sequence.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchCityEditText;
      TextInputEditText searchCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchCityEditText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups have succeeded. A
      // different root type throws ClassCastException here.
      return new FragmentWorldClockSelectionBinding((ConstraintLayout) rootView, btnSearch,
          layoutDivider, layoutSearch, binding_layoutToolbar, recyclerView, searchCityEditText);
    }
    // Resolves the numeric id to its package:type/name resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
