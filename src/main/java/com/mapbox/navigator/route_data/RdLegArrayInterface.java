/*
 * Indexed read contract over legs: a long count and a non-null leg for each index.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface RdLegArrayInterface {
  long size();

  @NonNull
  RdLegInterface get(long i);
}
