/*
 * Immutable pair of a uuid string and an int index, both set in the constructor. getRouteId is a
 * native call annotated for the main thread and is not built from the two fields in Java. equals
 * and hashCode use both fields, so the same uuid with a different index gives a different
 * identifier: for example, ("u", 0) and ("u", 1) are not equal.
 */
package com.mapbox.navigator;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.gms.ads.internal.client.a_2;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.common.b;

import java.util.Objects;

/**
 * Route Identifier structure which includes uuid and index.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class RouteIdentifier implements java.io.Serializable {
    @NonNull
    private final String uuid;

    private final int index;

    static {
        BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
    }


    /**
     * Constructor of RouteIdentifier.
     */
    public RouteIdentifier(@NonNull String uuid, int index) {
        this.uuid = uuid;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * UUID route identifier.
     */
    @NonNull
    public String getUuid() {
        return uuid;
    }

    /**
     * Returns the route id.
     */
    @MainThread
    @NonNull
    public native String getRouteId();

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RouteIdentifier routeIdentifier = (RouteIdentifier) o;
        if (!Objects.equals(uuid, routeIdentifier.uuid)) {
            return false;
        }
        // index is a primitive int, so it is compared with != here, while Objects.hash boxes it
        // for hashing.
        if (index != routeIdentifier.index) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Objects.hash(uuid, index);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("[uuid: ");
        a_2.A(builder, uuid, ", index: ");
        return b.l(builder, "]", index);
    }

}
