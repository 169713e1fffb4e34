/*
 * Writes the variables of a changeTripOrder mutation. tripId is always written, and order only
 * when its Optional holds a value. Reading the value back from JSON throws.
 */
package app.adapters

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.veldanix.bikeapp.ChangeTripOrderMutation

object TripOrderInputAdapter : com.apollographql.apollo3.api.Adapter<ChangeTripOrderMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeTripOrderMutation {
        // Only toJson is usable; this adapter must never be given a response reader.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * tripId goes through AnyAdapter, so its JSON form follows the runtime type of tripId.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeTripOrderMutation) {
        writer.name("tripId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.tripId)
        // "order" is only written when it was explicitly set
        value.order.let { if (it is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("order")
            // present() adapts NullableIntAdapter to the Present wrapper and writes the wrapped
            // value, which may itself be null.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, it)
        } }
    }
}
