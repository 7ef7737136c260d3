/*
 * Indexed read access: size gives the element count and get returns a non-null congestion level.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface RdCongestionLevelArrayInterface {
  long size();

  @NonNull
  RdCongestionLevel get(long index);
}
