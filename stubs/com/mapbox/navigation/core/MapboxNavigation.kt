// Stand-in for Mapbox Navigation v2/v3 (not served): a router that joins the requested points with straight legs,
// great-circle distances and a fixed speed per profile; like the online router it fails without a network.
package com.mapbox.navigation.core

import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.LegStep
import com.mapbox.api.directions.v5.models.RouteLeg
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.api.directions.v5.models.StepManeuver
import com.mapbox.geojson.utils.PolylineUtils
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.base.route.RouterOrigin
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import java.util.Locale
import kotlin.math.roundToInt

class MapboxNavigation(val navigationOptions: NavigationOptions) {
    private val handler = Handler(Looper.getMainLooper())
    private var lastRequestId = 0L

    fun requestRoutes(routeOptions: RouteOptions, callback: NavigationRouterCallback): Long {
        val points = routeOptions.coordinatesList
        val online = navigationOptions.applicationContext.getSystemService(ConnectivityManager::class.java).activeNetwork != null
        handler.post {
            if (!online) {
                callback.onFailure(listOf(RouterFailure("Unable to reach the directions service: no network")), routeOptions)
            } else if (points.size < 2) {
                callback.onFailure(listOf(RouterFailure("At least 2 coordinates are required, got ${points.size}")), routeOptions)
            } else {
                val routes = listOf(NavigationRoute(route(routeOptions)))
                // Calls both onRoutesReady overloads, so a callback overriding both hears each
                // result twice; Mapbox calls only the one its version declares.
                callback.onRoutesReady(routes, "OFFLINE")
                callback.onRoutesReady(routes, RouterOrigin.Onboard)
            }
        }
        return ++lastRequestId
    }

    fun onDestroy() = handler.removeCallbacksAndMessages(null)

    private fun route(options: RouteOptions): DirectionsRoute {
        val kmh = when (options.profile) {
            DirectionsCriteria.PROFILE_WALKING -> 5.0
            DirectionsCriteria.PROFILE_CYCLING -> 15.0
            else -> 50.0
        }
        val pairs = options.coordinatesList.zipWithNext()
        val legs = pairs.mapIndexed { i, (from, to) ->
            val metres = TurfMeasurement.distance(from, to, TurfConstants.UNIT_METERS)
            val heading = COMPASS[(((TurfMeasurement.bearing(from, to) + 360 + 22.5) % 360) / 45).toInt()]
            val arrival = if (i == pairs.lastIndex) "your destination" else "stop ${i + 1}"
            metres to RouteLeg(
                listOf(
                    LegStep(metres, StepManeuver("Head $heading for ${format(metres)}")),
                    LegStep(0.0, StepManeuver("You have arrived at $arrival")),
                ).takeIf { options.steps }
            )
        }
        val distance = legs.sumOf { it.first }
        // Always encodes the requested points as a precision-6 polyline, whatever
        // options.geometries asks for; the Directions API follows that setting.
        return DirectionsRoute(distance, distance / (kmh / 3.6), PolylineUtils.encode(options.coordinatesList, 6), legs.map { it.second })
    }

    private fun format(metres: Double) = metres.roundToInt().let {
        if (it < 1000) "$it m" else String.format(Locale.US, "%.1f km", metres / 1000)
    }

    private companion object {
        val COMPASS = listOf("north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest")
    }
}
