/*
 * Supplies the currency API interface for Dagger by taking a Retrofit from the stored provider and
 * asking NetworkModule.INSTANCE.provideCurrencyApi to build the interface from it. The
 * CurrencyRetrofit qualifier it records is the same one NetworkModule_ProvideRetrofitFactory
 * declares, so the two factories line up: Retrofit first, then the API built on it.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.di;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.currency.RetrofitServicesCurrencyApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.torriza.liveearthmap.realsatellite.gpsnavigation.di.CurrencyRetrofit")
@DaggerGenerated
public final class NetworkModule_ProvideCurrencyApiFactory implements Factory<RetrofitServicesCurrencyApi> {
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideCurrencyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitServicesCurrencyApi get() {
    // The Retrofit is fetched on every get, so any reuse of it depends on the provider passed to
    // create.
    return provideCurrencyApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCurrencyApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCurrencyApiFactory(retrofitProvider);
  }

  public static RetrofitServicesCurrencyApi provideCurrencyApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCurrencyApi(retrofit));
  }
}
