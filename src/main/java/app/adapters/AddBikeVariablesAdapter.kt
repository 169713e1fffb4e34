package app.adapters

import app.graphql.adapters.BikeInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.AddBikeMutation

object AddBikeVariablesAdapter : Adapter<AddBikeMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddBikeMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddBikeMutation) {
        writer.name("bike")
        BikeInputAdapter.obj().toJson(writer, customScalarAdapters, value.bike)
    }
}
