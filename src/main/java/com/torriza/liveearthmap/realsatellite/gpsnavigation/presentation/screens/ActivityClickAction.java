/*
 * Routes a view click to one of six static handlers on MainActivity. The selector fixed at
 * construction decides which handler runs, so one listener class serves several buttons, and each
 * handler receives the activity and the clicked view.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class ActivityClickAction implements View.OnClickListener {
   public final int selector;
   public final MainActivity activity;

   public ActivityClickAction(MainActivity activity, int selector) {
      this.selector = selector;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Selectors 0 to 4 pick specific handlers; any other value, negatives included, falls
      // through to onOptionClick.
      switch (selector) {
         case 0:
            MainActivity.onMenuClick(activity, view);
            break;
         case 1:
            MainActivity.onRateUsClick(activity, view);
            break;
         case 2:
            MainActivity.onExitClick(activity, view);
            break;
         case 3:
            MainActivity.onLanguageClick(activity, view);
            break;
         case 4:
            MainActivity.onDrawerCloseClick(activity, view);
            break;
         default:
            MainActivity.onOptionClick(activity, view);
      }

   }
}
