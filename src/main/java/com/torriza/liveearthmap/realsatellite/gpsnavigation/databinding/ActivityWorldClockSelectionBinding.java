/*
 * Gives typed references to the views of the clock-selection layout: a search row with a button
 * and text field, a divider, a list, and an included toolbar wrapped in its own
 * CustomToolbarBinding. inflate builds the tree and hands it to bind. bind resolves six child ids
 * in a fixed order and reuses the root as main. Only a fully resolved set reaches the private
 * constructor. The first id not found makes bind throw an exception that names that id.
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

public final class ActivityWorldClockSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnSearch;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View layoutDivider;

  @NonNull
  public final ConstraintLayout layoutSearch;

  /**
   * A nested binding, so the toolbar's inner views are reached through it rather than through
   * fields here.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchCityEditText;

  private ActivityWorldClockSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnSearch, @NonNull View layoutDivider,
      @NonNull ConstraintLayout layoutSearch, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull TextInputEditText searchCityEditText) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.layoutDivider = layoutDivider;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.recyclerView = recyclerView;
    this.searchCityEditText = searchCityEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorldClockSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldClockSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.activity_world_clock_selection, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorldClockSelectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // For example, if btnSearch is found but layoutDivider is missing, id is R.id.layoutDivider at
    // the break, that id is reported, and layoutSearch and the later views are never searched for.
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
      // Delegates the toolbar's own child lookups to CustomToolbarBinding.bind; an exception from
      // there propagates unchanged.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      return new ActivityWorldClockSelectionBinding((ConstraintLayout) rootView, btnSearch,
          layoutDivider, layoutSearch, binding_layoutToolbar, main, recyclerView,
          searchCityEditText);
    }
    // Turns the id held at the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
