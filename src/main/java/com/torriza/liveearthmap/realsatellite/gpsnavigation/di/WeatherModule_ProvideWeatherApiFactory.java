/*
 * Supplies the weather request interface for Dagger: get takes a Retrofit from the stored
 * provider, WeatherModule.INSTANCE.provideWeatherApi builds the interface from it, and a null
 * result is rejected with an exception. The WeatherRetrofit qualifier it records matches the one
 * WeatherModule_ProvideRetrofitFactory declares.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.di;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.weather.data.WeatherServiceRequestCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.torriza.liveearthmap.realsatellite.gpsnavigation.di.WeatherRetrofit")
@DaggerGenerated
public final class WeatherModule_ProvideWeatherApiFactory implements Factory<WeatherServiceRequestCallback> {
  private final Provider<Retrofit> retrofitProvider;

  private WeatherModule_ProvideWeatherApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeatherServiceRequestCallback get() {
    // Nothing is cached here; every get fetches a Retrofit and asks the module again, so reuse
    // depends on the provider and the module.
    return provideWeatherApi(retrofitProvider.get());
  }

  public static WeatherModule_ProvideWeatherApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new WeatherModule_ProvideWeatherApiFactory(retrofitProvider);
  }

  public static WeatherServiceRequestCallback provideWeatherApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WeatherModule.INSTANCE.provideWeatherApi(retrofit));
  }
}
