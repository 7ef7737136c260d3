/*
 * Retrofit endpoint for a nearby places search, returning at most 20 results. The caller passes a
 * search text and a latitude,longitude string as query parameters, and the response is parsed into
 * Json4KotlinBase.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.callback

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.Json4KotlinBase

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface FourSquareService {
    @Headers("Authorization:YOUR_FOURSQUARE_API_KEY")
    @GET("/v3/places/nearby" + "?limit=20" + FourSquareService.COMMON_PARAMS)
    fun getLocationResults(@Query("query") query: String, @Query("ll") latlng: String): Call<Json4KotlinBase>

    companion object {
        private const val VERSION = "20211128"
        // The @GET path needs a compile-time constant, so this stays const and begins with '&' to
        // follow the '?limit' part.
        private const val COMMON_PARAMS =
            "&client_id=YOUR_CLIENT_ID" +
                    "&client_secret=YOUR_CLIENT_SECRET&v=" +
                    VERSION

    }
}
