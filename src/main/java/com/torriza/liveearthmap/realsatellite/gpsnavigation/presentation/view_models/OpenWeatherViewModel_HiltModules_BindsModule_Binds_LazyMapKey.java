/*
 * Keeps the lazy string key of the OpenWeatherViewModel binding matched to the class when code is
 * shrunk.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OpenWeatherViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OpenWeatherViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models.OpenWeatherViewModel";
}
