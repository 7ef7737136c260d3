/*
 * Registers OpenWeatherViewModel with Hilt through two modules. BindsModule places it in the
 * ViewModelComponent's view model map. KeyModule adds its class key to the key set in the
 * ActivityRetainedComponent. The outer class has only a private constructor.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = OpenWeatherViewModel.class
)
public final class OpenWeatherViewModel_HiltModules {
  private OpenWeatherViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Maps the concrete view model as a ViewModel under a lazy class-name key, so the class is not
    // loaded just to build the map.
    @Binds
    @IntoMap
    @LazyClassKey(OpenWeatherViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OpenWeatherViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Only the OpenWeatherViewModel class key matters for this key set; true simply fills the map
    // value.
    @Provides
    @IntoMap
    @LazyClassKey(OpenWeatherViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static boolean provide() {
      return true;
    }
  }
}
