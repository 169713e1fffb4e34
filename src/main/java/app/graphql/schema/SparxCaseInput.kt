package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Only Device may be omitted. The other four inputs are required and non-null.
 */
data class SparxCaseInput(
  val DriverDetails: DriverDetailsInput,
  val Vehicle: VehicleInput,
  val Breakdown: BreakdownInput,
  val VehicleLocation: VehicleLocationInput,
  val Device: Optional<DeviceInput?> = Optional.Absent,
)
