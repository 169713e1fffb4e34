package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Only the coordinates are required, and the other readings are Ints, so round fractions first.
 */
data class VehicleLocationCoordinatesInput(
    val Latitude: Double,
    val Longitude: Double,
    val Accuracy: Optional<Int?> = Optional.Absent,
    val Altitude: Optional<Int?> = Optional.Absent,
    val AltitudeAccuracy: Optional<Int?> = Optional.Absent,
    val Heading: Optional<Int?> = Optional.Absent,
    val Speed: Optional<Int?> = Optional.Absent
)
