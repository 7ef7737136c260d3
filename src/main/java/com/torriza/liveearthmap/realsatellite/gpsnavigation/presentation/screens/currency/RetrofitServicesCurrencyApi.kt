/*
 * Declares two Retrofit GET endpoints, resolved against the client's base URL, for a single pair
 * conversion and for the currency code list.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.currency

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.ConversionRate
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.CurrencyRate
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface RetrofitServicesCurrencyApi {

    /**
     * The amount goes into the path as its string form, so 100.0 becomes "100.0". Response returns
     * HTTP errors instead of throwing them.
     */
    @GET("pair/{from}/{to}/{amount}")
    suspend fun getConversionRate(
        @Path("from") from: String,
        @Path("to") to: String,
        @Path("amount") amount:Double
    ): Response<ConversionRate>

    @GET("codes")
    suspend fun getAllCurrencies(): Response<CurrencyRate>
}
