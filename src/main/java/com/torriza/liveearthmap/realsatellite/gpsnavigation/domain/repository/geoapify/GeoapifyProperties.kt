/*
 * All fields are nullable because Gson leaves them null when the JSON omits them.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.geoapify

import com.google.gson.annotations.SerializedName

data class GeoapifyProperties(
    @SerializedName("name")
    val name: String?,
    @SerializedName("address_line1")
    val addressLine1: String?,
    @SerializedName("address_line2")
    val addressLine2: String?
)
