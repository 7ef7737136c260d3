package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

/**
 * Cloudiness in percent.
 */
data class Clouds(
    val all: Int
)
