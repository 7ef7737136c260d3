/*
 * Empty marker interface implemented by RouteDataAccessor; it declares no methods.
 */
package com.mapbox.navigator;

import androidx.annotation.RestrictTo;

import com.mapbox.annotation.MapboxExperimental;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
@MapboxExperimental
public interface RouteDataAccessorInterface {
}
