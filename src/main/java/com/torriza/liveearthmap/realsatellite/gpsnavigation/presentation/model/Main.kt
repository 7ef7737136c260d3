/*
 * Temperatures, pressure and humidity of one forecast entry.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

data class Main(
    val temp: Double,
    val feels_like: Double,
    val temp_min: Double,
    val temp_max: Double,
    val pressure: Int,
    val humidity: Int
)
