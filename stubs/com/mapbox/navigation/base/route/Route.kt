// Stand-in for Mapbox Navigation v2/v3 (not served): routes and the router callback in both forms
// (router origin as v3's String and as v2's RouterOrigin type).
package com.mapbox.navigation.base.route

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteOptions

class NavigationRoute internal constructor(val directionsRoute: DirectionsRoute)

data class RouterFailure(val message: String)

sealed class RouterOrigin {
    object Onboard : RouterOrigin()
}

interface NavigationRouterCallback {
    fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: String) {}
    fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: RouterOrigin) {}
    fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions)
    fun onCanceled(routeOptions: RouteOptions, routerOrigin: String) {}
    fun onCanceled(routeOptions: RouteOptions, routerOrigin: RouterOrigin) {}
}
