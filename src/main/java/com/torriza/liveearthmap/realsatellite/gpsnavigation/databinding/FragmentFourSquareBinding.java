/*
 * Gives typed access to a nearby-places screen made of a nested toolbar binding, a RecyclerView
 * and a ProgressBar. inflate builds fragment_four_square and hands the root to bind. bind resolves
 * the three children in order and throws on the first one that is absent.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class FragmentFourSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView nearbyRecyclerView;

  @NonNull
  public final ProgressBar progressNearbyPlace;

  /**
   * Private, so bind is the only route to an instance and every field is non-null once built.
   */
  private FragmentFourSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull RecyclerView nearbyRecyclerView,
      @NonNull ProgressBar progressNearbyPlace) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.nearbyRecyclerView = nearbyRecyclerView;
    this.progressNearbyPlace = progressNearbyPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand when asked; the parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentFourSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_four_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourSquareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The toolbar is checked first, so if it and the list are both absent the message names
      // layoutToolbar.
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.nearbyRecyclerView;
      RecyclerView nearbyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressNearbyPlace;
      ProgressBar progressNearbyPlace = ViewBindings.findChildViewById(rootView, id);
      if (progressNearbyPlace == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the inflated root has another
      // type.
      return new FragmentFourSquareBinding((ConstraintLayout) rootView, binding_layoutToolbar,
          nearbyRecyclerView, progressNearbyPlace);
    }
    // The resource name is resolved from rootView's resources, for example
    // package:id/progressNearbyPlace when only the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
