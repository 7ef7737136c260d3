/*
 * Read-only view of one route leg: its summary text, distance, duration and the array of its
 * steps.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface RdLegInterface {

    @NonNull
    String summary();

    double distance();

    double duration();

    @NonNull
    RdStepArrayInterface steps();
}
