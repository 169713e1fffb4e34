package com.veldanix.bikeapp

import adapters.TripFactsResponseAdapters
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
import selections.UpdateTripFactsMutationSelections

data class UpdateTripFactsMutation(
    val tripId: Any,
    val tripFacts: Optional<List<TripFactInput>?> = Optional.Absent,
) : Mutation<UpdateTripFactsMutation.Data> {
    /**
     * Returns a fixed constant, so editing queryText leaves the id unchanged. Update both
     * together.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = queryText

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type
    ).selections(
        UpdateTripFactsMutationSelections.rootFields
    ).build()

    override fun adapter(): Adapter<Data> = TripFactsResponseAdapters.UpdateTripFactsAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Variable serialization is delegated to TripInputAdapter, which gets the whole mutation
        // object.
        TripInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val updateTripFacts: UpdateTripFacts?,
    ) : Mutation.Data

    /**
     * Every field is nullable, so callers must handle a reply that has no data, status or errors.
     */
    data class UpdateTripFacts(
        val `data`: List<Data1>?,
        val status: Int?,
        val message: String?,
        val errors: List<Error>?,
    )

    data class Data1(
        val key: String,
        val available: Boolean,
        val createdAt: String?,
        val updatedAt: String?,
    )

    data class Error(
        val errorCode: String,
        val message: String,
    )

    companion object {
        const val OPERATION_ID: String =
                "75b89f2217097caed6d9186d563b4a9078bcfe82fb08b1cf13d7256d87c4fc27"

        /**
         * The escaped dollar signs keep the GraphQL variable names literal instead of being read
         * as Kotlin string templates.
         */
        val queryText: String
            get() = "mutation UpdateTripFacts(\$tripId: GUID!, \$tripFacts: [TripFactInput]) { updateTripFacts(tripId: \$tripId, tripFacts: \$tripFacts) { data { key available createdAt updatedAt } status message errors { errorCode message } } }"

        const val OPERATION_NAME: String = "UpdateTripFacts"
    }
}
