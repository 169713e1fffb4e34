/*
 * Serialises the variables of the create-customer-feedback mutation. It writes the
 * customerFeedbackInput object through the aliased FeedbackInputAdapter from app.graphql.adapters,
 * then the caseId string.
 */
package app.adapters

import app.graphql.adapters.FeedbackInputAdapter as CustomerFeedbackInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.CreateCustomerFeedbackMutation2 as CreateCustomerFeedbackMutation

object FeedbackInputAdapter : Adapter<CreateCustomerFeedbackMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCustomerFeedbackMutation {
        // These variables are only ever written, so an attempt to read them back from JSON is
        // rejected with an exception.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCustomerFeedbackMutation) {
        writer.name("customerFeedbackInput")
        // The alias keeps the imported input-object adapter apart from this object of the same
        // simple name; obj() supplies its object brackets.
        CustomerFeedbackInputAdapter.obj().toJson(writer, customScalarAdapters, value.customerFeedbackInput)
        writer.name("caseId")
        // caseId goes through the non-null StringAdapter, so a string value is always written for
        // it.
        StringAdapter.toJson(writer, customScalarAdapters, value.caseId)
    }
}
