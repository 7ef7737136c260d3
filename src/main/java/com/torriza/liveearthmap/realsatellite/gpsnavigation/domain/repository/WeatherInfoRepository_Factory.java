/*
 * Creates WeatherInfoRepository instances by handing the constructor the weather request interface
 * taken from the stored provider. The WeatherRetrofit qualifier it records matches
 * WeatherModule_ProvideWeatherApiFactory, whose output has the same type.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.weather.data.WeatherServiceRequestCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.torriza.liveearthmap.realsatellite.gpsnavigation.di.WeatherRetrofit")
@DaggerGenerated
public final class WeatherInfoRepository_Factory implements Factory<WeatherInfoRepository> {
  private final Provider<WeatherServiceRequestCallback> weatherApiProvider;

  private WeatherInfoRepository_Factory(
      Provider<WeatherServiceRequestCallback> weatherApiProvider) {
    this.weatherApiProvider = weatherApiProvider;
  }

  @Override
  public WeatherInfoRepository get() {
    // The weather interface is fetched from the provider at each get, so the factory itself can be
    // created before that binding is ready.
    return newInstance(weatherApiProvider.get());
  }

  public static WeatherInfoRepository_Factory create(
      Provider<WeatherServiceRequestCallback> weatherApiProvider) {
    return new WeatherInfoRepository_Factory(weatherApiProvider);
  }

  public static WeatherInfoRepository newInstance(WeatherServiceRequestCallback weatherApi) {
    return new WeatherInfoRepository(weatherApi);
  }
}
