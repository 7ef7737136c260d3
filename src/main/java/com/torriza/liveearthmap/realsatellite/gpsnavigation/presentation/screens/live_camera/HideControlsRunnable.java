/*
 * Wraps a video player binding in a Runnable whose run() hides that screen's controls;
 * ControlsTapListener passes it to the tap handler together with a Handler.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.live_camera;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityLiveCameraVideoPlayerBinding;

public final class HideControlsRunnable implements Runnable {
   public final ActivityLiveCameraVideoPlayerBinding binding;

   public HideControlsRunnable(ActivityLiveCameraVideoPlayerBinding binding) {
      this.binding = binding;
   }

   @Override
   public final void run() {
      LiveCameraVideoPlayerActivity.hideControls(binding);
   }
}
