/*
 * Describes one live camera entry: video URL, heading and channel name.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

data class LiveCameraItem(
    val videoUrl: String,
    val heading: String,
    val channelName: String
)
