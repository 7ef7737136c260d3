/*
 * Gathers one list entry's timestamp, text time, pop, visibility and nested objects.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

/**
 * Every property is non-null with no default, so each must be supplied.
 */
data class WeatherList(
    val clouds: Clouds,
    val dt: Double,
    val dt_txt: String,
    val main: Main,
    val pop: Double,
    val rain: Rain,
    val sys: Sys,
    val visibility: Int,
    val weather: List<Weather>,
    val wind: Wind
)
