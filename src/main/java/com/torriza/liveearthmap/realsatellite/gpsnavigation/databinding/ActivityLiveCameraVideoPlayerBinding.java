/*
 * Holds typed references to the views of the live camera video player screen: heading and channel
 * text, play/pause and full-screen image views, a list, a YouTubePlayerView and a handler view.
 * Both inflate methods build the tree from R.layout.activity_live_camera_video_player and pass its
 * root to bind. bind looks up each required child by id and either returns a filled instance or
 * throws, naming the first id it could not find. The root must be a ConstraintLayout, because bind
 * casts it for both getRoot and main.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.textview.MaterialTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityLiveCameraVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cameraHeadingName;

  @NonNull
  public final MaterialTextView channelNameTextView;

  @NonNull
  public final AppCompatImageView fullScreenButton;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatImageView playPauseButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YouTubePlayerView videoView;

  @NonNull
  public final View viewHandler;

  /**
   * Private, so instances come only from bind, after every reference has been found non-null.
   */
  private ActivityLiveCameraVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cameraHeadingName, @NonNull MaterialTextView channelNameTextView,
      @NonNull AppCompatImageView fullScreenButton, @NonNull ConstraintLayout main,
      @NonNull AppCompatImageView playPauseButton, @NonNull RecyclerView recyclerView,
      @NonNull YouTubePlayerView videoView, @NonNull View viewHandler) {
    this.rootView = rootView;
    this.cameraHeadingName = cameraHeadingName;
    this.channelNameTextView = channelNameTextView;
    this.fullScreenButton = fullScreenButton;
    this.main = main;
    this.playPauseButton = playPauseButton;
    this.recyclerView = recyclerView;
    this.videoView = videoView;
    this.viewHandler = viewHandler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCameraVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCameraVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply while attach stays false, so the inflater
    // returns this layout's root. With attachToParent true, the caller must supply a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_live_camera_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCameraVideoPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cameraHeadingName;
      MaterialTextView cameraHeadingName = ViewBindings.findChildViewById(rootView, id);
      if (cameraHeadingName == null) {
        break missingId;
      }

      id = R.id.channelNameTextView;
      MaterialTextView channelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTextView == null) {
        break missingId;
      }

      id = R.id.fullScreenButton;
      AppCompatImageView fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      // There is no lookup here: main is the root cast to ConstraintLayout, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.playPauseButton;
      AppCompatImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null, so if both videoView and
      // viewHandler are absent, the message names only videoView.
      id = R.id.videoView;
      YouTubePlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewHandler;
      View viewHandler = ViewBindings.findChildViewById(rootView, id);
      if (viewHandler == null) {
        break missingId;
      }

      return new ActivityLiveCameraVideoPlayerBinding((ConstraintLayout) rootView,
          cameraHeadingName, channelNameTextView, fullScreenButton, main, playPauseButton,
          recyclerView, videoView, viewHandler);
    }
    // id still holds the child whose lookup returned null, and getResourceName turns it into a
    // readable package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
