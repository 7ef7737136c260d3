/*
 * Creates RemoteConfigRepository instances by passing a Context from the stored provider straight
 * to the repository constructor. Unlike the DiModule factory for the same type, this path runs no
 * null check, since a constructor cannot return null.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigRepository_Factory implements Factory<RemoteConfigRepository> {
  private final Provider<Context> contextProvider;

  private RemoteConfigRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    return newInstance(contextProvider.get());
  }

  public static RemoteConfigRepository_Factory create(Provider<Context> contextProvider) {
    return new RemoteConfigRepository_Factory(contextProvider);
  }

  public static RemoteConfigRepository newInstance(Context context) {
    // Public and static so a component can build the repository without allocating this factory.
    return new RemoteConfigRepository(context);
  }
}
