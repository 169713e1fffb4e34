package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veldanix.bikeapp.DeletePlaceMutation

object DeletePlaceVariablesAdapter : Adapter<DeletePlaceMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePlaceMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePlaceMutation) {
        writer.name("placeId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.placeId)
    }
}
