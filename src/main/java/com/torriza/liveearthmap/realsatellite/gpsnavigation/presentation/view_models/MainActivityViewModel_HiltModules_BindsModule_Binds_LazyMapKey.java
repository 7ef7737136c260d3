/*
 * Keeps the lazy string key of the MainActivityViewModel binding in step with the class if code
 * shrinking renames it.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MainActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models.MainActivityViewModel";
}
