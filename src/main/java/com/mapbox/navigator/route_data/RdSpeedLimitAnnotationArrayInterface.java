/*
 * Contract for a sized sequence of speed-limit annotations addressed by long index, whose entries
 * may be null.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface RdSpeedLimitAnnotationArrayInterface {

    long size();

    @Nullable
    RdSpeedLimitAnnotation get(long i);
}
