/*
 * Gson target for the response body, holding the returned feature list.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.geoapify

import com.google.gson.annotations.SerializedName

data class GeoapifyResponse(
    @SerializedName("features") val features: List<GeoapifyFeature>
)
