/*
 * Registers RemoteConfigViewModel with Hilt's view-model lookup in two parts. BindsModule is
 * installed in ViewModelComponent and puts the view model into a map keyed by its class. KeyModule
 * is installed in ActivityRetainedComponent and adds the same class key, with the value true, to
 * the key-set map.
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
    topLevelClass = RemoteConfigViewModel.class
)
public final class RemoteConfigViewModel_HiltModules {
  private RemoteConfigViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemoteConfigViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemoteConfigViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemoteConfigViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is fixed at true; the entry exists to record the class key in the
      // HiltViewModelMap.KeySet map.
      return true;
    }
  }
}
