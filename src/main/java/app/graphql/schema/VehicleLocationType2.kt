/*
 * Maps the GraphQL enum VehicleLocationType to Kotlin constants, with UNKNOWN__ catching any
 * server value not listed here.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

public enum class VehicleLocationType2(public val `value`: String) {
  Street("Street"),
  Home("Home"),
  ParkingGarage("ParkingGarage"),
  Highway("Highway"),
  Other("Other"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema name is VehicleLocationType, not the class name; this list and knownValues both
     * leave out UNKNOWN__.
     */
    public val enumType: EnumType = EnumType("VehicleLocationType", listOf("Street", "Home",
        "ParkingGarage", "Highway", "Other"))

    public fun knownValues(): Array<VehicleLocationType2> = arrayOf(
        Street,
        Home,
        ParkingGarage,
        Highway,
        Other)

    /**
     * Scans every constant, UNKNOWN__ included, and compares value exactly and case-sensitively;
     * for example, "home" matches nothing and yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): VehicleLocationType2 {
      for (`value` in values()) {
        if (`value`.value == rawValue) return `value`
      }
      return UNKNOWN__
    }
  }
}
