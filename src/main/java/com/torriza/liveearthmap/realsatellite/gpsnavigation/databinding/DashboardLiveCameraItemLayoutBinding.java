/*
 * Binds the dashboard_live_camera_item_layout layout to two typed views. inflate builds the view
 * tree and passes its root to bind. bind finds a nested LinearLayout and a MaterialTextView by id,
 * then casts the root to LinearLayout for the constructor. A lookup that returns null aborts with
 * a NullPointerException naming the id that failed.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.textview.MaterialTextView;

public final class DashboardLiveCameraItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout nested under the root, not the root itself, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout exploreCamerasLayout;

  @NonNull
  public final MaterialTextView tvFunctionName;

  private DashboardLiveCameraItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout exploreCamerasLayout, @NonNull MaterialTextView tvFunctionName) {
    this.rootView = rootView;
    this.exploreCamerasLayout = exploreCamerasLayout;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardLiveCameraItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardLiveCameraItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root; the parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.dashboard_live_camera_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardLiveCameraItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exploreCamerasLayout;
      LinearLayout exploreCamerasLayout = ViewBindings.findChildViewById(rootView, id);
      if (exploreCamerasLayout == null) {
        break missingId;
      }

      id = R.id.tvFunctionName;
      MaterialTextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type throws ClassCastException here even
      // after both lookups succeed.
      return new DashboardLiveCameraItemLayoutBinding((LinearLayout) rootView, exploreCamerasLayout,
          tvFunctionName);
    }
    // Lookup order decides what is reported: if exploreCamerasLayout is absent, tvFunctionName is
    // never searched and the message names exploreCamerasLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
