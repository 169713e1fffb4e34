/*
 * Writes the UpdateTripFactsMutation variables to JSON; reading them back is rejected. "tripId" is
 * always written, while "tripFacts" is written only when it was explicitly supplied.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.adapters.TripFactsAdapters.TripFactAdapter
import com.veldanix.bikeapp.UpdateTripFactsMutation

object TripInputAdapter : Adapter<UpdateTripFactsMutation> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateTripFactsMutation {
        // Every call throws, because this adapter only serializes variables.
        throw IllegalStateException("Input type used in output position")
    }
    
    override fun toJson(
        writer: JsonWriter, 
        customScalarAdapters: CustomScalarAdapters, 
        value: UpdateTripFactsMutation
    ) {
        writer.name("tripId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.tripId)
        // Absent optional inputs are left out of the JSON entirely
        if (value.tripFacts is Optional.Present) {
            writer.name("tripFacts")
            // The present() wrapper unwraps the Optional, and the nullable list then lets both the
            // list and each of its facts be null.
            TripFactAdapter.obj().nullable().list().nullable().present()
                .toJson(writer, customScalarAdapters, value.tripFacts)
        }
    }
}
