/*
 * Describes a GraphQL mutation for the Apollo runtime that sends one PlaceInput as the $placeInput
 * variable and receives the created place along with a status, a message and a list of errors. The
 * client gets the operation's identity from id(), name() and document(), and writes placeInput
 * through serializeVariables. It then parses the reply with adapter() into AddPlaceData. The
 * nested data classes mirror the selection set in QUERY_DOCUMENT.
 */
package com.veldanix.bikeapp

import app.adapters.AddPlaceMutationAdapters
import app.adapters.AddPlaceMutationVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.MutationType
import app.graphql.schema.PlaceInput
import app.selections.AddPlaceSelections

data class AddPlaceMutation(val placeInput: PlaceInput) : Mutation<AddPlaceMutation.AddPlaceData> {

    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME

    override fun document(): String = QUERY_DOCUMENT
    /**
     * obj() wraps the data adapter so that it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<AddPlaceData> = AddPlaceMutationAdapters.AddPlaceDataAdapter.obj()

    /**
     * The root field is called "data" and has the schema's mutation type, and it carries the
     * selections from AddPlaceSelections.
     */
    override fun rootField(): CompiledField = CompiledField
        .Builder(
            name = "data",
            type = MutationType.type
        ).selections(
            selections = AddPlaceSelections.instance.addPlaceSelections
        ).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AddPlaceMutationVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }


    data class AddPlaceData(
        val addPlace: AddPlaceResult?
    ) : Mutation.Data

    /**
     * Every field is nullable, so a reply may include data, status, message and errors in any
     * combination, and callers must check for null before they use any of them.
     */
    data class AddPlaceResult(
        val data: Place2?,
        val status: Int?,
        val message: String?,
        val errors: List<PlaceError?>?
    )

    data class Place2(
        val id: String,
        val title: String,
        val subtitle: String?,
        val latitude: Double,
        val longitude: Double,
        val order: Int,
        val createdAt: String?,
        val updatedAt: String?
    )

    data class PlaceError(
        val errorCode: String,
        val message: String
    )

    companion object {
        const val OPERATION_ID: String = "2a7c739b9185af03ebe04e68d495f410c968cd2d48621bedbdef00b1de2cad3a"
        const val OPERATION_NAME: String = "AddPlace"
        /**
         * The backslashes keep Kotlin from treating $placeInput as a string template, so the
         * literal GraphQL variable reaches the server.
         */
        val QUERY_DOCUMENT: String
            get() = "mutation AddPlace(\$placeInput: PlaceInput!) { addPlace(place: \$placeInput) { data { id title subtitle latitude longitude order createdAt updatedAt } status message errors { errorCode message } } }"
    }
}
