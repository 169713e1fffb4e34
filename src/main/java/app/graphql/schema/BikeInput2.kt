/*
 * Holds the arguments for a bike input sent with a GraphQL operation. garageId and articleId must
 * always be supplied, while every other property is an Apollo Optional that defaults to Absent.
 * Absent leaves the field out of the request, whereas Optional.Present(null) sends an explicit
 * null, so callers wrap only the values they mean to set or clear.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Equality, hashCode and copy are generated from all fifteen properties, and only toString is
 * replaced.
 */
data class BikeInput2(
    val garageId: Any,
    val nickname: Optional<Any?> = Optional.Absent,
    val vin: Optional<String?> = Optional.Absent,
    val articleId: String,
    val deliveryCertificateNumber: Optional<Double?> = Optional.Absent,
    val bluetoothDeviceId: Optional<String?> = Optional.Absent,
    val isFavorite: Optional<Boolean?> = Optional.Absent,
    val bikeStatus: Optional<Boolean?> = Optional.Absent,
    val properties: Optional<List<PropertiesInput?>?> = Optional.Absent,
    val existing: Optional<Boolean?> = Optional.Absent,
    val connectivityUnit: Optional<ConnectivityUnit2?> = Optional.Absent,
    val suspensionSensors: Optional<Boolean?> = Optional.Absent,
    val lastConnection: Optional<String?> = Optional.Absent,
    val batteryLevel: Optional<Int?> = Optional.Absent,
    val licensePlate: Optional<Any?> = Optional.Absent
) {
    // Reported under the schema's input type name
    override fun toString(): String =
        "BikeInput(garageId=$garageId, nickname=$nickname, vin=$vin, articleId=$articleId" +
            ", deliveryCertificateNumber=$deliveryCertificateNumber, bluetoothDeviceId=$bluetoothDeviceId" +
            ", isFavorite=$isFavorite, bikeStatus=$bikeStatus, properties=$properties, existing=$existing" +
            ", connectivityUnit=$connectivityUnit, suspensionSensors=$suspensionSensors" +
            ", lastConnection=$lastConnection, batteryLevel=$batteryLevel, licensePlate=$licensePlate)"
}
