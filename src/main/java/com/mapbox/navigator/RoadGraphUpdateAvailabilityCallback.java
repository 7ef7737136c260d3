/*
 * Single-method callback that receives a boolean result and a RoadGraphVersionInfo that may be
 * null.
 */
package com.mapbox.navigator;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface RoadGraphUpdateAvailabilityCallback {
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    void run(boolean result, @Nullable RoadGraphVersionInfo info);
}
