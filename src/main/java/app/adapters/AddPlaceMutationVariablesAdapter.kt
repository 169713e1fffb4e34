package app.adapters

import app.graphql.adapters.LocationInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.AddPlaceMutation

object AddPlaceMutationVariablesAdapter : Adapter<AddPlaceMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPlaceMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPlaceMutation) {
        writer.name("placeInput")
        LocationInputAdapter.obj().toJson(writer, customScalarAdapters, value.placeInput)
    }
}
