/*
 * Carries a vehicle location as a GraphQL input object. Coordinates are required. Type, address
 * and comments default to Optional.Absent, which omits the field, unlike Optional.Present(null),
 * which sends an explicit null.
 */
package app.graphql.schema

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class VehicleLocationInput(
  val typeValue: Optional<VehicleLocationType2?> = Optional.Absent,
  val coordinatesValue: VehicleLocationCoordinatesInput,
  val addressValue: Optional<AddressInput?> = Optional.Absent,
  val commentsValue: Optional<String?> = Optional.Absent
)
