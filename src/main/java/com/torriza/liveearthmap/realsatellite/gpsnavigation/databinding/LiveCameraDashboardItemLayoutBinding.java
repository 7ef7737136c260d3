/*
 * Binds the live_camera_dashboard_item_layout layout, rooted in a ConstraintLayout, to typed
 * fields for a heading text view and two image views. Instances come from inflate, which builds
 * the tree and calls bind, or from bind on a tree the caller already has. bind walks the three ids
 * in order and throws a NullPointerException with the first missing id's resource name, so a
 * returned binding never holds null fields.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.textview.MaterialTextView;

public final class LiveCameraDashboardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cameraHeadingName;

  @NonNull
  public final AppCompatImageView cameraImageView;

  @NonNull
  public final AppCompatImageView ivIndicator;

  private LiveCameraDashboardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cameraHeadingName, @NonNull AppCompatImageView cameraImageView,
      @NonNull AppCompatImageView ivIndicator) {
    this.rootView = rootView;
    this.cameraHeadingName = cameraHeadingName;
    this.cameraImageView = cameraImageView;
    this.ivIndicator = ivIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCameraDashboardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCameraDashboardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the next check settles whether the
    // view is added.
    View root = inflater.inflate(R.layout.live_camera_dashboard_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCameraDashboardItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cameraHeadingName;
      // The lookup result is cast to the assigned type, so a child with this id that is not a
      // MaterialTextView fails with ClassCastException on assignment.
      MaterialTextView cameraHeadingName = ViewBindings.findChildViewById(rootView, id);
      if (cameraHeadingName == null) {
        break missingId;
      }

      id = R.id.cameraImageView;
      AppCompatImageView cameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (cameraImageView == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      AppCompatImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LiveCameraDashboardItemLayoutBinding((ConstraintLayout) rootView,
          cameraHeadingName, cameraImageView, ivIndicator);
    }
    // id names the step that failed: with only iv_indicator missing, the first two lookups pass
    // and R.id.iv_indicator is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
