/*
 * Wind of a forecast entry: speed, direction in degrees, gust.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

data class Wind(
    val speed: Double,
    val deg: Int,
    val gust: Double
)
