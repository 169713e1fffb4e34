/*
 * Describes the UpdateTripFacts GraphQL mutation to the Apollo runtime. It supplies the operation
 * id, name and text that are sent, plus a root field whose selections guide parsing.
 * TripInputAdapter writes the variables from this object's tripId and tripFacts.
 * TripAdapters4.UpdateTripFactsAdapter reads the response into the nested data classes below,
 * which mirror the query's selection set.
 */
package com.veldanix.bikeapp

import app.adapters.TripAdapters4
import app.adapters.TripInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.MutationType
import app.graphql.schema.TripFactInput
import app.selections.UpdateTripFactsMutation as UpdateTripFactsMutationSelections

/**
 * tripId is typed Any because the query declares it as the custom GUID scalar. tripFacts defaults
 * to Optional.Absent, which Apollo keeps distinct from Optional.Present(null).
 */
data class UpdateTripFactsMutation(
    val tripId: Any,
    val tripFacts: Optional<List<TripFactInput?>?> = Optional.Absent,
) : Mutation<UpdateTripFactsMutation.UpdateTripFactsData> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = queryText

    override fun name(): String = OPERATION_NAME

    /**
     * The root is a synthetic data field of MutationType whose child selections come from the
     * generated selections object, not from queryText.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type
    ).selections(
        UpdateTripFactsMutationSelections.INSTANCE.rootFields
    ).build()

    override fun adapter(): Adapter<UpdateTripFactsData> = TripAdapters4.UpdateTripFactsAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        TripInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class UpdateTripFactsData(
        val updateTripFacts: UpdateTripFactsResult?,
    ) : Mutation.Data

    /**
     * Maps the data, status, message and errors of the updateTripFacts payload; all four are
     * nullable, as is each list element.
     */
    data class UpdateTripFactsResult(
        val dataList: List<TripFactData?>?,
        val statusValue: Int?,
        val messageValue: String?,
        val errorsList: List<MutationError?>?,
    )

    data class TripFactData(
        val keyValue: String,
        val isAvailable: Boolean,
        val createdAtValue: String?,
        val updatedAtValue: String?,
    )

    data class MutationError(
        val errorCodeValue: String,
        val messageValue: String,
    )

    companion object {
        /**
         * Returned by id() and not derived from queryText at runtime, so editing the query text
         * leaves this value unchanged.
         */
        const val OPERATION_ID: String =
                "75b89f2217097caed6d9186d563b4a9078bcfe82fb08b1cf13d7256d87c4fc27"

        /**
         * Built on each access; the dollar signs are escaped so Kotlin does not read $tripId as a
         * string template.
         */
        val queryText: String
            get() = "mutation UpdateTripFacts(\$tripId: GUID!, \$tripFacts: [TripFactInput]) { updateTripFacts(tripId: \$tripId, tripFacts: \$tripFacts) { data { key available createdAt updatedAt } status message errors { errorCode message } } }"

        const val OPERATION_NAME: String = "UpdateTripFacts"
    }
}
