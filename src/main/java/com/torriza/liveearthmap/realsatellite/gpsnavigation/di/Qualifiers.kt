/*
 * Qualifiers that tell apart the currency and weather Retrofit bindings.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CurrencyRetrofit

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class WeatherRetrofit
