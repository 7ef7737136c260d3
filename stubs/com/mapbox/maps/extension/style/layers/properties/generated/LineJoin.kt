// Stand-in for the Mapbox Maps style extension (not served): line join values.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class LineJoin(val value: String) { ROUND("round") }
