// Stand-in for Mapbox Navigation v2/v3 (not served): RouteOptions.Builder defaults.
package com.mapbox.navigation.base.extensions

import android.content.Context
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.RouteOptions

/**
 * Sets profile and steps only; Mapbox also sets overview and instructions.
 */
fun RouteOptions.Builder.applyDefaultNavigationOptions(): RouteOptions.Builder =
    profile(DirectionsCriteria.PROFILE_DRIVING_TRAFFIC).steps(true)

fun RouteOptions.Builder.applyLanguageAndVoiceUnitOptions(context: Context): RouteOptions.Builder {
    val locale = context.resources.configuration.locales[0]
    val imperial = locale.country in listOf("US", "LR", "MM")
    return language(locale.toLanguageTag()).voiceUnits(if (imperial) DirectionsCriteria.IMPERIAL else DirectionsCriteria.METRIC)
}
