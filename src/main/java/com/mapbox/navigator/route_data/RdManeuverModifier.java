/*
 * Turn modifiers a maneuver can carry, with NOT_PROVIDED covering the case where none is given.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public enum RdManeuverModifier {

    NOT_PROVIDED,

    UTURN,

    SHARP_RIGHT,

    RIGHT,

    SLIGHT_RIGHT,

    STRAIGHT,

    SLIGHT_LEFT,

    LEFT,

    SHARP_LEFT,

    EXITING_ROUNDABOUT;

    /**
     * Returns the declaration ordinal, so reordering the constants changes every value after the
     * move.
     */
    private int getValue() {
        return ordinal();
    }
}
