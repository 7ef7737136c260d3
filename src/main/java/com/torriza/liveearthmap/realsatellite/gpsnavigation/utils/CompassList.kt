/*
 * Holds a fixed, ordered catalogue of compass background drawables, each paired with an integer
 * id.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils

import androidx.annotation.DrawableRes
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R

object CompassList {
    data class CompassData(val id: Int, @DrawableRes val compass: Int)

    /**
     * The list is mutable and shared, and the ids shown run from 1 to 6, matching list position
     * plus one.
     */
    val compassList = mutableListOf<CompassData>(
        CompassData(1, R.drawable.compass_bg_1),
        CompassData(2, R.drawable.compass_bg_2),
        CompassData(3, R.drawable.compass_bg_3),
        CompassData(4, R.drawable.compass_bg_4),
        CompassData(5, R.drawable.compass_bg_5),
        CompassData(6, R.drawable.compass_bg_6)
    )
}
