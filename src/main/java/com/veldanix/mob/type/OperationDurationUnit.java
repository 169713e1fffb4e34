/*
 * Duration units, each tied to the exact string sent on the wire; safeValueOf maps unmatched
 * strings to $UNKNOWN.
 */
package com.veldanix.mob.type;

/**
 * Operation duration unit 'enum'
 */
public enum OperationDurationUnit {
  KILOMETER("kilometer"),
  MILES("miles"),
  OPERATINGHOURS("operatingHours"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OperationDurationUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static OperationDurationUnit safeValueOf(String rawValue) {
    for (OperationDurationUnit enumValue : values()) {
      // Exact, case-sensitive match: "miles" gives MILES, while "Miles" or null gives $UNKNOWN.
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
