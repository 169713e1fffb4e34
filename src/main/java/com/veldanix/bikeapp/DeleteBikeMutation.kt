/*
 * Describes a GraphQL mutation named DeleteBike that takes a garage ID and a bike ID. It hands
 * Apollo the query text, operation id and name, and the adapters that write the variables and read
 * the reply into Data2. The reply holds a deleteBikeV2 result with a status code and message.
 */
package com.veldanix.bikeapp

import app.adapters.DeleteBikeAdapters
import app.adapters.DeleteBikeVariablesAdapter
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.MutationType
import app.selections.DeleteBikeV2Selections

@StabilityInferred(parameters = 0)
data class DeleteBikeMutation(
    val garageId: String,
    val bikeId: String
) : Mutation<DeleteBikeMutation.Data2> {

    /**
     * The root field is named "data" and typed as the schema's mutation type. Its child selections
     * come from the shared DeleteBikeV2Selections instance, so they must match the fields that
     * documentText requests.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type
    )
        .selections(DeleteBikeV2Selections.instance.deleteBikeV2Selections)
        .build()

    /**
     * obj() wraps the generated adapter as an object adapter, which turns the reply's JSON object
     * into a Data2.
     */
    override fun adapter(): Adapter<DeleteBikeMutation.Data2> = DeleteBikeAdapters.DeleteBikeMutationAdapter.obj()

    override fun document(): String = documentText

    override fun id(): String = operationId

    override fun name(): String = operationName

    /**
     * The adapter reads garageId and bikeId from this instance and writes them as the $garageId
     * and $bikeId variables that the document declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        DeleteBikeVariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * deleteBikeV2 is nullable, so a reply without that field still parses, and callers must check
     * it for null.
     */
    @StabilityInferred(parameters = 0)
    data class Data2(
        val deleteBikeV2: DeleteBikeMutation.DeleteBikeV2?
    ) : Mutation.Data

    /**
     * Both status and message are nullable, so callers cannot assume that either one is present.
     */
    @StabilityInferred(parameters = 0)
    data class DeleteBikeV2(
        val status: Int?,
        val message: String?
    )

    companion object {
        const val operationId: String = "16c2a7fc03b1879fed341b436c4daa0982a541c0a507c0a830830ef343c065f3"
        const val operationName: String = "DeleteBike"

        // GraphQL document sent for this operation.
        val documentText: String
            get() = "mutation DeleteBike(${'$'}garageId: String!, ${'$'}bikeId: String!) { deleteBikeV2(garageId: ${'$'}garageId, bikeId: ${'$'}bikeId) { status message } }"
    }
}
