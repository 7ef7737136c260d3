/*
 * Pairs a returned feature with a distance in kilometres.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.geoapify

data class GeoapifyNearbyPlace(
    val feature: GeoapifyFeature,
    val distanceKm: Double
)
