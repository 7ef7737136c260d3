// Stand-in for the Mapbox Maps style extension (not served): sources of a loaded style.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style

abstract class Source(val sourceId: String)

inline fun <reified T : Source> Style.getSourceAs(sourceId: String) = sources[sourceId] as? T
