/*
 * Serializes an AddressInput into GraphQL variable JSON. It writes one name/value pair for each
 * address field that is Optional.Present and skips the others. Reading is not supported. The pairs
 * are written without opening or closing an object, so a caller supplies the surrounding braces,
 * as the obj() wrapper used for BillingAddress in UserInputAdapter does.
 */
package app.graphql.adapters

import app.graphql.schema.AddressInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Address input type (input)
 */
public object AddressInputAdapter : Adapter<AddressInput> {

    /**
     * Reading an input type from a response is not supported, so any read fails with
     * IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * The JSON keys are capitalized and differ from the Kotlin property names, so the strings
     * passed to writer.name decide what the receiving side sees.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressInput) {
        // An Absent field produces no key at all, while Present(null) writes the key with a JSON
        // null. For example, street Present("Main") and city Present(null) with the rest absent
        // give "Street":"Main","City":null.
        if (value.street is Optional.Present) {
            writer.name("Street")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.street)
        }

        if (value.streetNumber is Optional.Present) {
            writer.name("StreetNumber")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.streetNumber)
        }

        if (value.district is Optional.Present) {
            writer.name("District")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.district)
        }

        if (value.city is Optional.Present) {
            writer.name("City")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
        }

        if (value.country is Optional.Present) {
            writer.name("Country")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country)
        }

        if (value.postalCode is Optional.Present) {
            writer.name("PostalCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.postalCode)
        }

    }
}
