/*
 * Holds typed references to the four child views of the live_camera_player_item_list layout. These
 * are the same ids and view types as the list-item binding, but they are tied to a different
 * layout resource. inflate always creates the tree detached, optionally adds it to the parent, and
 * then calls bind. bind resolves the ids one by one and returns a binding only if all of them
 * exist. Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class LiveCameraPlayerItemListBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, because bind casts the supplied view to that type before
   * storing it here.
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

  private LiveCameraPlayerItemListBinding(@NonNull ConstraintLayout rootView,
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
  public static LiveCameraPlayerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCameraPlayerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attach is always false here, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.live_camera_player_item_list, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true while parent is null; the one-argument overload
      // avoids that by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCameraPlayerItemListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // The labelled block acts as a shared error exit: any null lookup jumps past the return to the
    // throw, and id records which lookup failed.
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

      // Only reached when none of the four lookups returned null; the root cast can still fail if
      // the layout's top element is not a ConstraintLayout.
      return new LiveCameraPlayerItemListBinding((ConstraintLayout) rootView, cameraHeadingName,
          channelName, liveCameraVideoImageView, liveCameraVideoPlaceHolderImageView);
    }
    // id is the last id assigned before the break. For example, a missing placeholder image yields
    // the resource name of liveCameraVideoPlaceHolderImageView in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
