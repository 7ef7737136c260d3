/*
 * Creates CurrencyRepository instances for Dagger by calling its constructor with the currency API
 * taken from the stored provider. newInstance is static so a component that already holds the API
 * can build the repository directly.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.currency.RetrofitServicesCurrencyApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.torriza.liveearthmap.realsatellite.gpsnavigation.di.CurrencyRetrofit")
@DaggerGenerated
public final class CurrencyRepository_Factory implements Factory<CurrencyRepository> {
  private final Provider<RetrofitServicesCurrencyApi> apiProvider;

  private CurrencyRepository_Factory(Provider<RetrofitServicesCurrencyApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CurrencyRepository get() {
    // The API is resolved at each get, not when the factory is made, so the factory can exist
    // before that binding is ready.
    return newInstance(apiProvider.get());
  }

  public static CurrencyRepository_Factory create(
      Provider<RetrofitServicesCurrencyApi> apiProvider) {
    return new CurrencyRepository_Factory(apiProvider);
  }

  public static CurrencyRepository newInstance(RetrofitServicesCurrencyApi api) {
    return new CurrencyRepository(api);
  }
}
