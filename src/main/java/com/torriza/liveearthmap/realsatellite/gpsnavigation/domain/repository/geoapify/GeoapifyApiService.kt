/*
 * Declares the nearby-places request; call it from a coroutine.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.geoapify

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GeoapifyApiService {
    /**
     * Returns Response rather than the body, so an error status does not throw; check
     * isSuccessful, since body() can be null. limit defaults to 20.
     */
    @GET("places")
    suspend fun getNearbyPlaces(
        @Query("categories") categories: String,
        @Query("filter") filter: String,
        @Query("limit") limit: Int = 20,
        @Query("apiKey") apiKey: String
    ): Response<GeoapifyResponse>
}
