package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veldanix.bikeapp.DeleteTripImageMutation

object DeleteTripImageMutationAdapters {

    object DeleteTripImageVariablesAdapter : Adapter<DeleteTripImageMutation> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTripImageMutation {
            throw IllegalStateException("Input type used in output position")
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteTripImageMutation) {
            writer.name("tripId")
            AnyAdapter.toJson(writer, customScalarAdapters, value.tripId)
            writer.name("imageId")
            AnyAdapter.toJson(writer, customScalarAdapters, value.imageId)
        }
    }
}
