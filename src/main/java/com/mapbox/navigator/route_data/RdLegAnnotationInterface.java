/*
 * Contract that exposes a leg's annotation and closures as interface types, both declared
 * non-null.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface RdLegAnnotationInterface {
  @NonNull
  RdAnnotationInterface annotation();

  @NonNull
  RdLegClosureArrayInterface closures();
}
