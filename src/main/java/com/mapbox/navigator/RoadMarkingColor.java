/*
 * Two marking colours whose toString returns the display name given to the constructor. The
 * private getValue returns the ordinal, so reordering the constants changes that value.
 */
package com.mapbox.navigator;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public enum RoadMarkingColor {
    /**
     * White
     */
    WHITE("White"),
    /**
     * Yellow
     */
    YELLOW("Yellow");
    private String name;

    RoadMarkingColor(String name) {
        this.name = name;
    }

    private int getValue() {
        return ordinal();
    }

    public String toString() {
        return this.name;
    }
}
