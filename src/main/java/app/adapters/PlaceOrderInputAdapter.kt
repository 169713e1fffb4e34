/*
 * Writes the variables of a ChangePlaceOrderMutation as JSON. placeId is always written. order
 * depends on its Optional wrapper: an Absent value leaves the key out entirely, while
 * Present(null) writes an explicit null. fromJson always throws, so the adapter is only used for
 * writing.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.veldanix.bikeapp.ChangePlaceOrderMutation

object PlaceOrderInputAdapter: Adapter<ChangePlaceOrderMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChangePlaceOrderMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChangePlaceOrderMutation
    ) {
        writer.name("placeId")
        // AnyAdapter picks the JSON form from the runtime type of placeId instead of fixing one
        // scalar type.
        AnyAdapter.toJson(writer, customScalarAdapters, value.placeId)

        // order is a nullable field; only write it when present.
        if (value.order is Optional.Present<*>) {
            writer.name("order")
            // The is-check confirms only the Present wrapper and not the erased type argument,
            // hence the unchecked cast. present() unwraps the value and passes it to
            // NullableIntAdapter, so Present(3) writes 3 and Present(null) writes null.
            @Suppress("UNCHECKED_CAST")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, value.order as Optional.Present<Int?>)
        }
    }
}
