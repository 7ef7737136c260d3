/*
 * Dagger factory for the OpenWeatherViewModel key-set entry. get() and provide() both return
 * KeyModule's constant, and get() boxes it to Boolean.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpenWeatherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory is stateless, so every caller shares one instance.
  public static OpenWeatherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static boolean provide() {
    return OpenWeatherViewModel_HiltModules.KeyModule.provide();
  }

  // The holder delays building INSTANCE until create() first needs it. Class initialization builds
  // it only once.
  public static final class InstanceHolder {
    static final OpenWeatherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenWeatherViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
