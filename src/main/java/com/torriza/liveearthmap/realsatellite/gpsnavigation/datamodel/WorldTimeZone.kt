/*
 * Pairs a time zone name with a mutable id that defaults to 0.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.datamodel

data class WorldTimeZone(
    var id : Int = 0,
    val timeZoneName: String
)
