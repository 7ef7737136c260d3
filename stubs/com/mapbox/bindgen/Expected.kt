// Stand-in for Mapbox bindgen (com.mapbox.common, not served): a value or an error.
package com.mapbox.bindgen

class Expected<E, V> internal constructor(val error: E?, val value: V?) {
    val isValue get() = value != null
    val isError get() = error != null
}
