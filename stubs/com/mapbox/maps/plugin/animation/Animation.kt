// Stand-in for the Mapbox Maps camera animation plugin (not served): animations end at once in their final camera.
package com.mapbox.maps.plugin.animation

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.delegates.MapPluginExtensionsDelegate
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate

class MapAnimationOptions private constructor(val duration: Long?) {
    class Builder {
        private var duration: Long? = null
        fun duration(duration: Long) = apply { this.duration = duration }
        fun build() = MapAnimationOptions(duration)
    }

    companion object {
        @JvmStatic
        inline fun mapAnimationOptions(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
}

class CameraAnimationsPlugin internal constructor(private val map: MapboxMap) {
    /**
     * animationOptions is ignored, so its duration never applies; Mapbox eases the camera over
     * that duration.
     */
    fun easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) = map.setCamera(cameraOptions)
}

val MapPluginProviderDelegate.camera: CameraAnimationsPlugin
    get() = (this as MapView).plugin { CameraAnimationsPlugin(mapboxMap) }

fun MapPluginExtensionsDelegate.easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) =
    (this as MapboxMap).view.camera.easeTo(cameraOptions, animationOptions)
