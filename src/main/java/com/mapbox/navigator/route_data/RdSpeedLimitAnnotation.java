/*
 * Immutable, serializable value pairing speed-limit units with an optional integer value. Equality
 * and hashing use both fields, so two annotations match only when units and value both match,
 * including when both values are null. Loading the class initializes the navigation native library
 * first.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.mapbox.bindgen.RecordUtils;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.navigator.MapboxNavigationNativeInitializerImpl;

import java.io.Serializable;
import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class RdSpeedLimitAnnotation implements Serializable {

    static {
        BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
    }

    @NonNull
    private final RdSpeedUnits units;
    @Nullable
    private final Integer value;

    /**
     * Stores both arguments as given; no argument is checked.
     */
    public RdSpeedLimitAnnotation(@NonNull RdSpeedUnits units,
                                  @Nullable Integer value) {
        this.units = units;
        this.value = value;
    }

    // Speed limit without units
    public RdSpeedLimitAnnotation(@Nullable Integer value) {
        this.units = RdSpeedUnits.NONE;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof, so a subclass instance does not
        // equal a base instance even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        RdSpeedLimitAnnotation speedLimitAnnotation = (RdSpeedLimitAnnotation) o;
        if (!Objects.equals(this.units, speedLimitAnnotation.units)) return false;
        if (!Objects.equals(this.value, speedLimitAnnotation.value)) return false;
        return true;
    }

    @NonNull
    public RdSpeedUnits getUnits() {
        return this.units;
    }

    @Nullable
    public Integer getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping hash codes equal for equal
        // annotations.
        return Objects.hash(units, value);
    }

    @Override
    public String toString() {
        return "[units: " + RecordUtils.fieldToString(units) + ", value: " + RecordUtils.fieldToString(value) + "]";
    }
}
