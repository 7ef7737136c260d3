/*
 * Immutable pair of a geographic Point offset and an optional Float accuracy, both set once in the
 * constructor. equals compares both with Objects.equals, so a null accuracy matches only another
 * null accuracy. hashCode mixes the same two fields, which keeps it consistent with equals. The
 * static block runs the native initializer when the class is first loaded.
 */
package com.mapbox.navigator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.mapbox.bindgen.RecordUtils;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.common.b;
import com.mapbox.geojson.Point;

import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class RoadEdge implements java.io.Serializable {
    @NonNull
    private final Point offset;

    /**
     * Null means no accuracy was supplied; callers must check before unboxing, or they get a
     * NullPointerException.
     */
    @Nullable
    private final Float accuracy;

    static {
        BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
    }


    public RoadEdge(@NonNull Point offset,
                    @Nullable Float accuracy) {
        this.offset = offset;
        this.accuracy = accuracy;
    }

    @Nullable
    public Float getAccuracy() {
        return accuracy;
    }

    @NonNull
    public Point getOffset() {
        return offset;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoadEdge roadEdge = (RoadEdge) o;
        if (!Objects.equals(offset, roadEdge.offset)) {
            return false;
        }
        if (!Objects.equals(accuracy, roadEdge.accuracy)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Objects.hash(offset, accuracy);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("[offset: ");
        b.s(offset, builder, ", accuracy: ");
        return builder.append(RecordUtils.fieldToString(accuracy)).append("]").toString();
    }

}
