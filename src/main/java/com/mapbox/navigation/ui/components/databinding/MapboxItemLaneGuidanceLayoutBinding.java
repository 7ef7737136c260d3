/*
 * Binds the lane guidance item layout, whose root is a LinearLayout that holds one
 * MapboxLaneGuidance view. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument form inflates against an optional parent without attaching, adds the root only
 * when asked, and then binds from the inflated root. bind checks the one child and casts the root.
 */
package com.mapbox.navigation.ui.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.navigation.ui.components.R;
import com.mapbox.navigation.ui.components.maneuver.view.MapboxLaneGuidance;

public final class MapboxItemLaneGuidanceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapboxLaneGuidance itemLaneGuidance;

  private MapboxItemLaneGuidanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MapboxLaneGuidance itemLaneGuidance) {
    this.rootView = rootView;
    this.itemLaneGuidance = itemLaneGuidance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxItemLaneGuidanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxItemLaneGuidanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the layout's own root is returned instead of parent; a non-null parent
    // still provides its layout parameters.
    View root = inflater.inflate(R.layout.mapbox_item_lane_guidance_layout, parent, false);
    // When this flag is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxItemLaneGuidanceLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so it can be named if that view is missing.
    int id;
    missingId: {
      id = R.id.itemLaneGuidance;
      MapboxLaneGuidance itemLaneGuidance = ViewBindings.findChildViewById(rootView, id);
      if (itemLaneGuidance == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type makes it throw a
      // ClassCastException.
      return new MapboxItemLaneGuidanceLayoutBinding((LinearLayout) rootView, itemLaneGuidance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
