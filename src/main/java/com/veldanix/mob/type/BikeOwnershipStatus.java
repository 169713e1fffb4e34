/*
 * Maps bike ownership states to raw strings. safeValueOf scans values() with a case-sensitive
 * match, so null, "OwnershipVerified" or any unlisted string returns $UNKNOWN rather than failing.
 */
package com.veldanix.mob.type;

public enum BikeOwnershipStatus {
  GENERIC("generic"),
  CLAIMED("claimed"),
  REGISTERED("registered"),
  OWNERSHIPVERIFIED("ownershipVerified"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BikeOwnershipStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public static BikeOwnershipStatus safeValueOf(String rawValue) {
    for (BikeOwnershipStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
