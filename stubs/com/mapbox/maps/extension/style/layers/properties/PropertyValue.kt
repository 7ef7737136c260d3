// Stand-in for the Mapbox Maps style extension (not served): a named layer property value.
package com.mapbox.maps.extension.style.layers.properties

class PropertyValue<T>(val propertyName: String, val value: T)
