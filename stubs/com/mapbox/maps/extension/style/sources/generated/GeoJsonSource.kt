// Stand-in for the Mapbox Maps style extension (not served): a GeoJSON source keeps the data it is given.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.Source

class GeoJsonSource internal constructor(sourceId: String) : Source(sourceId) {
    var data: String? = null
        private set

    fun featureCollection(value: FeatureCollection) = apply { data = value.toJson() }
}

fun geoJsonSource(id: String) = GeoJsonSource(id)
