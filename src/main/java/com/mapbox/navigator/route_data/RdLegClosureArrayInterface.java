/*
 * Read-only contract for a sequence of leg closures, sized and indexed by long rather than int.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface RdLegClosureArrayInterface {

    long size();

    @NonNull
    RdLegClosure get(long index);
}
