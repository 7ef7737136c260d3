/*
 * Units of a speed limit; NONE marks a limit given without units.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public enum RdSpeedUnits {

    NONE,
    KMH,
    MPH;

    /**
     * Returns the ordinal, so constant order matters.
     */
    private int getValue() {
        return ordinal();
    }
}
