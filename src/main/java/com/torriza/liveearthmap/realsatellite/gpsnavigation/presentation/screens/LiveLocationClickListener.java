/*
 * Dispatches clicks on LiveLocationActivity views to the activity's static handlers. The selector
 * given at construction fixes which handler an instance calls, so each button gets its own
 * instance of this one class.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class LiveLocationClickListener implements View.OnClickListener {
   public final int selector;
   public final LiveLocationActivity activity;

   public LiveLocationClickListener(LiveLocationActivity activity, int selector) {
      this.selector = selector;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Only 0 through 4 map to named handlers; every other selector value, including negatives,
      // reaches onActivityClicked.
      switch (selector) {
         case 0:
            LiveLocationActivity.onSearchClicked(activity, view);
            break;
         case 1:
            LiveLocationActivity.onOptionClicked(activity, view);
            break;
         case 2:
            LiveLocationActivity.onEarthMapClicked(activity, view);
            break;
         case 3:
            LiveLocationActivity.onLabelsClicked(activity, view);
            break;
         case 4:
            LiveLocationActivity.onCameraClicked(activity, view);
            break;
         default:
            LiveLocationActivity.onActivityClicked(activity, view);
      }

   }
}
