/*
 * Holds the arguments of a GraphQL update to one bike. bikeId and garageId are required, and every
 * other field defaults to Optional.Absent, so it is left out of the request unless the caller
 * wraps a value in Optional.Present. Wrapping null in Present sends an explicit null, which is
 * different from omitting the field.
 */
package app.graphql.schema

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class BikeUpdate2(
    val bikeId: Any,
    val garageId: Any,
    val nickname: Optional<Any?> = Optional.Absent,
    val articleId: Optional<String?> = Optional.Absent,
    val vin: Optional<String?> = Optional.Absent,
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
    /**
     * The label prints BikeUpdate and shows bikeId as _id, so log lines do not match the class or
     * property names. Each Optional field is printed through its own toString.
     */
    override fun toString(): String =
        "BikeUpdate(_id=" + bikeId + ", garageId=" + garageId + ", nickname=" + nickname + ", articleId=" + articleId +
            ", vin=" + vin + ", deliveryCertificateNumber=" + deliveryCertificateNumber +
            ", bluetoothDeviceId=" + bluetoothDeviceId + ", isFavorite=" + isFavorite +
            ", bikeStatus=" + bikeStatus + ", properties=" + properties + ", existing=" + existing +
            ", connectivityUnit=" + connectivityUnit + ", suspensionSensors=" + suspensionSensors +
            ", lastConnection=" + lastConnection + ", batteryLevel=" + batteryLevel +
            ", licensePlate=" + licensePlate + ")"
}
