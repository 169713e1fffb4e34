package com.veldanix.mob.type;

/**
 *  Vehicle Location Type
 */
public enum VehicleLocationType {
  /**
   *  Street
   */
  STREET("Street"),

  /**
   *  Home
   */
  HOME("Home"),

  /**
   *  Parking Garage
   */
  PARKINGGARAGE("ParkingGarage"),

  /**
   *  Highway
   */
  HIGHWAY("Highway"),

  /**
   *  Other
   */
  OTHER("Other"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VehicleLocationType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matching is exact and case-sensitive. Any unmatched or null raw value returns $UNKNOWN instead
   * of throwing.
   */
  public static VehicleLocationType safeValueOf(String rawValue) {
    for (VehicleLocationType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
