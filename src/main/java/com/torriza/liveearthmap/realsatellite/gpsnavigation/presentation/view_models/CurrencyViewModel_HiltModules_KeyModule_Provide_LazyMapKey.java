/*
 * Keeps the string key of KeyModule's lazily keyed CurrencyViewModel entry matched to the class
 * when code is shrunk.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CurrencyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CurrencyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models.CurrencyViewModel";
}
