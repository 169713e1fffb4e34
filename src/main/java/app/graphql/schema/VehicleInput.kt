package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Vin and CurrentCountryOfRegistration are required, and optional fields left Absent are omitted
 * from the request.
 */
public data class VehicleInput(
  public val Vin: String,
  public val TotalNumberOfPassengers: Optional<Int?> = Optional.Absent,
  public val CurrentCountryOfRegistration: String,
  public val FirstDateOfRegistration: Optional<String?> = Optional.Absent,
  public val LicensePlate: Optional<String?> = Optional.Absent,
) {
  override fun toString(): String =
      "VehicleInput(Vin=$Vin, TotalNumberOfPassengers=$TotalNumberOfPassengers, CurrentCountryOfRegistration=$CurrentCountryOfRegistration, FirstDateOfRegistration=$FirstDateOfRegistration, LicensePlate=$LicensePlate)"
}
