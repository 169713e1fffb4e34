/*
 * Groups four required input objects for one case with a device input that stays Optional.Absent
 * unless given.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

data class SparxCaseInput(
  val driverDetailsValue: DriverDetailsInput,
  val vehicleValue: VehicleInput,
  val breakdownValue: BreakdownInput,
  val vehicleLocationValue: VehicleLocationInput,
  val deviceOptional: Optional<DeviceInput?> = Optional.Absent,
)
