/*
 * Formats route distance and time: 999.4 m gives "999 m", 1234 m gives "1.2 km", and 3570 s gives
 * "1 h 0 min".
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils

import java.util.Locale
import kotlin.math.roundToInt

fun formatDistance(meters: Double): String = meters.roundToInt().let {
    if (it < 1000) "$it m" else String.format(Locale.US, "%.1f km", meters / 1000)
}

fun formatDuration(seconds: Int): String {
    val minutes = (seconds + 30) / 60
    return if (minutes < 60) "$minutes min" else "${minutes / 60} h ${minutes % 60} min"
}
