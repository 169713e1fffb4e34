/*
 * Converts ConnectivityUnit2 to and from a single JSON scalar, its raw value, so it can be
 * embedded in bike inputs.
 */
package app.graphql.adapters

import app.graphql.schema.ConnectivityUnit2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes ConnectivityUnit2 by its raw string value.
 */
public object ConnectivityUnitAdapter : Adapter<ConnectivityUnit2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectivityUnit2 {
        // The !! turns a null result from nextString() into a NullPointerException. Otherwise the
        // string is handed to ConnectivityUnit2.safeValueOf.
        return ConnectivityUnit2.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConnectivityUnit2,
    ) {
        // Writes rawValue directly, so the enum is sent as a bare scalar rather than an object.
        writer.value(value.rawValue)
    }
}
