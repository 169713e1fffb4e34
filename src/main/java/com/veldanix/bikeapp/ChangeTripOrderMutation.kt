/*
 * Describes the GraphQL mutation that changes a trip's order. The mutation reports a fixed
 * operation ID, query text and name. It writes its variables through TripOrderInputAdapter and
 * reads the response into the nested data classes below through ChangeTripOrderResponseAdapter.
 * The field names and nullability of those classes follow the selection set in DOCUMENT.
 */
package com.veldanix.bikeapp

import app.adapters.ChangeTripOrderResponseAdapter
import app.adapters.TripOrderInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import app.graphql.schema.MutationType
import app.selections.ChangeTripOrderSelections

/**
 * order defaults to Optional.Absent, which is a different value from Optional.Present(null), so a
 * caller can leave the variable out instead of setting it to null; how each case is written
 * depends on TripOrderInputAdapter.
 */
data class ChangeTripOrderMutation(
    val tripId: Any,
    val order: Optional<Int?> = Optional.Absent,
) : Mutation<ChangeTripOrderMutation.MutationData> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole mutation object is handed over, so the adapter reads tripId and order straight
        // from this; write errors surface as IOException.
        TripOrderInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated adapter so it reads the response object and builds a MutationData.
     */
    override fun adapter(): Adapter<MutationData> = ChangeTripOrderResponseAdapter.ChangeTripOrderAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type
    ).selections(
        selections = ChangeTripOrderSelections.instance.changeTripOrderSelections
    ).build()

    companion object {
        const val OPERATION_ID: String =
            "7a7db44d94a965658028bf2362745a6357b642936754165900135627aafd01cb"

        // The dollar signs are escaped so that $tripId and $order stay literal GraphQL variables
        // instead of becoming Kotlin string templates; the getter rebuilds the string on each
        // access.
        val DOCUMENT: String
            get() =
                "mutation ChangeTripOrder(\$tripId: GUID!, \$order: Int) { changeTripOrder(tripId: \$tripId, order: \$order) { data { id title filePath order duration distance ratingFun ratingView ratingStreet tripImages { id imagePath createdAt updatedAt } tripFacts { key available createdAt updatedAt } createdAt updatedAt } status message errors { errorCode message } } }"

        const val OPERATION_NAME: String = "ChangeTripOrder"
    }

    data class MutationData(
        val changeTripOrder: ChangeTripOrderPayload?,
    ) : Mutation.Data {

        override fun toString(): String = "Data(changeTripOrder=$changeTripOrder)"
    }

    /**
     * Every field is nullable, so an absent data list, status or errors list reads as null rather
     * than failing.
     */
    data class ChangeTripOrderPayload(
        val data: List<Trip?>?,
        val status: Int?,
        val message: String?,
        val errors: List<ChangeTripError?>?,
    ) {
        override fun toString(): String =
            "ChangeTripOrder(data=$data, status=$status, message=$message, errors=$errors)"
    }

    /**
     * order is the only non-null field of a trip.
     */
    data class Trip(
        val id: String?,
        val title: String?,
        val filePath: String?,
        val order: Int,
        val duration: Int?,
        val distance: Double?,
        val ratingFun: Int?,
        val ratingView: Int?,
        val ratingStreet: Int?,
        val tripImages: List<TripImage?>?,
        val tripFacts: List<TripFact?>?,
        val createdAt: String?,
        val updatedAt: String?,
    ) {
        /**
         * The printed label is Data1, not Trip, so logged output shows that name.
         */
        override fun toString(): String =
            "Data1(id=$id, title=$title, filePath=$filePath, order=$order, duration=$duration, distance=$distance, ratingFun=$ratingFun, ratingView=$ratingView, ratingStreet=$ratingStreet, tripImages=$tripImages, tripFacts=$tripFacts, createdAt=$createdAt, updatedAt=$updatedAt)"
    }

    data class TripImage(
        val id: String,
        val imagePath: String?,
        val createdAt: String?,
        val updatedAt: String?,
    )

    /**
     * key and available are non-null, unlike the timestamps.
     */
    data class TripFact(
        val key: String,
        val available: Boolean,
        val createdAt: String?,
        val updatedAt: String?,
    )

    data class ChangeTripError(
        val errorCode: String,
        val message: String,
    ) {
        override fun toString(): String = "Error(errorCode=$errorCode, message=$message)"
    }
}
