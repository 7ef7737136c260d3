/*
 * Retrofit interface for the YouTube oembed endpoint. Given a video URL, it requests that video's
 * details, with the format defaulting to json.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.data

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
