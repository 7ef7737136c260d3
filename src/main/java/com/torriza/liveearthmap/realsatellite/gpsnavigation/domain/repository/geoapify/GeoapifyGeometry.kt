/*
 * Gson model holding a feature's raw coordinate list.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.geoapify

import com.google.gson.annotations.SerializedName

data class GeoapifyGeometry(
    @SerializedName("coordinates")
    val coordinates: List<Double>
)
