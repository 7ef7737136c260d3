/*
 * Gives typed access to the famous-places screen: a header image, a nested toolbar binding, an ad
 * container and a list. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child in a fixed order. It either returns an instance with every field
 * filled or throws naming the first absent id.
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

public final class FragmentFamousPlacesBinding implements ViewBinding {
  /**
   * Set only in the private constructor. bind casts the given view to ConstraintLayout at the very
   * end, so a root of another type fails with ClassCastException only after every child has been
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivTopHeader;

  /**
   * A nested binding instead of a raw view, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final RecyclerView recyclerViewFamousPlaces;

  private FragmentFamousPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivTopHeader, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull FrameLayout nativeAdContainer, @NonNull RecyclerView recyclerViewFamousPlaces) {
    this.rootView = rootView;
    this.ivTopHeader = ivTopHeader;
    this.layoutToolbar = layoutToolbar;
    this.nativeAdContainer = nativeAdContainer;
    this.recyclerViewFamousPlaces = recyclerViewFamousPlaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamousPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so a non-null parent only supplies layout parameters, and the
   * root is added by hand afterwards; passing true with a null parent throws NullPointerException
   * at addView.
   */
  @NonNull
  public static FragmentFamousPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_famous_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousPlacesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup, so after a break it still names the view that was
      // absent.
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
      // Runs only after the null check, so CustomToolbarBinding.bind never receives null from
      // here.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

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

      return new FragmentFamousPlacesBinding((ConstraintLayout) rootView, ivTopHeader,
          binding_layoutToolbar, nativeAdContainer, recyclerViewFamousPlaces);
    }
    // Example: if only recyclerViewFamousPlaces is absent, the three earlier lookups succeed, id
    // holds R.id.recyclerViewFamousPlaces, and the message ends with its name in
    // package:id/recyclerViewFamousPlaces form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
