// Stand-in for Mapbox Navigation v2/v3 (not served): navigation options.
package com.mapbox.navigation.base.options

import android.content.Context

class NavigationOptions private constructor(val applicationContext: Context, val accessToken: String?) {
    class Builder(private val context: Context) {
        private var accessToken: String? = null
        fun accessToken(accessToken: String?) = apply { this.accessToken = accessToken }
        fun build() = NavigationOptions(context.applicationContext, accessToken)
    }
}
