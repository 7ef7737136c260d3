/*
 * Keeps KeyModule's lazy string key for MainActivityViewModel matched to the class when code is
 * shrunk.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MainActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models.MainActivityViewModel";
}
