/*
 * Supplies RemoteConfigViewModel instances to Dagger. The factory holds a provider of the
 * repository. On each get, it pulls a repository from that provider and passes it to newInstance,
 * which calls the view model's constructor. Callers obtain the factory through create, because the
 * constructor is private.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.RemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RemoteConfigViewModel_Factory implements Factory<RemoteConfigViewModel> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private RemoteConfigViewModel_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public RemoteConfigViewModel get() {
    // Each call asks the provider for a repository and builds a new view model. Whether the
    // repository is shared between view models depends on that provider's binding.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static RemoteConfigViewModel_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new RemoteConfigViewModel_Factory(remoteConfigRepositoryProvider);
  }

  public static RemoteConfigViewModel newInstance(
      RemoteConfigRepository remoteConfigRepository) {
    return new RemoteConfigViewModel(remoteConfigRepository);
  }
}
