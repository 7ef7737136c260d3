// Stand-in for the Mapbox Maps style extension (not served): colour ints to and from "rgba(r, g, b, a)" text.
package com.mapbox.maps.extension.style.utils

import android.graphics.Color

object ColorUtils {
    fun colorToRgbaString(color: Int) =
        "rgba(${Color.red(color)}, ${Color.green(color)}, ${Color.blue(color)}, ${Color.alpha(color) / 255.0})"

    fun rgbaToColor(rgba: String): Int? {
        val parts = rgba.trim().removePrefix("rgba(").removeSuffix(")").split(",").map { it.trim().toDoubleOrNull() }
        if (parts.size != 4 || parts.any { it == null }) return null
        val (r, g, b, a) = parts.map { it!! }
        return Color.argb((a * 255).toInt(), r.toInt(), g.toInt(), b.toInt())
    }
}
