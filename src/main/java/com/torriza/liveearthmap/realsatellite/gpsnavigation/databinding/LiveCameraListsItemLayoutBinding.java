/*
 * Holds typed references to the four child views of the live_camera_lists_item_layout layout, so
 * callers do not have to look them up by id again. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up the children in a fixed order and builds an instance only
 * when every one is found. If an id is absent, it throws a NullPointerException that names the
 * first missing resource, so a layout edit that drops or renames one of these ids fails as soon as
 * the layout is bound.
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

public final class LiveCameraListsItemLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's top element must be that
   * type or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cameraHeadingName;

  @NonNull
  public final MaterialTextView channelName;

  @NonNull
  public final AppCompatImageView liveCameraVideoImageView;

  @NonNull
  public final AppCompatImageView liveCameraVideoPlaceHolderImageView;

  private LiveCameraListsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cameraHeadingName, @NonNull MaterialTextView channelName,
      @NonNull AppCompatImageView liveCameraVideoImageView,
      @NonNull AppCompatImageView liveCameraVideoPlaceHolderImageView) {
    this.rootView = rootView;
    this.cameraHeadingName = cameraHeadingName;
    this.channelName = channelName;
    this.liveCameraVideoImageView = liveCameraVideoImageView;
    this.liveCameraVideoPlaceHolderImageView = liveCameraVideoPlaceHolderImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCameraListsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCameraListsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout parameters for root without
    // attaching it; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.live_camera_lists_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the single-argument inflate
      // passes null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCameraListsItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // Each failed lookup breaks out of this block to the error path with id still holding the view
    // that was not found; the return inside the block is the only way to skip the throw.
    missingId: {
      id = R.id.cameraHeadingName;
      MaterialTextView cameraHeadingName = ViewBindings.findChildViewById(rootView, id);
      if (cameraHeadingName == null) {
        break missingId;
      }

      id = R.id.channelName;
      MaterialTextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.liveCameraVideoImageView;
      AppCompatImageView liveCameraVideoImageView = ViewBindings.findChildViewById(rootView, id);
      if (liveCameraVideoImageView == null) {
        break missingId;
      }

      id = R.id.liveCameraVideoPlaceHolderImageView;
      AppCompatImageView liveCameraVideoPlaceHolderImageView = ViewBindings.findChildViewById(rootView, id);
      if (liveCameraVideoPlaceHolderImageView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, in the order cameraHeadingName,
      // channelName, liveCameraVideoImageView, liveCameraVideoPlaceHolderImageView.
      return new LiveCameraListsItemLayoutBinding((ConstraintLayout) rootView, cameraHeadingName,
          channelName, liveCameraVideoImageView, liveCameraVideoPlaceHolderImageView);
    }
    // For example, if cameraHeadingName is found but channelName is not, id still equals
    // R.id.channelName, and getResourceName turns it into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
