/*
 * Gives the lazy map key of KeyModule.provide the view model's class name as a string; the
 * KeepFieldType field ties that name to the RemoteConfigViewModel type.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RemoteConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RemoteConfigViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models.RemoteConfigViewModel";
}
