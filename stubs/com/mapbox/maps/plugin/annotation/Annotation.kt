// Stand-in for the Mapbox Maps annotation plugin (not served): keeps the point annotation managers it made.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate

class AnnotationPlugin internal constructor() {
    internal val managers = mutableListOf<PointAnnotationManager>()
    val annotationManagers: List<PointAnnotationManager> get() = managers.toList()

    fun cleanup() {
        managers.forEach { it.deleteAll() }
        managers.clear()
    }
}

@get:JvmName("annotationPlugin")
val MapPluginProviderDelegate.annotations: AnnotationPlugin
    get() = (this as MapView).plugin { AnnotationPlugin() }

fun MapPluginProviderDelegate.getAnnotations() = annotations
