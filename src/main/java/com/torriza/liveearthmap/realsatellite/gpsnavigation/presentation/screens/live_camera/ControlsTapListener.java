/*
 * Click listener holding three untyped values whose meaning depends on the selector. They are
 * either the video player's binding, a Handler and the hide-controls task, or a string, the
 * YouTube player UI controller and its state listener.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.live_camera;

import android.os.Handler;
import android.view.View;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityLiveCameraVideoPlayerBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController$youTubePlayerStateListener$1;

public final class ControlsTapListener implements View.OnClickListener {
   public final int selector;
   public final Object first;
   public final Object second;
   public final Object third;

   public ControlsTapListener(Object first, int selector, Object second, Object third) {
      this.selector = selector;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void onClick(View view) {
      // Selector 0 expects binding, Handler and HideControlsRunnable as first, second and third;
      // any other selector expects String, DefaultPlayerUiController and the state listener in
      // that order, and wrong types throw ClassCastException.
      switch (selector) {
         case 0:
            LiveCameraVideoPlayerActivity.showControlsOnTap((ActivityLiveCameraVideoPlayerBinding)first, (Handler)second, (HideControlsRunnable)third, view);
            break;
         default:
            DefaultPlayerUiController$youTubePlayerStateListener$1.a((String)first, (DefaultPlayerUiController)second,
                    (DefaultPlayerUiController$youTubePlayerStateListener$1)third, view);
      }

   }
}
