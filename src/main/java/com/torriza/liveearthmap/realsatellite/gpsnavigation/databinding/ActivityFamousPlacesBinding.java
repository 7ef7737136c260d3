/*
 * Binds the activity_famous_places layout: a header image, a toolbar exposed as its own
 * CustomToolbarBinding, a FrameLayout with id native_ad_container and the RecyclerView for the
 * places list. The inflate overloads inflate the layout and hand the root to bind. bind resolves
 * four child ids in order and either returns a fully populated object or throws, naming the first
 * id it could not find.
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

public final class ActivityFamousPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivTopHeader;

  /**
   * A nested binding built from the child with id layoutToolbar, so the toolbar's own views are
   * reached through it rather than through this class.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Bound as a bare FrameLayout under the same native_ad_container id that the exit screen wraps
   * in a NativeAdLayoutLangBinding.
   */
  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final RecyclerView recyclerViewFamousPlaces;

  private ActivityFamousPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivTopHeader, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull ConstraintLayout main, @NonNull FrameLayout nativeAdContainer,
      @NonNull RecyclerView recyclerViewFamousPlaces) {
    this.rootView = rootView;
    this.ivTopHeader = ivTopHeader;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.nativeAdContainer = nativeAdContainer;
    this.recyclerViewFamousPlaces = recyclerViewFamousPlaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_famous_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousPlacesBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // For example, if ivTopHeader and layoutToolbar are found but native_ad_container is not, id
    // still holds R.id.native_ad_container at the break, so the message names it and the recycler
    // view is never looked up.
    missingId: {
      id = R.id.ivTopHeader;
      ShapeableImageView ivTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHeader == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Built only after the null check, so CustomToolbarBinding.bind always gets a real view.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // main is the root view itself; the cast assumes the layout root is a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewFamousPlaces;
      RecyclerView recyclerViewFamousPlaces = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFamousPlaces == null) {
        break missingId;
      }

      return new ActivityFamousPlacesBinding((ConstraintLayout) rootView, ivTopHeader,
          binding_layoutToolbar, main, nativeAdContainer, recyclerViewFamousPlaces);
    }
    // Turns the id of the first missing view into its resource name and fails bind with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
