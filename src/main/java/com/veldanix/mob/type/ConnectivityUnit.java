package com.veldanix.mob.type;

public enum ConnectivityUnit {
  /**
   * Connectivity Unit CCU2.
   */
  CCU2("CCU2"),
  /**
   * Connectivity Unit CUO.
   */
  CUO("CUO"),
  /**
   * Connectivity Unit bCCU.
   */
  BCCU("bCCU"),
  /**
   * Connectivity Unit CCU3.
   */
  CCU3("CCU3"),
  /**
   * NONE and UNKNOWN are real schema values, "none" and "unknown". $UNKNOWN only covers strings
   * this enum does not list.
   */
  NONE("none"),
  UNKNOWN("unknown"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ConnectivityUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public static ConnectivityUnit safeValueOf(String rawValue) {
    for (ConnectivityUnit enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
  public String rawValue() {
      return this.rawValue;
  }
}
