/*
 * Serializes a BikeInput2, the props of a bike, into GraphQL variable JSON. It follows
 * BikeIdInputAdapter but sends no "_id" and requires articleId as a non-null string. As a result,
 * garageId and articleId are written on every call, while every other field appears only when
 * Optional.Present. Keys come out in the order written here, with no surrounding braces, and
 * reading is not supported.
 */
package app.graphql.adapters

import app.graphql.schema.BikeInput2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Contains props of a bike. (input)
 */
public object BikeInputAdapter : Adapter<BikeInput2> {

    /**
     * This is an input-only type, so reading it throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BikeInput2 {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BikeInput2) {
        // garageId has no Optional wrapper, so it is written on every call through AnyAdapter,
        // whose output follows the value's runtime type.
        writer.name("garageId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.garageId)

        // An Absent nickname leaves the key out, while Present(null) writes "nickname":null.
        if (value.nickname is Optional.Present) {
            writer.name("nickname")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.nickname)
        }

        if (value.vin is Optional.Present) {
            writer.name("vin")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.vin)
        }

        // Unlike in BikeIdInputAdapter, articleId is required here, so it is written
        // unconditionally with the non-null StringAdapter, between vin and
        // deliveryCertificateNumber.
        writer.name("articleId")
        StringAdapter.toJson(writer, customScalarAdapters, value.articleId)

        if (value.deliveryCertificateNumber is Optional.Present) {
            writer.name("deliveryCertificateNumber")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.deliveryCertificateNumber)
        }

        if (value.bluetoothDeviceId is Optional.Present) {
            writer.name("bluetoothDeviceId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bluetoothDeviceId)
        }

        if (value.isFavorite is Optional.Present) {
            writer.name("isFavorite")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isFavorite)
        }

        if (value.bikeStatus is Optional.Present) {
            writer.name("bikeStatus")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.bikeStatus)
        }

        // This uses the same chain as for updates: the Optional is unwrapped and a null list
        // writes null. Otherwise it writes a JSON array whose non-null entries
        // KeyValueInputAdapter writes as objects and whose null entries stay null.
        if (value.properties is Optional.Present) {
            writer.name("properties")
            KeyValueInputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.properties)
        }

        if (value.existing is Optional.Present) {
            writer.name("existing")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.existing)
        }

        // A present unit is written as its rawValue by ConnectivityUnitAdapter, or as null for
        // Present(null).
        if (value.connectivityUnit is Optional.Present) {
            writer.name("connectivityUnit")
            ConnectivityUnitAdapter.nullable().present().toJson(writer, customScalarAdapters, value.connectivityUnit)
        }

        if (value.suspensionSensors is Optional.Present) {
            writer.name("suspensionSensors")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.suspensionSensors)
        }

        if (value.lastConnection is Optional.Present) {
            writer.name("lastConnection")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastConnection)
        }

        // batteryLevel goes through NullableIntAdapter, so it must hold an Int; Present(null)
        // writes null rather than dropping the key.
        if (value.batteryLevel is Optional.Present) {
            writer.name("batteryLevel")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.batteryLevel)
        }

        // licensePlate uses NullableAnyAdapter, so its JSON form follows whatever runtime value it
        // holds.
        if (value.licensePlate is Optional.Present) {
            writer.name("licensePlate")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.licensePlate)
        }

    }
}
