/*
 * Converts BreakdownCategory to and from a single JSON scalar string.
 */
package app.graphql.adapters

import app.graphql.schema.BreakdownCategory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes BreakdownCategory by its raw string value.
 */
public object TokenScalarAdapter : Adapter<BreakdownCategory> {
    /**
     * Reads the next token as a string, with the !! throwing on a null result, and resolves it
     * through BreakdownCategory.fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BreakdownCategory
    = BreakdownCategory.fromRawValue(reader.nextString()!!)
    /**
     * Writes rawValue, the string that fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BreakdownCategory) {
        writer.value(value.rawValue)
    }
}
