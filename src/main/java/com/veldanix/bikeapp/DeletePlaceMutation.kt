/*
 * Describes a GraphQL mutation that deletes one place by its id, for use with an Apollo Kotlin
 * client. The client sends the document text and writes placeId through a variables adapter. It
 * parses the reply through a response adapter into DeletePlaceData, whose nested classes mirror
 * the selected fields. The result holds an optional place, a status, a message and a list of
 * errors, and any of these may be null.
 */
package com.veldanix.bikeapp

import app.adapters.DeletePlaceVariablesAdapter
import app.adapters.PlaceAdapters2
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeletePlaceMutation(
    val placeId: Any,
) : com.apollographql.apollo3.api.Mutation<DeletePlaceMutation.DeletePlaceData> {
    override fun id(): String = operationId

    override fun document(): String = document

    override fun name(): String = operationName

    /**
     * Only placeId is written here; its JSON form is left to the variables adapter, since the
     * property is typed Any.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        DeletePlaceVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<DeletePlaceData> = PlaceAdapters2.DeletePlaceAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", app.graphql.schema.MutationType.type)
        .selections(app.selections.DeletePlaceSelections.instance.deletePlaceSelections)
        .build()

    data class DeletePlaceResult(
        val dataValue: Place2?,
        val statusValue: Int?,
        val messageValue: String?,
        val errorsValue: kotlin.collections.List<Error?>?,
    )

    data class Place2(
        val placeIdNonNull: String,
        val titleNonNull: String,
        val subtitleOrNull: String?,
        val latitudeValue: Double,
        val longitudeValue: Double,
        val orderValue: Int,
        val createdAtOrNull: String?,
        val updatedAtOrNull: String?,
    )

    data class Error(
        val errorCodeValue: String,
        val messageValue: String,
    )

    data class DeletePlaceData(
        val deletePlace: DeletePlaceResult?,
    ) : com.apollographql.apollo3.api.Mutation.Data

    companion object {
        const val operationName: String = "DeletePlace"

        const val operationId: String = "226934bc9c55b824680986fd94aa73ba252ddca7ff427cf1c61299e1a7893479"

        /**
         * The ${'$'} pieces put a literal dollar sign before placeId; a bare dollar would start a
         * Kotlin string template.
         */
        val document: String
            get() = "mutation DeletePlace(${'$'}placeId: GUID!) { deletePlace(placeId: ${'$'}placeId) { data { id title subtitle latitude longitude order createdAt updatedAt } status message errors { errorCode message } } }"
    }
}
