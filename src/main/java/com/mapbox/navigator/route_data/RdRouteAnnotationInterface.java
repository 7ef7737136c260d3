/*
 * Contract for reading a route's annotations as a non-null list of leg annotations, which
 * RdRouteAnnotation fills natively.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface RdRouteAnnotationInterface {

    @NonNull
    List<RdLegAnnotation> legAnnotations();
}
