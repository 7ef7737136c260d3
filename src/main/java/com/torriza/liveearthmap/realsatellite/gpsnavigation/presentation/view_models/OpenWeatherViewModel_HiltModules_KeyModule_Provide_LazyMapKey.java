/*
 * Keeps KeyModule's lazy string key for OpenWeatherViewModel matched to the class when code is
 * shrunk.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OpenWeatherViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OpenWeatherViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models.OpenWeatherViewModel";
}
