/*
 * One-argument Kotlin callback for item clicks on the live camera screens. The selector decides
 * which activity type and item type the stored activity and the argument are cast to, and the
 * handler's result is returned to the caller.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.live_camera;

import androidx.appcompat.app.AppCompatActivity;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.CameraHomeItem;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.LiveCameraItem;

import kotlin.jvm.functions.Function1;

public final class CameraItemClickListener implements Function1<Object, Object> {
   public final int selector;
   public final AppCompatActivity activity;

   public CameraItemClickListener(AppCompatActivity activity, int selector) {
      this.selector = selector;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object item) {
      Object result;
      // Selector 0 requires a LiveCameraVideoPlayerActivity with a LiveCameraItem; every other
      // selector requires a LiveCameraActivity with a CameraHomeItem, or the casts throw.
      switch (selector) {
         case 0:
            result = LiveCameraVideoPlayerActivity$onCreate$1.onLiveCameraItemClick((LiveCameraVideoPlayerActivity)activity, (LiveCameraItem)item);
            break;
         default:
            result = LiveCameraActivity.onCameraItemClick((LiveCameraActivity)activity, (CameraHomeItem)item);
      }

      return result;
   }
}
