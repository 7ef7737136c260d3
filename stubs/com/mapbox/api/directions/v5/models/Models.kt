// Stand-in for mapbox-sdk-directions-models (no matching version served): route request options and route models.
package com.mapbox.api.directions.v5.models

import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.geojson.Point

data class Bearing internal constructor(val angle: Double, val degrees: Double) {
    class Builder internal constructor() {
        private var angle = 0.0
        private var degrees = 0.0
        fun angle(angle: Double) = apply { this.angle = angle }
        fun degrees(degrees: Double) = apply { this.degrees = degrees }
        fun build() = Bearing(angle, degrees)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

data class RouteOptions internal constructor(
    val profile: String = DirectionsCriteria.PROFILE_DRIVING,
    val coordinatesList: List<Point> = emptyList(),
    val alternatives: Boolean = false,
    val bearingsList: List<Bearing?>? = null,
    val annotationsList: List<String>? = null,
    val steps: Boolean = false,
    val language: String? = null,
    val voiceUnits: String? = null,
) {
    class Builder internal constructor() {
        private var o = RouteOptions()
        fun profile(profile: String) = apply { o = o.copy(profile = profile) }
        fun coordinatesList(coordinates: List<Point>) = apply { o = o.copy(coordinatesList = coordinates) }
        fun alternatives(alternatives: Boolean) = apply { o = o.copy(alternatives = alternatives) }
        fun bearingsList(bearings: List<Bearing?>) = apply { o = o.copy(bearingsList = bearings) }
        fun annotationsList(annotations: List<String>) = apply { o = o.copy(annotationsList = annotations) }
        fun steps(steps: Boolean) = apply { o = o.copy(steps = steps) }
        fun language(language: String) = apply { o = o.copy(language = language) }
        fun voiceUnits(voiceUnits: String) = apply { o = o.copy(voiceUnits = voiceUnits) }
        /**
         * Nothing is checked in this stub: an unset profile falls back to driving and unset
         * coordinates to an empty list, whereas the SDK's builder fails when required properties
         * are missing.
         */
        fun build() = o
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class StepManeuver internal constructor(private val instruction: String?) {
    fun instruction() = instruction
}

class LegStep internal constructor(private val distance: Double, private val maneuver: StepManeuver) {
    fun distance() = distance
    fun maneuver() = maneuver
}

class RouteLeg internal constructor(private val steps: List<LegStep>?) {
    fun steps() = steps
}

class DirectionsRoute internal constructor(
    private val distance: Double,
    private val duration: Double,
    private val geometry: String,
    private val legs: List<RouteLeg>,
) {
    fun distance() = distance
    fun duration() = duration
    fun geometry() = geometry
    fun legs(): List<RouteLeg>? = legs
}
