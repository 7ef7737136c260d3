/*
 * Wraps a list of Info records under a single info property.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

data class JsonBase(
    val info: List<Info>
)
