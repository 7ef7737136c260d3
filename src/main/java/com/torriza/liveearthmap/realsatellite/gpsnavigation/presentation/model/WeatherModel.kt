package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

/**
 * Root of the OpenWeatherMap 5 day / 3 hour forecast answer: up to 40 entries, 3 hours apart.
 */
data class WeatherModel(
    val cod: String,
    val message: Int,
    val cnt: Int,
    val list: List<WeatherList>
)
