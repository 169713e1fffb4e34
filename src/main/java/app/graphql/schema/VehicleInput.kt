/*
 * Carries vehicle input: the VIN and the current registration country are required. The passenger
 * count, first registration date and license plate default to Absent and are left out unless they
 * are set.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

public data class VehicleInput(
  public val vinValue: String,
  public val totalNumberOfPassengersValue: Optional<Int?> = Optional.Absent,
  public val currentCountryOfRegistrationValue: String,
  public val firstDateOfRegistrationValue: Optional<String?> = Optional.Absent,
  public val licensePlateValue: Optional<String?> = Optional.Absent,
) {
  /**
   * Replaces the generated data-class text and labels each field with a capitalised name instead
   * of its Kotlin property name.
   */
  override fun toString(): String =
      "VehicleInput(Vin=$vinValue, TotalNumberOfPassengers=$totalNumberOfPassengersValue, CurrentCountryOfRegistration=$currentCountryOfRegistrationValue, FirstDateOfRegistration=$firstDateOfRegistrationValue, LicensePlate=$licensePlateValue)"
}
