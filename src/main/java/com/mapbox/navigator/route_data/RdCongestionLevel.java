package com.mapbox.navigator.route_data;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public enum RdCongestionLevel {
  /** Unknown congestion level. */
  UNKNOWN,
  /** Low congestion. */
  LOW,
  /** Moderate congestion. */
  MODERATE,
  /** Heavy congestion. */
  HEAVY,
  /** Severe congestion. */
  SEVERE;

  /**
   * The native side receives the ordinal, so constants must not be reordered or inserted mid-list.
   */
  private int getValue() {
    return this.ordinal();
  }
}
