package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veldanix.bikeapp.DeleteBikeMutation

object DeleteBikeVariablesAdapter : Adapter<DeleteBikeMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBikeMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteBikeMutation) {
        writer.name("garageId")
        StringAdapter.toJson(writer, customScalarAdapters, value.garageId)
        writer.name("bikeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.bikeId)
    }
}
