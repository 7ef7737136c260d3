/*
 * Builds the OpenWeatherMap Retrofit client and its weather service as app-wide singletons; the
 * base URL comes from the weather.baseUrl system property when that is set.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.di

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.weather.data.WeatherServiceRequestCallback
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object WeatherModule {
    /**
     * Gson converts the JSON bodies for every service built on this client.
     */
    @Provides
    @Singleton
    @WeatherRetrofit
    fun provideRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("weather.baseUrl", "https://api.openweathermap.org/data/2.5/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Uses the qualified client, so the service's relative paths resolve against the weather base
     * URL.
     */
    @Provides
    @Singleton
    @WeatherRetrofit
    fun provideWeatherApi(@WeatherRetrofit retrofit: Retrofit): WeatherServiceRequestCallback =
        retrofit.create(WeatherServiceRequestCallback::class.java)
}
