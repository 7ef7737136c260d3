// Stand-in for Mapbox Navigation UI maps (not served): route line options (v3 api/view, v2 combined) and results.
package com.mapbox.navigation.ui.maps.route.line.model

import android.content.Context
import com.mapbox.geojson.FeatureCollection

/**
 * These builders offer only build(), while Mapbox's builders take many route line settings.
 */
class MapboxRouteLineApiOptions private constructor() {
    class Builder {
        fun build() = MapboxRouteLineApiOptions()
    }
}

class MapboxRouteLineViewOptions private constructor() {
    class Builder(context: Context) {
        fun build() = MapboxRouteLineViewOptions()
    }
}

class MapboxRouteLineOptions private constructor() {
    class Builder(context: Context) {
        fun build() = MapboxRouteLineOptions()
    }
}

class RouteLineError internal constructor(val errorMessage: String)

class RouteSetValue internal constructor(internal val primaryRouteSource: FeatureCollection)

class RouteLineUpdateValue internal constructor(internal val primaryRouteSource: FeatureCollection)
