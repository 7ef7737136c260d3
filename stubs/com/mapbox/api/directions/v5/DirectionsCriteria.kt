// Stand-in for mapbox-sdk-directions-models (no matching version served): the constants used.
package com.mapbox.api.directions.v5

object DirectionsCriteria {
    const val PROFILE_DRIVING_TRAFFIC = "driving-traffic"
    const val PROFILE_DRIVING = "driving"
    const val PROFILE_WALKING = "walking"
    const val PROFILE_CYCLING = "cycling"
    const val ANNOTATION_CONGESTION_NUMERIC = "congestion_numeric"
    const val ANNOTATION_DISTANCE = "distance"
    const val IMPERIAL = "imperial"
    const val METRIC = "metric"
}
