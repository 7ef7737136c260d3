// Stand-in for Mapbox bindgen (com.mapbox.common, not served): record field text, a plain value, native-peer cleaning.
package com.mapbox.bindgen

import java.lang.ref.Cleaner

class Value(val contents: Any?)

object RecordUtils {
    @JvmStatic
    fun fieldToString(field: Any?) = field.toString()
}

object CleanerService {
    private val cleaner = Cleaner.create()

    @JvmStatic
    fun register(obj: Any, cleanup: Runnable) {
        cleaner.register(obj, cleanup)
    }
}
