/*
 * Dispatches clicks for three live camera activities: the back buttons of the camera and
 * camera-list screens, and the video player's fullscreen toggle, chosen by the selector.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.live_camera;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class FullscreenClickListener implements View.OnClickListener {
   public final int selector;
   public final AppCompatActivity activity;

   public FullscreenClickListener(AppCompatActivity activity, int selector) {
      this.selector = selector;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // The stored activity must be the subclass that the selector names; selector 2 and any other
      // value go to the fullscreen toggle.
      switch (selector) {
         case 0:
            LiveCameraActivity.onToolbarBackClick((LiveCameraActivity)activity, view);
            break;
         case 1:
            LiveCameraListActivity.onToolbarBackClick((LiveCameraListActivity)activity, view);
            break;
         default:
            LiveCameraVideoPlayerActivity$videoPlayer$1$2.toggleFullscreenOnClick((LiveCameraVideoPlayerActivity)activity, view);
      }

   }
}
