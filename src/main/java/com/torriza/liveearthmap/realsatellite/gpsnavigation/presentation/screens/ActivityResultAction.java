/*
 * Adapts a one-argument Kotlin callback to MainActivity's static result handlers. The selector
 * picks the handler, the argument is cast to the type that handler takes, and the handler's return
 * value goes back to the caller.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ActivityResultAction implements Function1<Object, Object> {
   public final int selector;
   public final MainActivity activity;

   public ActivityResultAction(MainActivity activity, int selector) {
      this.selector = selector;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      // Selectors 0 and 1 expect a Boolean and every other selector expects a List; a value of
      // another type makes the cast throw ClassCastException.
      switch (selector) {
         case 0:
            result = MainActivity.onPermissionResult(activity, (Boolean) value);
            break;
         case 1:
            result = MainActivity.onSettingResult(activity, (Boolean) value);
            break;
         default:
            result = MainActivity.onListResult(activity, (List) value);
      }

      return result;
   }
}
