/*
 * Wraps the "main" object of a result's geocodes JSON as nearbyMain.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.repositories

import com.google.gson.annotations.SerializedName

data class Geocodes(

    @SerializedName("main")
    val nearbyMain: NearbyMain,

)
