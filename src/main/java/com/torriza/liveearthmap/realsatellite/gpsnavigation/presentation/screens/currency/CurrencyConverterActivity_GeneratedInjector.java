/*
 * Hilt entry point installed in the activity component; Hilt_CurrencyConverterActivity casts its
 * component to this type and calls injectCurrencyConverterActivity to fill the activity's injected
 * members.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.currency;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = CurrencyConverterActivity.class
)
@InstallIn({ActivityComponent.class}) @GeneratedEntryPoint
public interface CurrencyConverterActivity_GeneratedInjector {
   void injectCurrencyConverterActivity(CurrencyConverterActivity activity);
}
