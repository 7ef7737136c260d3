/*
 * Turns a comma-separated list of video ids into LiveCameraItem entries by fetching each video's
 * title and channel concurrently over Retrofit, with placeholder text when a lookup fails.
 * getYoutubeVideoId separately pulls an eleven-character id out of a link or a bare id.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils

import android.util.Log
import com.torriza.liveearthmap.realsatellite.gpsnavigation.data.YouTubeApiService
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.LiveCameraItem
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.YouTubeVideoDetails
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import retrofit2.awaitResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

suspend fun fetchAndCreateLiveCameraItems(videoKey: String): List<LiveCameraItem> {
    return coroutineScope {
        // Each trimmed id gets its own async, and awaitAll keeps input order; "a, b" yields two
        // items, while an empty string yields one item with an empty id.
        videoKey.split(",").map { it.trim() }.map { videoId ->
            async {
                val videoDetails = fetchYouTubeVideoDetails(videoId)
                LiveCameraItem(
                    videoUrl = "https://www.youtube.com/watch?v=$videoId",
                    heading = videoDetails?.title ?: "Unknown Title",
                    channelName = videoDetails?.authorName ?: "Unknown Channel"
                )
            }
        }.awaitAll()
    }
}

// Fetch video details using Retrofit
suspend fun fetchYouTubeVideoDetails(videoId: String): YouTubeVideoDetails? {
    // A new Retrofit instance is built on each call, with a base URL that a system property can
    // override. Cancellation is rethrown so the coroutine stops, while other errors and
    // unsuccessful responses return null.
    return try {
        Log.d("YOUTUBE", "fetchYouTubeVideoDetails: $videoId")
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("youtube.baseUrl", "https://www.youtube.com/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(YouTubeApiService::class.java)
        val youtubeUrl = "https://youtube.com/watch?v=$videoId"
        val response = service.getYouTubeVideoDetails(youtubeUrl).awaitResponse()
        Log.d("YOUTUBE", "fetchYouTubeVideoDetails: $response")

        if (response.isSuccessful) response.body() else null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        Log.d("YOUTUBE", "fetchYouTubeVideoDetails: ${e.message}")
        null
    }
}

/**
 * Tries a v= parameter, a youtu.be path or an /embed/ path, and the lookahead rejects runs longer
 * than eleven; "watch?v=ABCDEFGHIJK&t=5" gives ABCDEFGHIJK, and a bare eleven-character id returns
 * itself.
 */
fun String.getYoutubeVideoId(): String? =
    Regex("(?:[?&]v=|youtu\\.be/|/embed/)([A-Za-z0-9_-]{11})(?![A-Za-z0-9_-])").find(this)?.groupValues?.get(1)
        ?: takeIf { it.matches(Regex("[A-Za-z0-9_-]{11}")) }
