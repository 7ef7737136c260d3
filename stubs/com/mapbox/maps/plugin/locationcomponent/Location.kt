// Stand-in for the Mapbox Maps location component plugin (not served): keeps its settings, puck and listeners.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate

fun interface OnIndicatorBearingChangedListener {
    fun onIndicatorBearingChanged(bearing: Double)
}

fun interface OnIndicatorPositionChangedListener {
    fun onIndicatorPositionChanged(point: Point)
}

/**
 * Listeners are kept but never called, and no puck is drawn; Mapbox draws it and reports each
 * change.
 */
class LocationComponentPlugin internal constructor() {
    var enabled = false
    var puckBearingEnabled = false

    @set:JvmName("locationPuck")
    var locationPuck: LocationPuck = LocationPuck2D()
    internal val bearingListeners = mutableListOf<OnIndicatorBearingChangedListener>()
    internal val positionListeners = mutableListOf<OnIndicatorPositionChangedListener>()

    fun setLocationPuck(locationPuck: LocationPuck) {
        this.locationPuck = locationPuck
    }

    fun addOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) {
        bearingListeners += listener
    }

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        positionListeners += listener
    }

    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        positionListeners -= listener
    }
}

val MapPluginProviderDelegate.location: LocationComponentPlugin
    get() = (this as MapView).plugin { LocationComponentPlugin() }

/**
 * Ignores withBearing; Mapbox adds default images.
 */
fun createDefault2DPuck(withBearing: Boolean = false) = LocationPuck2D()
