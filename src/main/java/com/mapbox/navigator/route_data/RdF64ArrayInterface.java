/*
 * Minimal indexed read contract for a sequence of double values.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface RdF64ArrayInterface {
  long size();

  double get(long i);
}
