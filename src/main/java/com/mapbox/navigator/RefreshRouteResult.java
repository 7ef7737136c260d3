/*
 * Holds the outcome of a route refresh: the active route and its list of alternatives, both fixed
 * in the constructor and read back through getters. equals and hashCode use exactly these two
 * fields, so two results match only when the routes are equal and the lists are equal element by
 * element under List.equals. The static block runs the native initializer once, when the class is
 * first loaded, before any constructor or getter can run.
 */
package com.mapbox.navigator;

import androidx.annotation.NonNull;

import com.mapbox.bindgen.RecordUtils;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.common.b;

import java.util.List;
import java.util.Objects;

/**
 * Result of a route refresh.
 */
public class RefreshRouteResult implements java.io.Serializable {
    @NonNull
    private final RouteInterface route;

    @NonNull
    private final List<RouteAlternative> alternatives;

    static {
        // Runs at class initialisation, so it always happens before the first instance is built.
        BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
    }


    /**
     * Constructor of RefreshRouteResult.
     *
     * @param route active route after refresh
     * @param alternatives list of updated alternatives
     */
    public RefreshRouteResult(@NonNull RouteInterface route,
            @NonNull List<RouteAlternative> alternatives) {
        this.route = route;
        // The list reference is stored as given, with no copy, so later changes by the caller show
        // through getAlternatives and change equals and hashCode.
        this.alternatives = alternatives;
    }

    /**
     * List of alternatives for the active route
     *
     * @return updated alternatives
     */
    @NonNull
    public List<RouteAlternative> getAlternatives() {
        return alternatives;
    }

    /**
     * Active route after refresh
     *
     * @return active route
     */
    @NonNull
    public RouteInterface getRoute() {
        return route;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RefreshRouteResult refreshRouteResult = (RefreshRouteResult) o;
        // Objects.equals treats two null routes as equal, so a null passed despite @NonNull does
        // not throw here.
        if (!Objects.equals(route, refreshRouteResult.route)) {
            return false;
        }
        if (!Objects.equals(alternatives, refreshRouteResult.alternatives)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Objects.hash(route, alternatives);
    }

    public String toString() {
        return b.k("]",
                new StringBuilder("[route: ").append(RecordUtils.fieldToString(route)).append(", alternatives: "),
                alternatives);
    }

}
