// Stand-in for the Mapbox Maps style extension (not served): circle, line and fill layers and their DSL.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

/**
 * Colours are stored as raw ints here, while the Maps SDK layers turn a colour int into an rgba
 * expression before setting the property.
 */
class CircleLayer(layerId: String, val sourceId: String) : Layer(layerId) {
    fun circleColor(circleColor: Int) = apply { properties["circle-color"] = circleColor }
    fun circleRadius(circleRadius: Double) = apply { properties["circle-radius"] = circleRadius }
}

class LineLayer(layerId: String, val sourceId: String) : Layer(layerId) {
    fun lineColor(lineColor: Int) = apply { properties["line-color"] = lineColor }
    fun lineWidth(lineWidth: Double) = apply { properties["line-width"] = lineWidth }
    fun lineJoin(lineJoin: LineJoin) = apply { properties["line-join"] = lineJoin }
}

class FillLayer(layerId: String, val sourceId: String) : Layer(layerId) {
    fun fillColor(fillColor: Int) = apply { properties["fill-color"] = fillColor }
}

fun circleLayer(layerId: String, sourceId: String, block: CircleLayer.() -> Unit) = CircleLayer(layerId, sourceId).apply(block)

fun lineLayer(layerId: String, sourceId: String, block: LineLayer.() -> Unit) = LineLayer(layerId, sourceId).apply(block)

fun fillLayer(layerId: String, sourceId: String, block: FillLayer.() -> Unit) = FillLayer(layerId, sourceId).apply(block)
