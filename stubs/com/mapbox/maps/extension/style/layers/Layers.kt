// Stand-in for the Mapbox Maps style extension (not served): a style layer keeps its properties; layers go into a style at a position.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.Style

abstract class Layer(val layerId: String) {
    internal val properties = HashMap<String, Any>()
}

object LayerUtils {
    // The layer goes at index "at", else below "below", else above "above", else on top.
    @JvmStatic
    fun addPersistentLayer(style: Style, layer: Layer, position: LayerPosition?) = with(style.layers) {
        val below = position?.below?.let { id -> indexOfFirst { it.layerId == id } }?.takeIf { it >= 0 }
        val above = position?.above?.let { id -> indexOfFirst { it.layerId == id } }?.takeIf { it >= 0 }?.plus(1)
        add((position?.at ?: below ?: above ?: size).coerceIn(0, size), layer)
    }
}
