/*
 * Wraps the list of FoursquareResults read from the JSON "results" field through Gson's
 * SerializedName.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

import com.torriza.liveearthmap.realsatellite.gpsnavigation.repositories.FoursquareResults
import com.google.gson.annotations.SerializedName

data class Json4KotlinBase(
    @SerializedName("results") val results: List<FoursquareResults>
)
