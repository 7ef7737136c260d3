/*
 * Dagger factory that builds a new CurrencyViewModel on every get(). It takes the
 * CurrencyRepository from the provider that was passed to create().
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.CurrencyRepository;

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
    "KotlinInternalInJava"
})
public final class CurrencyViewModel_Factory implements Factory<CurrencyViewModel> {
  private final Provider<CurrencyRepository> repositoryProvider;

  // Private, so instances come only from create().
  private CurrencyViewModel_Factory(Provider<CurrencyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CurrencyViewModel get() {
    // The repository is fetched on each call, so the provider's scoping, not this factory, decides
    // whether it is shared.
    return newInstance(repositoryProvider.get());
  }

  public static CurrencyViewModel_Factory create(Provider<CurrencyRepository> repositoryProvider) {
    return new CurrencyViewModel_Factory(repositoryProvider);
  }

  // Builds the view model straight from a ready repository, with no provider involved.
  public static CurrencyViewModel newInstance(CurrencyRepository repository) {
    return new CurrencyViewModel(repository);
  }
}
