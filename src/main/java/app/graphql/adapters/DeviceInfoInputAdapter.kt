/*
 * Serializes a DeviceInput, the phone device, into GraphQL variable JSON. Each of the five string
 * fields written here goes under a capitalized key, and only when it is Optional.Present. Reading
 * is rejected.
 */
package app.graphql.adapters

import app.graphql.schema.DeviceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Phone device (input)
 */
public object DeviceInfoInputAdapter : Adapter<DeviceInput> {

    /**
     * This is an input-only type, so reading throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes pairs only, with no beginObject or endObject, so the caller wraps them; if every
     * field is Absent, no pairs are written at all.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceInput) {
        // Present(null) sends an explicit null while Absent omits the key. For example, type
        // Present("phone") with deviceId Present(null) yields "Type":"phone","DeviceId":null.
        if (value.type is Optional.Present) {
            writer.name("Type")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)
        }

        if (value.operatingSystem is Optional.Present) {
            writer.name("OperatingSystem")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.operatingSystem)
        }

        if (value.deviceId is Optional.Present) {
            writer.name("DeviceId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceId)
        }

        if (value.clientName is Optional.Present) {
            writer.name("ClientName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientName)
        }

        if (value.clientVersion is Optional.Present) {
            writer.name("ClientVersion")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientVersion)
        }

    }
}
