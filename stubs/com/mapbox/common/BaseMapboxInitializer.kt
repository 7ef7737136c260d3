// Stand-in for Mapbox Common (not served): there is no native library to load, so initialising does nothing.
package com.mapbox.common

object BaseMapboxInitializer {
    @JvmStatic
    fun init(initializer: Class<*>) {}
}
