package app.adapters

import app.graphql.adapters.BikeIdInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.UpdateBikeMutation

object UpdateBikeVariablesAdapter : Adapter<UpdateBikeMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBikeMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBikeMutation) {
        writer.name("bikeUpdate")
        BikeIdInputAdapter.obj().toJson(writer, customScalarAdapters, value.bikeUpdate)
    }
}
