/*
 * Gson model for one returned place, pairing its properties with its geometry.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.geoapify

import com.google.gson.annotations.SerializedName

data class GeoapifyFeature(
    @SerializedName("properties")
    val properties: GeoapifyProperties,
    @SerializedName("geometry")
    val geometry: GeoapifyGeometry
)
