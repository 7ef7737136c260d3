/*
 * Click listener that captures a YouTube player and a player state when it is created. On each
 * click it forwards both, with the clicked view, to the video player's play-pause toggle.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.live_camera;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class PlayPauseClickListener implements View.OnClickListener {
   /**
    * Final and set once, so every click passes the same state that was captured at construction.
    */
   public final PlayerConstants.PlayerState state;
   public final YouTubePlayer player;

   public PlayPauseClickListener(YouTubePlayer player, PlayerConstants.PlayerState state) {
      this.state = state;
      this.player = player;
   }

   @Override
   public final void onClick(View view) {
      LiveCameraVideoPlayerActivity$videoPlayer$1$2.togglePlayPause(state, player, view);
   }
}
