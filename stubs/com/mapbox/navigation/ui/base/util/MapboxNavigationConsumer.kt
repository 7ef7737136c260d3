// Stand-in for Mapbox Navigation UI base (not served): the result consumer.
package com.mapbox.navigation.ui.base.util

fun interface MapboxNavigationConsumer<T> {
    fun accept(value: T)
}
