/*
 * Lets one click-listener class serve unrelated views: a screen back button, several Mapbox
 * navigation widgets and an instruction bottom sheet. The constructor stores an untyped target and
 * a selector. onClick casts the target to the type that the selector names and forwards the click
 * to that type's handler, so the pair passed in must match.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.currency;

import android.view.View;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.dialogs.InstructionBottomSheetDialogFragment;
import com.mapbox.maps.plugin.compass.CompassViewImpl;
import com.mapbox.navigation.ui.components.maneuver.view.MapboxManeuverView;
import com.mapbox.navigation.ui.components.maps.internal.ui.CameraModeButtonComponentContract;
import com.mapbox.navigation.ui.components.maps.internal.ui.CompassButtonComponent;
import com.mapbox.navigation.ui.components.maps.internal.ui.RecenterButtonComponentContract;
import com.mapbox.navigation.ui.components.speedlimit.internal.SpeedInfoComponent;
import com.mapbox.navigation.ui.components.voice.internal.ui.AudioComponentContract;
import com.mapbox.navigation.ui.components.voice.internal.ui.AudioGuidanceButtonComponent;

public final class DialogCloseClickListener implements View.OnClickListener {
   public final int selector;
   /**
    * Held as Object because its real type depends on selector; a mismatched pair only fails at
    * click time, with a ClassCastException.
    */
   public final Object target;

   public DialogCloseClickListener(Object target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Cases 3 and 5 call onClick on the contract object itself, while the other cases pass
      // target and view to a static method; selectors above 7 or below 0 all reach the bottom
      // sheet's onCloseClick.
      switch (selector) {
         case 0:
            SelectCurrencyCountryActivity.onToolbarBackClick((SelectCurrencyCountryActivity)target, view);
            break;
         case 1:
            CompassViewImpl.a((CompassViewImpl)target, view);
            break;
         case 2:
            MapboxManeuverView.b((MapboxManeuverView)target, view);
            break;
         case 3:
            ((CameraModeButtonComponentContract)target).onClick(view);
            break;
         case 4:
            CompassButtonComponent.a((CompassButtonComponent)target, view);
            break;
         case 5:
            ((RecenterButtonComponentContract)target).onClick(view);
            break;
         case 6:
            SpeedInfoComponent.a((SpeedInfoComponent)target, view);
            break;
         case 7:
            AudioGuidanceButtonComponent.a((AudioComponentContract)target, view);
            break;
         default:
            InstructionBottomSheetDialogFragment.onCloseClick((InstructionBottomSheetDialogFragment)target, view);
      }

   }
}
