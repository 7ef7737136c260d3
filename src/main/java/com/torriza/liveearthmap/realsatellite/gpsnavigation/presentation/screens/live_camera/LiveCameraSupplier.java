/*
 * Zero-argument Kotlin supplier that builds the view binding for one of three live camera
 * activities, choosing the activity type and the factory method by selector.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.live_camera;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

public final class LiveCameraSupplier implements Function0<Object> {
   public final int selector;
   public final AppCompatActivity activity;

   public LiveCameraSupplier(AppCompatActivity activity, int selector) {
      this.selector = selector;
      this.activity = activity;
   }

   @Override
   public final java.lang.Object invoke() {
      java.lang.Object result;
      // Selector 0 is the camera screen, 1 the camera list, and any other value the video player;
      // the activity must be that type or the cast throws.
      switch (selector) {
         case 0:
            result = LiveCameraActivity.createBinding((LiveCameraActivity)activity);
            break;
         case 1:
            result = LiveCameraListActivity.createBinding((LiveCameraListActivity)activity);
            break;
         default:
            result = LiveCameraVideoPlayerActivity.createBinding((LiveCameraVideoPlayerActivity)activity);
      }

      return result;
   }
}
