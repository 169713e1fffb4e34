/*
 * Holds a vehicle position as GraphQL input: latitude and longitude are required Doubles, while
 * accuracy, altitude, heading and speed are optional Ints.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

data class VehicleLocationCoordinatesInput(
    val latitudeValue: Double,
    val longitudeValue: Double,
    val accuracyValue: Optional<Int?> = Optional.Absent,
    val altitudeValue: Optional<Int?> = Optional.Absent,
    val altitudeAccuracyValue: Optional<Int?> = Optional.Absent,
    val headingValue: Optional<Int?> = Optional.Absent,
    val speedValue: Optional<Int?> = Optional.Absent
)
