package com.torriza.liveearthmap.realsatellite.gpsnavigation.repositories

import com.google.gson.annotations.SerializedName

/**
 * The coordinates of a result's main geocode.
 */
data class NearbyMain(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
)
