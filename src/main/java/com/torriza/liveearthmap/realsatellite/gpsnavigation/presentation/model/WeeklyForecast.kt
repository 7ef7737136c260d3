/*
 * One day of the weekly forecast: temperatures, precipitation probability (pop), wind speed,
 * humidity, and day and date labels.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

data class WeeklyForecast(
    val icon: String,
    val temp: Double,
    val temp_min: Double,
    val temp_max: Double,
    val feels_like: Double,
    val day: String,
    val date: String,
    val pop: Double,
    val windSpeed: Double,
    val humidity: Int,
    val description: String
)
