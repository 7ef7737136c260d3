/*
 * Builds a RemoteConfigRepository for Dagger: get pulls a Context from the stored provider and
 * passes it to DiModule.INSTANCE.provideRemoteConfigRepository. Instances come only from create,
 * since the constructor is private, and get keeps no cached value, so each call goes to the module
 * again.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.di;

import android.content.Context;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.RemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiModule_ProvideRemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  private final Provider<Context> contextProvider;

  private DiModule_ProvideRemoteConfigRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    return provideRemoteConfigRepository(contextProvider.get());
  }

  public static DiModule_ProvideRemoteConfigRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new DiModule_ProvideRemoteConfigRepositoryFactory(contextProvider);
  }

  public static RemoteConfigRepository provideRemoteConfigRepository(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(DiModule.INSTANCE.provideRemoteConfigRepository(context));
  }
}
