/*
 * Hands currency requests straight to the Retrofit service as suspend calls; any exception the
 * service throws reaches the caller unchanged, and one repository serves the whole app.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository

import com.torriza.liveearthmap.realsatellite.gpsnavigation.di.CurrencyRetrofit
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.currency.RetrofitServicesCurrencyApi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrencyRepository @Inject constructor(
    @CurrencyRetrofit
    private val api: RetrofitServicesCurrencyApi
) {
    suspend fun getAllCurrencies() = api.getAllCurrencies()

    suspend fun getConversionRate(from: String, to: String, amount: Double) = api.getConversionRate(from, to, amount)
}
