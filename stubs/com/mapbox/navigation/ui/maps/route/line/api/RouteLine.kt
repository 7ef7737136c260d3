// Stand-in for Mapbox Navigation UI maps (not served): the route line API keeps the routes it is given, the view
// puts the primary route into the style as a GeoJSON source and a line layer.
package com.mapbox.navigation.ui.maps.route.line.api

import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineApiOptions
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineOptions
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineViewOptions
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineUpdateValue
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue
import com.mapbox.turf.TurfMisc

class MapboxRouteLineApi private constructor() {
    constructor(options: MapboxRouteLineApiOptions) : this()
    constructor(options: MapboxRouteLineOptions) : this()

    private var line: LineString? = null

    fun setNavigationRoutes(
        newRoutes: List<NavigationRoute>,
        consumer: MapboxNavigationConsumer<Expected<RouteLineError, RouteSetValue>>,
    ) {
        // Keeps only the first route and answers consumer before returning; Mapbox also handles
        // alternatives and answers asynchronously.
        line = newRoutes.firstOrNull()?.let { LineString.fromPolyline(it.directionsRoute.geometry(), 6) }
        consumer.accept(Expected(null, RouteSetValue(FeatureCollection.fromFeatures(listOfNotNull(line?.let { Feature.fromGeometry(it) })))))
    }

    fun updateTraveledRouteLine(point: Point): Expected<RouteLineError, RouteLineUpdateValue> {
        val route = line ?: return Expected(RouteLineError("No route is set"), null)
        val rest = TurfMisc.lineSlice(point, route.coordinates().last(), route)
        return Expected(null, RouteLineUpdateValue(FeatureCollection.fromFeature(Feature.fromGeometry(rest))))
    }
}

class MapboxRouteLineView private constructor() {
    constructor(options: MapboxRouteLineViewOptions) : this()
    constructor(options: MapboxRouteLineOptions) : this()

    fun renderRouteDrawData(style: Style, routeDrawData: Expected<RouteLineError, RouteSetValue>) {
        routeDrawData.value?.let { draw(style, it.primaryRouteSource) }
    }

    fun renderRouteLineUpdate(style: Style, update: Expected<RouteLineError, RouteLineUpdateValue>) {
        update.value?.let { draw(style, it.primaryRouteSource) }
    }

    private fun draw(style: Style, data: FeatureCollection) {
        (style.sources.getOrPut(SOURCE_ID) { GeoJsonSource(SOURCE_ID) } as GeoJsonSource).featureCollection(data)
        // Adds one unstyled line layer; Mapbox adds several styled layers, such as casing, traffic
        // and alternatives.
        if (!style.styleLayerExists(LAYER_ID)) style.layers += LineLayer(LAYER_ID, SOURCE_ID)
    }

    private companion object {
        const val SOURCE_ID = "mapbox-navigation-route-source"
        const val LAYER_ID = "mapbox-navigation-route-layer"
    }
}
