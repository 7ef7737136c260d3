/*
 * Maps the title and author_name JSON fields to properties through Gson annotations.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

import com.google.gson.annotations.SerializedName

data class YouTubeVideoDetails(
    @SerializedName("title") val title: String,
    @SerializedName("author_name") val authorName: String
)
