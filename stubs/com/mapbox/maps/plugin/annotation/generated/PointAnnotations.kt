// Stand-in for the Mapbox Maps annotation plugin (not served): point annotations kept in their manager.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotation internal constructor(val point: Point, val iconImageBitmap: Bitmap?)

class PointAnnotationOptions {
    private var point: Point? = null
    private var iconImage: Bitmap? = null
    fun withPoint(point: Point) = apply { this.point = point }
    fun withIconImage(iconImage: Bitmap) = apply { this.iconImage = iconImage }
    internal fun build() = PointAnnotation(requireNotNull(point) { "point is required" }, iconImage)
}

class PointAnnotationManager internal constructor() {
    private val list = mutableListOf<PointAnnotation>()
    val annotations: List<PointAnnotation> get() = list.toList()
    val dataDrivenPropertyDefaultValues = JsonObject()
    internal val dataDrivenProperties = mutableSetOf<String>()

    fun enableDataDrivenProperty(property: String) {
        dataDrivenProperties += property
    }

    /**
     * Only adds the annotation to this manager's list and draws nothing, while Mapbox renders it
     * as a symbol on the map.
     */
    fun create(option: PointAnnotationOptions) = option.build().also { list += it }

    fun delete(annotation: PointAnnotation) {
        list -= annotation
    }

    fun deleteAll() = list.clear()
}

fun AnnotationPlugin.createPointAnnotationManager() = PointAnnotationManager().also { managers += it }
