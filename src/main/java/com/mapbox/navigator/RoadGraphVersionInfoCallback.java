/*
 * Callback taking a success flag and a possibly null RoadGraphVersionInfo that implementations
 * must check before use.
 */
package com.mapbox.navigator;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface RoadGraphVersionInfoCallback {
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    void run(boolean succeeded, @Nullable RoadGraphVersionInfo versionInfo);
}
