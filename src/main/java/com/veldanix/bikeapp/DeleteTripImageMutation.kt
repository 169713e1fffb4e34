/*
 * Describes one GraphQL mutation that deletes an image from a trip, using Apollo. It sends tripId
 * and imageId as variables and gives Apollo the operation name, id and document text. The response
 * is read into Data2, which holds a DeleteTripImageResult. That result holds the affected
 * TripImage plus a status, a message and a list of ApiError entries. Variable writing and response
 * parsing are both handed to adapters kept in other objects.
 */
package com.veldanix.bikeapp

import app.adapters.DeleteTripImageMutationAdapters
import app.adapters.BikeClaimStore
import app.graphql.schema.MutationType
import app.selections.DeleteTripImageSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both ids are typed Any, while the document declares them as GUID!, so how they are written to
 * JSON depends on the variables adapter and the custom scalar adapters.
 */
data class DeleteTripImageMutation(val tripId: Any, val imageId: Any) :
        Mutation<DeleteTripImageMutation.Data2> {

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun document(): String {
        return DOCUMENT
    }

    override fun id(): String {
        return OPERATION_ID
    }

    data class TripImage(
            val idValue: String,
            val imagePathValue: String?,
            val createdAtValue: String?,
            val updatedAtValue: String?
    ) {

        /**
         * The text uses the GraphQL field names without the Value suffix, so logs show id=...
         * rather than idValue=....
         */
        override fun toString(): String {
            return "Data1(id=$idValue, imagePath=$imagePathValue, createdAt=$createdAtValue, updatedAt=$updatedAtValue)"
        }
    }

    /**
     * Any of the four parts may be null, so a reply can carry errors with no data, or data with no
     * errors.
     */
    data class DeleteTripImageResult(
            val dataValue: TripImage?,
            val statusValue: Int?,
            val messageValue: String?,
            val errorsValue: List<ApiError?>?
    ) {

        override fun toString(): String {
            return "DeleteTripImage(data=$dataValue, status=$statusValue, message=$messageValue, errors=$errorsValue)"
        }
    }

    data class ApiError(val errorCodeValue: String, val messageValue: String) {

        override fun toString(): String {
            return "Error(errorCode=$errorCodeValue, message=$messageValue)"
        }
    }

    data class Data2(val deleteTripImageData: DeleteTripImageResult?) : Mutation.Data {

        override fun toString(): String {
            return "Data(deleteTripImage=$deleteTripImageData)"
        }
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        DeleteTripImageMutationAdapters.DeleteTripImageVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data2> {
        // obj() wraps the data adapter so that it reads the response as a JSON object.
        return BikeClaimStore.DeleteTripImageDataAdapter.obj()
    }

    override fun rootField(): CompiledField {
        // The root field is named "data" on the Mutation type, and its selections must mirror the
        // fields requested in DOCUMENT.
        return CompiledField.Builder(name = "data", type = MutationType.type).selections(selections = DeleteTripImageSelections.instance.deleteTripImageSelections).build()
    }

    companion object {

        /**
         * Fixed string returned by id(); Apollo can use an operation id in place of the full
         * document text for persisted queries.
         */
        const val OPERATION_ID: String = "7f85015cccd4de5f975956d1b1ffea3403572b321de1f7c6259265c2d4f62dc9"

        const val OPERATION_NAME: String = "DeleteTripImage"

        /**
         * The backslash escapes stop Kotlin from treating $tripId and $imageId as string
         * templates, so they reach the server as GraphQL variables.
         */
        val DOCUMENT: String
            get() = "mutation DeleteTripImage(\$tripId: GUID!, \$imageId: GUID!) { deleteTripImage(tripId: \$tripId, imageId: \$imageId) { data { id imagePath createdAt updatedAt } status message errors { errorCode message } } }"
    }
}
