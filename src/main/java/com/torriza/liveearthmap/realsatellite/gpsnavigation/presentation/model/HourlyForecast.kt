/*
 * One hourly forecast row, with every field held as a string.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

data class HourlyForecast(
    val time: String,
    val icon: String,
    val temp: String,
    val description: String
)
