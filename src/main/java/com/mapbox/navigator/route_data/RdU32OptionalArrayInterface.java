/*
 * Contract for a sized sequence of optional integers read by long index, where null marks an
 * absent entry.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface RdU32OptionalArrayInterface {

    long size();

    @Nullable
    Integer get(long i);
}
