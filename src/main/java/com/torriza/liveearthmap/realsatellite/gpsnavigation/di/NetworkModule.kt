/*
 * Builds the exchange-rate Retrofit client and its currency service as app-wide singletons; the
 * base URL comes from the currency.baseUrl system property when that is set.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.di

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.currency.RetrofitServicesCurrencyApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * The qualifier lets Dagger tell this client from the weather one, the other Retrofit binding
     * in the singleton component.
     */
    @Provides
    @Singleton
    @CurrencyRetrofit
    fun provideRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("currency.baseUrl", "https://v6.exchangerate-api.com/v6/YOUR_EXCHANGE_RATE_API_KEY/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    @CurrencyRetrofit
    fun provideCurrencyApi(@CurrencyRetrofit retrofit: Retrofit): RetrofitServicesCurrencyApi =
        retrofit.create(RetrofitServicesCurrencyApi::class.java)
}
