/*
 * Serializes DriverDetailsInput, the driver's profile, into GraphQL variable JSON. First name,
 * last name and mobile phone number are required and always written. Email, languages and billing
 * address appear only when Optional.Present. The billing address is delegated to
 * AddressInputAdapter wrapped in obj(), which supplies that nested object's braces, and reading is
 * rejected.
 */
package app.graphql.adapters

import app.graphql.schema.DriverDetailsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Resembles details of the user's profile (driver).
 */
public object UserInputAdapter : Adapter<DriverDetailsInput> {

    /**
     * This is an input-only type, so reading throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DriverDetailsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DriverDetailsInput) {
        // These three strings are non-optional, so they use the non-null StringAdapter and are
        // written on every call.
        writer.name("FirstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

        writer.name("LastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

        writer.name("MobilePhoneNumber")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.mobilePhoneNumber)

        if (value.email is Optional.Present) {
            writer.name("Email")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
        }

        // Written as a JSON array of strings. The outer nullable() allows a Present(null) list and
        // NullableStringAdapter allows null entries, so Present(listOf("en", null)) gives
        // "CommunicationLanguages":["en",null].
        if (value.communicationLanguages is Optional.Present) {
            writer.name("CommunicationLanguages")
            NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.communicationLanguages)
        }

        // Present(null) writes "BillingAddress":null. Otherwise obj() opens an object and
        // AddressInputAdapter fills in only the address fields that are present.
        if (value.billingAddress is Optional.Present) {
            writer.name("BillingAddress")
            AddressInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.billingAddress)
        }

    }
}
