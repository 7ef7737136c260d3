// Stand-in for the Mapbox Maps style extension (not served): a style layer keeps its properties.
package com.mapbox.maps.extension.style.layers

abstract class Layer(val layerId: String) {
    internal val properties = HashMap<String, Any>()
}
