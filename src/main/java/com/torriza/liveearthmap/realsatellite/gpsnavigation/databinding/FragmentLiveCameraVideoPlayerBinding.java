/*
 * Holds typed references to the views of the fragment_live_camera_video_player layout: two
 * MaterialTextViews, full-screen and play/pause image buttons, a RecyclerView, a YouTubePlayerView
 * and a plain View. Instances come only from bind, because the constructor is private. inflate
 * creates the tree from the layout resource and then calls bind. bind checks the seven children
 * one after another in a fixed order. It returns an instance only when all seven are found, and
 * otherwise throws for the first missing one.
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

@SuppressWarnings("unused")
public final class FragmentLiveCameraVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cameraHeadingName;

  @NonNull
  public final MaterialTextView channelNameTextView;

  @NonNull
  public final AppCompatImageView fullScreenButton;

  @NonNull
  public final AppCompatImageView playPauseButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YouTubePlayerView videoView;

  /**
   * Stored as a plain View, so no cast or widget-specific API is applied to it here.
   */
  @NonNull
  public final View viewHandler;

  private FragmentLiveCameraVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cameraHeadingName, @NonNull MaterialTextView channelNameTextView,
      @NonNull AppCompatImageView fullScreenButton, @NonNull AppCompatImageView playPauseButton,
      @NonNull RecyclerView recyclerView, @NonNull YouTubePlayerView videoView,
      @NonNull View viewHandler) {
    this.rootView = rootView;
    this.cameraHeadingName = cameraHeadingName;
    this.channelNameTextView = channelNameTextView;
    this.fullScreenButton = fullScreenButton;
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
  public static FragmentLiveCameraVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCameraVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while the root stays unattached. Any attaching happens
    // through addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_camera_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCameraVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for error reporting: lookups run top to bottom, and the first null breaks
    // out with id still set to that view's ID. For instance, if the two text views and both
    // buttons are found but R.id.recyclerView is not, the later videoView and viewHandler lookups
    // never run, and the message names recyclerView.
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

      id = R.id.videoView;
      // The lookup result is typed as YouTubePlayerView, so the view under this ID must be that
      // class or a subclass, or the assignment fails with a ClassCastException.
      YouTubePlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewHandler;
      View viewHandler = ViewBindings.findChildViewById(rootView, id);
      if (viewHandler == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The root itself must also be a
      // ConstraintLayout for this cast to succeed.
      return new FragmentLiveCameraVideoPlayerBinding((ConstraintLayout) rootView,
          cameraHeadingName, channelNameTextView, fullScreenButton, playPauseButton, recyclerView,
          videoView, viewHandler);
    }
    // getResourceName turns the numeric ID into its full resource name. The lookup failure is then
    // raised as an unchecked NullPointerException rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
