/*
 * Contract for a sized sequence of steps read by long index; get is declared non-null.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface RdStepArrayInterface {

    long size();

    @NonNull
    RdStepInterface get(long i);
}
