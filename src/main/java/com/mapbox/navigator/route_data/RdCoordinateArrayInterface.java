/*
 * Read contract for a point sequence: a count, an indexed get and rawArray, with both object
 * results declared non-null.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.mapbox.geojson.Point;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface RdCoordinateArrayInterface {
  long size();

  @NonNull
  Point get(long index);

  @NonNull
  List<Point> rawArray();
}
