package app.adapters

import app.graphql.schema.TripFactInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TripFactsAdapters {

    /**
     * Writes TripFactInput. key and available are both required and always written.
     */
    object TripFactAdapter : Adapter<TripFactInput> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripFactInput {
            throw IllegalStateException("Input type used in output position")
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripFactInput) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("available")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
        }
    }
}
