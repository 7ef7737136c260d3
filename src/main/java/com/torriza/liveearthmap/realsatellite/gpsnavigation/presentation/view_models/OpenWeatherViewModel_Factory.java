/*
 * Dagger factory that builds a new OpenWeatherViewModel on every get(). The WeatherInfoRepository
 * comes from the provider passed to create().
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.WeatherInfoRepository;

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
public final class OpenWeatherViewModel_Factory implements Factory<OpenWeatherViewModel> {
  private final Provider<WeatherInfoRepository> repositoryProvider;

  // Private, so instances come only from create().
  private OpenWeatherViewModel_Factory(Provider<WeatherInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpenWeatherViewModel get() {
    // A repository is requested on each call, so any sharing between view models depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static OpenWeatherViewModel_Factory create(
      Provider<WeatherInfoRepository> repositoryProvider) {
    return new OpenWeatherViewModel_Factory(repositoryProvider);
  }

  // Builds the view model from a repository the caller already holds, without a provider.
  public static OpenWeatherViewModel newInstance(WeatherInfoRepository repository) {
    return new OpenWeatherViewModel(repository);
  }
}
