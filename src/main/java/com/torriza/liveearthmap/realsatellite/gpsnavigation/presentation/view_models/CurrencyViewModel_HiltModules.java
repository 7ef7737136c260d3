/*
 * Holds the two Hilt modules that register CurrencyViewModel. BindsModule puts the view model into
 * the ViewModelComponent's view model map. KeyModule adds its class key to the key set in the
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
    topLevelClass = CurrencyViewModel.class
)
public final class CurrencyViewModel_HiltModules {
  private CurrencyViewModel_HiltModules() {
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

    // Binds the concrete view model into the map as a ViewModel. It is keyed lazily by class name,
    // so the map can be built without loading the class.
    @Binds
    @IntoMap
    @LazyClassKey(CurrencyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CurrencyViewModel vm);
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

    // Only the class key matters in this key set; the constant true just fills the map value.
    @Provides
    @IntoMap
    @LazyClassKey(CurrencyViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static boolean provide() {
      return true;
    }
  }
}
