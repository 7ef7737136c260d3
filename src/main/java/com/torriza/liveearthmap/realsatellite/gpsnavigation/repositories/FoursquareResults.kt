/*
 * Holds one Foursquare result as Gson reads it, with the JSON keys distance, geocodes and name
 * mapped to these fields.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.repositories

import com.google.gson.annotations.SerializedName

data class FoursquareResults(

    @SerializedName("distance")
    val distance: Int,

    @SerializedName("geocodes")
    val geocodes: Geocodes,

    @SerializedName("name")
    val name: String,

    )
