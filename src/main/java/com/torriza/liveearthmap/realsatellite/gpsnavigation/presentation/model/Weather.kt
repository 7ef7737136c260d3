/*
 * Groups a weather entry's id, main, description and icon values.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

data class Weather(
    val description: String,
    val icon: String,
    val id: Int,
    val main: String
)
