// Stand-in for Mapbox Navigation v3 (not served): the app-wide MapboxNavigation and its lifecycle delegate.
package com.mapbox.navigation.core.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.core.MapboxNavigation
import kotlin.properties.ReadOnlyProperty

object MapboxNavigationApp {
    private var navigation: MapboxNavigation? = null

    fun setup(navigationOptions: NavigationOptions) = apply {
        navigation?.onDestroy()
        navigation = MapboxNavigation(navigationOptions)
    }

    internal fun current() = navigation
}

fun LifecycleOwner.requireMapboxNavigation(onInitialize: (() -> Unit)? = null): ReadOnlyProperty<Any, MapboxNavigation> {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        // Runs onInitialize on every onCreate, even when already set up, unlike Mapbox.
        override fun onCreate(owner: LifecycleOwner) {
            onInitialize?.invoke()
        }
    })
    return ReadOnlyProperty { _, _ ->
        MapboxNavigationApp.current() ?: error("MapboxNavigation is not set up: call MapboxNavigationApp.setup first")
    }
}
