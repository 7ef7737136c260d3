/*
 * Retrofit interface for the Foursquare nearby-places search. Each call sends the query text and
 * the ll coordinate string and returns a Call that the caller must execute or enqueue.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.data

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.Json4KotlinBase
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface FourSquareService {

    @Headers("Authorization:YOUR_FOURSQUARE_API_KEY")
    @GET("/v3/places/nearby?limit=20$COMMON_PARAMS")
    fun getLocationResults(
        @Query("query") query: String,
        @Query("ll") latlng: String,
    ): Call<Json4KotlinBase>

    companion object {
        private const val VERSION = "20211128"
        private const val COMMON_PARAMS =
            "&client_id=YOUR_FOURSQUARE_CLIENT_ID&client_secret=YOUR_FOURSQUARE_CLIENT_SECRET&v=$VERSION"
    }


}
