/*
 * Enum of the two driving sides.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public enum RdDrivingSide {
  LEFT,
  RIGHT;

  /**
   * Returns the ordinal, so LEFT is 0 and RIGHT is 1; reordering the constants changes these
   * values.
   */
  private int getValue() {
    return this.ordinal();
  }
}
