/*
 * Wraps a single Double value under the name 3h.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

/**
 * Backticks are needed because a Kotlin identifier cannot begin with a digit.
 */
data class Rain(
    val `3h`: Double
)
