/*
 * Read-only contract for route annotations: six getters, each returning a typed array or null,
 * which RdAnnotation implements with native calls.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface RdAnnotationInterface {
  @Nullable
  RdF64Array distance();

  @Nullable
  RdF64Array duration();

  @Nullable
  RdF64Array speed();

  @Nullable
  RdCongestionLevelArray congestion();

  @Nullable
  RdSpeedLimitAnnotationArray maxspeed();

  @Nullable
  RdU32OptionalArray congestionNumeric();
}
