/*
 * Carries one pod string; data class supplies equals, hashCode and copy.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

data class Sys(
    val pod: String
)
