/*
 * Defines an Apollo GraphQL mutation that sends a customer feedback input and a case id, then
 * reads back a status code and a message. Apollo builds the response parser from rootField and
 * adapter. It identifies the operation through document, id and name, and writes the two variables
 * through serializeVariables. The companion holds the operation text, its name and the identifier
 * string that id returns.
 */
package com.veldanix.bikeapp

import app.adapters.FeedbackAdapters
import app.adapters.FeedbackInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.selections.CreateCustomerFeedbackSelections
import app.graphql.schema.CustomerFeedbackInput2
import app.graphql.schema.MutationType

data class CreateCustomerFeedbackMutation2(
    val customerFeedbackInput: CustomerFeedbackInput2,
    val caseId: String
) : Mutation<CreateCustomerFeedbackMutation2.CreateCustomerFeedbackData> {

    /**
     * The root field is named "data" on the mutation type, and the response is parsed by following
     * these selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(CreateCustomerFeedbackSelections.instance.createCustomerFeedbackSelections)
        .build()

    /**
     * obj() wraps the adapter so that it reads the response as a JSON object.
     */
    override fun adapter(): Adapter<CreateCustomerFeedbackData> =
        FeedbackAdapters.CreateFeedbackAdapter.obj()

    override fun document(): String = Companion.document
    override fun id(): String = queryId
    override fun name(): String = operationName
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole mutation so the adapter can write both fields; the variable names it
        // writes must match $customerFeedbackInput and $caseId in the document.
        FeedbackInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun toString(): String =
        "CreateCustomerFeedbackMutation(customerFeedbackInput=$customerFeedbackInput, caseId=$caseId)"

    /**
     * The result is null when the server returns null for createCustomerFeedback.
     */
    data class CreateCustomerFeedbackData(val createCustomerFeedbackResult: CreateCustomerFeedbackStatus?) : Mutation.Data {
        override fun toString(): String = "Data(createCustomerFeedback=$createCustomerFeedbackResult)"
    }

    data class CreateCustomerFeedbackStatus(
        val statusCode: Int?,
        val messageText: String?,
    ) {
        override fun toString(): String = "CreateCustomerFeedback(status=$statusCode, message=$messageText)"
    }

    companion object Companion {
        const val queryId: String = "e3f0cd8706dea3bb3f67c479298d23b9811ce0824217050c38279077592fd14c"
        const val operationName: String = "CreateCustomerFeedback"

        val document: String
            get() = "mutation CreateCustomerFeedback(\$customerFeedbackInput: CustomerFeedbackInput!, \$caseId: String!) { createCustomerFeedback(customerFeedback: \$customerFeedbackInput, caseId: \$caseId) { status message } }"
    }
}
