/*
 * Converts BikeOwnershipStatus2 to and from a single JSON scalar string.
 */
package app.graphql.adapters

import app.graphql.schema.BikeOwnershipStatus2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes BikeOwnershipStatus2 by its raw string value.
 */
public object IdScalarAdapter : Adapter<BikeOwnershipStatus2> {
    /**
     * Reads the next token as a string, with the !! throwing if it is null, and maps it through
     * BikeOwnershipStatus2.fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            BikeOwnershipStatus2 = BikeOwnershipStatus2.fromRawValue(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BikeOwnershipStatus2,
    ) {
        // Writes the value property as the scalar. A round trip depends on fromRawValue accepting
        // the same string that value holds.
        writer.value(value.value)
    }
}
