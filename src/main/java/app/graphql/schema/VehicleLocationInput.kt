package app.graphql.schema

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Only Coordinates is required; Absent fields are omitted from the request, not sent as null.
 */
@StabilityInferred(parameters = 0)
data class VehicleLocationInput(
  val Type: Optional<VehicleLocationType> = Optional.Absent,
  val Coordinates: VehicleLocationCoordinatesInput,
  val Address: Optional<AddressInput> = Optional.Absent,
  val Comments: Optional<String> = Optional.Absent
)
