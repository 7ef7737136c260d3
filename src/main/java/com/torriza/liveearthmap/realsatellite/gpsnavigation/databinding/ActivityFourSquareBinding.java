/*
 * Binds the activity_four_square layout: a nested toolbar binding, the RecyclerView of nearby
 * places and a progress bar, with the root exposed as main. The inflate overloads inflate the
 * layout and pass the root to bind. bind checks three child ids in order and either returns an
 * object with every field set or throws, naming the first missing id.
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

public final class ActivityFourSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CustomToolbarBinding built from the child with id layoutToolbar, giving typed access to the
   * toolbar's own views.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView nearbyRecyclerView;

  @NonNull
  public final ProgressBar progressNearbyPlace;

  private ActivityFourSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull ConstraintLayout main,
      @NonNull RecyclerView nearbyRecyclerView, @NonNull ProgressBar progressNearbyPlace) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.nearbyRecyclerView = nearbyRecyclerView;
    this.progressNearbyPlace = progressNearbyPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFourSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached to only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_four_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourSquareBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // For example, if layoutToolbar and nearbyRecyclerView are found but progressNearbyPlace is
    // not, id ends as R.id.progressNearbyPlace and the exception names that view.
    missingId: {
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs after the null check, so CustomToolbarBinding.bind always receives a found view.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // main is the root itself, cast on the assumption that the layout root is a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      // Reached only when all three lookups succeed.
      return new ActivityFourSquareBinding((ConstraintLayout) rootView, binding_layoutToolbar,
          main, nearbyRecyclerView, progressNearbyPlace);
    }
    // Converts the id of the first missing view into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
