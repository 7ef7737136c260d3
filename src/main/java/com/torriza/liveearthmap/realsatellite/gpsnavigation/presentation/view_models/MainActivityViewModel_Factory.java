/*
 * Dagger factory for MainActivityViewModel. The view model takes no dependencies, so get() simply
 * builds a new one on each call.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  @Override
  public MainActivityViewModel get() {
    return newInstance();
  }

  public static MainActivityViewModel_Factory create() {
    // The factory holds no state, so one instance, created lazily in InstanceHolder, serves every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static MainActivityViewModel newInstance() {
    // Can be called directly without the factory, since the constructor needs no arguments.
    return new MainActivityViewModel();
  }

  public static final class InstanceHolder {
    static final MainActivityViewModel_Factory INSTANCE = new MainActivityViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
