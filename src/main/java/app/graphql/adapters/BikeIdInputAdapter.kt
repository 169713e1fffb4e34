/*
 * Serializes a BikeUpdate2 into GraphQL variable JSON for updating an existing bike. The two
 * identifying fields come first and are always written. Each optional field is then written only
 * when it is Optional.Present, through a nullable adapter, so Present(null) becomes an explicit
 * JSON null. Nested values go to KeyValueInputAdapter and ConnectivityUnitAdapter through composed
 * adapter chains, and reading is not supported.
 */
package app.graphql.adapters

import app.graphql.schema.BikeUpdate2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Inputs with ID props to perform updates (input)
 */
public object BikeIdInputAdapter : Adapter<BikeUpdate2> {

    /**
     * This is an input-only type, so any attempt to read it from a response throws
     * IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BikeUpdate2 {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes bare name/value pairs in a fixed order with no enclosing object, so the caller must
     * open and close the JSON object around this call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BikeUpdate2) {
        // The bikeId property is sent under the key "_id". It and garageId are required, so they
        // skip the Optional check and go through AnyAdapter, which writes whatever runtime value
        // they hold.
        writer.name("_id")
        AnyAdapter.toJson(writer, customScalarAdapters, value.bikeId)

        writer.name("garageId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.garageId)

        // nickname and licensePlate use NullableAnyAdapter, so their JSON shape follows the
        // runtime value rather than a fixed scalar type.
        if (value.nickname is Optional.Present) {
            writer.name("nickname")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.nickname)
        }


        if (value.articleId is Optional.Present) {
            writer.name("articleId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.articleId)
        }

        if (value.vin is Optional.Present) {
            writer.name("vin")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.vin)
        }

        // deliveryCertificateNumber goes through NullableDoubleAdapter, so it is written as a
        // Double rather than a string.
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

        // Read the chain from the inside out: obj() writes each entry as an object via
        // KeyValueInputAdapter, the inner nullable() allows null entries, list() makes a JSON
        // array, the outer nullable() lets the whole list be null, and present() unwraps the
        // Optional. For example, Present(listOf(a, null)) becomes "properties":[{...},null].
        if (value.properties is Optional.Present) {
            writer.name("properties")
            KeyValueInputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.properties)
        }

        if (value.existing is Optional.Present) {
            writer.name("existing")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.existing)
        }

        // ConnectivityUnitAdapter writes the unit's rawValue as a single value, not an object, and
        // the nullable() wrapper lets Present(null) emit JSON null.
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

        // batteryLevel is written as an Int through NullableIntAdapter; Present(null) keeps the
        // key with a null value.
        if (value.batteryLevel is Optional.Present) {
            writer.name("batteryLevel")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.batteryLevel)
        }

        if (value.licensePlate is Optional.Present) {
            writer.name("licensePlate")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.licensePlate)
        }

    }
}
