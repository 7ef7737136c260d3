/*
 * Retrofit call to the oembed endpoint, sending a video url and a format (json by default), parsed
 * into YouTubeVideoDetails.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.callback

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.YouTubeVideoDetails

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface YouTubeApiService {
    @GET("oembed")
    fun getYouTubeVideoDetails(
        @Query("url") url: String,
        @Query("format") format: String = "json"
    ): Call<YouTubeVideoDetails>
}
