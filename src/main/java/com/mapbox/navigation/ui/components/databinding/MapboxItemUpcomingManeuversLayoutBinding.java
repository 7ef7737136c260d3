/*
 * Wraps the upcoming maneuver item layout, whose ConstraintLayout root has no child views bound to
 * fields. inflate builds the view with or without a parent and attaches it only on request. bind
 * just checks the root for null and casts it.
 */
package com.mapbox.navigation.ui.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mapbox.navigation.ui.components.R;

public final class MapboxItemUpcomingManeuversLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MapboxItemUpcomingManeuversLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxItemUpcomingManeuversLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxItemUpcomingManeuversLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own ConstraintLayout is returned; it is added to
    // parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mapbox_item_upcoming_maneuvers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxItemUpcomingManeuversLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only check before the cast; a root that
    // is not a ConstraintLayout throws a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MapboxItemUpcomingManeuversLayoutBinding((ConstraintLayout) rootView);
  }
}
