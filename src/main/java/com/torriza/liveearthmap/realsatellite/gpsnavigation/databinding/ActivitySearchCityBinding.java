/*
 * Gives the city-search screen typed, non-null references to the search field, its button and
 * containers, the result list and the included toolbar from R.layout.activity_search_city. inflate
 * creates the tree and hands its root to bind. bind finds each view by id, binds the toolbar
 * through CustomToolbarBinding, and constructs the object only when every lookup succeeded. A
 * missing view ends in a NullPointerException naming its id. The root must be a ConstraintLayout,
 * exposed as both getRoot and main.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivitySearchCityBinding implements ViewBinding {
  /**
   * Root of the tree; main refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnSearch;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  /**
   * Nested binding for the included toolbar layout rather than a raw view.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  /**
   * Assigned from the root by a cast, not by an id lookup, so it duplicates rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvSearchLocation;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Callable only from bind, after all lookups have succeeded.
   */
  private ActivitySearchCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnSearch, @NonNull TextInputEditText etSearch,
      @NonNull ConstraintLayout layoutSearch, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvSearchLocation,
      @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.rvSearchLocation = rvSearchLocation;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching yields layout params that suit parent and still returns
    // the layout root itself.
    View root = inflater.inflate(R.layout.activity_search_city, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break out of this block leaves id naming the view
    // that was missing.
    missingId: {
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
      // Failures for views inside the toolbar come from CustomToolbarBinding.bind, not from the
      // code here.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // A root of another type throws a ClassCastException here, before rvSearchLocation and
      // searchLayout are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvSearchLocation;
      RecyclerView rvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchLocation == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      return new ActivitySearchCityBinding((ConstraintLayout) rootView, btnSearch, etSearch,
          layoutSearch, binding_layoutToolbar, main, rvSearchLocation, searchLayout);
    }
    // If, say, searchLayout is the only missing view, id is R.id.searchLayout and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
