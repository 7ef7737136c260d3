/*
 * Binds the speedometer layout, R.layout.activity_speedometer, to typed references. inflate builds
 * the tree and passes its root to bind, which finds each required view by id and constructs the
 * holder. Two entries, layoutDetails and layoutToolbar, are included layouts; their own bind
 * methods wrap them, so this holder exposes nested bindings for them rather than raw views. The
 * first missing id stops binding and is named in a NullPointerException, and the finished instance
 * never changes.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.github.anastr.speedviewlib.ImageSpeedometer;

public final class ActivitySpeedometerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameOfDetails;

  @NonNull
  public final ImageSpeedometer imageSpeedometer;

  /**
   * Nested binding for the layoutDetails subtree; the views inside it are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final SpeedviewDetailsBinding layoutDetails;

  /**
   * Nested binding for the included toolbar, built by CustomToolbarBinding.bind from the view
   * found under R.id.layoutToolbar.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView pauseTextView;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final AppCompatImageView speedometerBg;

  @NonNull
  public final AppCompatImageView speedometerNeedle;

  @NonNull
  public final TextView startStopTextView;

  @NonNull
  public final TextView stopTextView;

  private ActivitySpeedometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameOfDetails, @NonNull ImageSpeedometer imageSpeedometer,
      @NonNull SpeedviewDetailsBinding layoutDetails, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull ConstraintLayout main, @NonNull TextView pauseTextView,
      @NonNull LinearLayout speedLayout, @NonNull AppCompatImageView speedometerBg,
      @NonNull AppCompatImageView speedometerNeedle, @NonNull TextView startStopTextView,
      @NonNull TextView stopTextView) {
    this.rootView = rootView;
    this.frameOfDetails = frameOfDetails;
    this.imageSpeedometer = imageSpeedometer;
    this.layoutDetails = layoutDetails;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.pauseTextView = pauseTextView;
    this.speedLayout = speedLayout;
    this.speedometerBg = speedometerBg;
    this.speedometerNeedle = speedometerNeedle;
    this.startStopTextView = startStopTextView;
    this.stopTextView = stopTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root even when a parent is given;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_speedometer, parent, false);
    // Attaching is done here by hand and needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedometerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, from frame_of_details to stopTextView, and the first null ends
    // the block with id set to that view's id.
    missingId: {
      id = R.id.frame_of_details;
      ConstraintLayout frameOfDetails = ViewBindings.findChildViewById(rootView, id);
      if (frameOfDetails == null) {
        break missingId;
      }

      id = R.id.imageSpeedometer;
      ImageSpeedometer imageSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (imageSpeedometer == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      View layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, so any exception it throws escapes
      // this method before the later ids are checked.
      SpeedviewDetailsBinding binding_layoutDetails = SpeedviewDetailsBinding.bind(layoutDetails);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // Taken by casting the root rather than by lookup, so a root of another type fails with
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pauseTextView;
      TextView pauseTextView = ViewBindings.findChildViewById(rootView, id);
      if (pauseTextView == null) {
        break missingId;
      }

      id = R.id.speedLayout;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.speedometer_bg;
      AppCompatImageView speedometerBg = ViewBindings.findChildViewById(rootView, id);
      if (speedometerBg == null) {
        break missingId;
      }

      id = R.id.speedometer_needle;
      AppCompatImageView speedometerNeedle = ViewBindings.findChildViewById(rootView, id);
      if (speedometerNeedle == null) {
        break missingId;
      }

      id = R.id.startStopTextView;
      TextView startStopTextView = ViewBindings.findChildViewById(rootView, id);
      if (startStopTextView == null) {
        break missingId;
      }

      id = R.id.stopTextView;
      TextView stopTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as main, so both name the
      // same view.
      return new ActivitySpeedometerBinding((ConstraintLayout) rootView, frameOfDetails,
          imageSpeedometer, binding_layoutDetails, binding_layoutToolbar, main, pauseTextView,
          speedLayout, speedometerBg, speedometerNeedle, startStopTextView, stopTextView);
    }
    // For example, if only speedometer_needle is missing, every earlier lookup succeeds, id is
    // R.id.speedometer_needle at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
