// Stand-in for the Mapbox Maps location component plugin (not served): keeps its settings, puck and listeners.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate

fun interface OnIndicatorBearingChangedListener {
    fun onIndicatorBearingChanged(bearing: Double)
}

class LocationComponentPlugin internal constructor() {
    var enabled = false
    var puckBearingEnabled = false

    @set:JvmName("locationPuck")
    var locationPuck: LocationPuck = LocationPuck2D()
    internal val bearingListeners = mutableListOf<OnIndicatorBearingChangedListener>()

    fun setLocationPuck(locationPuck: LocationPuck) {
        this.locationPuck = locationPuck
    }

    fun addOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) {
        bearingListeners += listener
    }
}

val MapPluginProviderDelegate.location: LocationComponentPlugin
    get() = (this as MapView).plugin { LocationComponentPlugin() }

fun createDefault2DPuck(withBearing: Boolean = false) = LocationPuck2D()
