package com.mapbox.navigator.route_data;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public enum RdRoadClass {

    /**
     * Toll road
     */
    TOLL,

    /**
     * Any type of ferry
     */
    FERRY,

    /**
     * Road with restricted access
     */
    RESTRICTED,

    /**
     * Any road that is either a motorway or motorway like
     */
    MOTORWAY,

    /**
     * This road is underground
     */
    TUNNEL;

    /**
     * Returns the ordinal, so constants must keep their declared order for the values to stay
     * stable.
     */
    private int getValue() {
        return ordinal();
    }
}
