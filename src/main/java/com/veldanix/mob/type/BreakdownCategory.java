package com.veldanix.mob.type;

/**
 * Breakdown Category.
 */
public enum BreakdownCategory {
  /**
   * Other
   */
  OTHER("Other"),
  /**
   * Accident
   */
  ACCIDENT("Accident"),
  /**
   * Tire
   */
  TIRE("Tire"),
  /**
   * Electrical
   */
  ELECTRICAL("Electrical"),
  /**
   * Locks Or Alarms
   */
  LOCKSORALARMS("LocksOrAlarms"),
  /**
   * Fuel
   */
  FUEL("Fuel"),
  /**
   * Engine
   */
  ENGINE("Engine"),
  /**
   * Transmission
   */
  TRANSMISSION("Transmission"),
  /**
   * Ignition
   */
  IGNITION("Ignition"),
  /**
   * Steering Suspension Or Brakes
   */
  STEERINGSUSPENSIONORBRAKES("SteeringSuspensionOrBrakes"),
  /**
   * Body Heating Or Ventilation
   */
  BODYHEATINGORVENTILATION("BodyHeatingOrVentilation"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * The schema string, which differs from the constant name. For example, LOCKSORALARMS is
   * "LocksOrAlarms".
   */
  private final String rawValue;

  BreakdownCategory(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Linear, case-sensitive match on the raw value. Any unlisted string, and null, yields $UNKNOWN
   * instead of throwing as valueOf would.
   */
  public static BreakdownCategory safeValueOf(String rawValue) {
    for (BreakdownCategory enumValue : values()) {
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
