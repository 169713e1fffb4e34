package app.adapters

import app.graphql.adapters.LocationInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.UpdatePlaceMutation

object UpdatePlaceVariablesAdapter : Adapter<UpdatePlaceMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePlaceMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePlaceMutation) {
        writer.name("placeId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.placeId)
        writer.name("placeInput")
        LocationInputAdapter.obj().toJson(writer, customScalarAdapters, value.placeInput)
    }
}
