/*
 * Read-only contract for a whole route: voice locale, legs, coordinate geometry, waypoints, and
 * totals for duration, distance and weight, with weightName naming the weight.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface RdRouteDataInterface {

    @NonNull
    String voiceLocale();

    @NonNull
    RdLegArrayInterface legs();

    @NonNull
    String weightName();

    @NonNull
    RdCoordinateArrayInterface geometry();

    double duration();

    double weight();

    double distance();

    @NonNull
    RdWaypointArrayInterface waypoints();
}
