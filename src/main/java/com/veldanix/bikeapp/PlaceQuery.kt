/*
 * Defines an Apollo GraphQL query that fetches one place by its id, together with the typed result
 * it is parsed into. The client sends the fixed query text or its operation id, and
 * PlaceQueryAdapter writes the placeId variable. The adapter from adapter() reads the response
 * JSON into PlaceData. PlaceData wraps a PlaceResponse that carries nullable PlaceFields alongside
 * a status, a message and a list of errors.
 */
package com.veldanix.bikeapp

import app.adapters.PlaceQueryAdapter
import app.adapters.PlaceResponseAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.QueryType
import app.selections.PlaceSelections

data class PlaceQuery(
    val placeId: String,
) : Query<PlaceQuery.PlaceData> {
    /**
     * This hash identifies the operation when it is sent by id instead of as full text, so it
     * should be kept in step with the text that getQueryText returns.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = getQueryText()

    /**
     * The selection set taken from PlaceSelections describes the fields under the root "data"
     * field and is expected to mirror the fields named in the query text.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = QueryType.type)
            .selections(PlaceSelections.INSTANCE.selections)
            .build()

    /**
     * obj() wraps the data adapter so that it reads the response's data object into PlaceData.
     */
    override fun adapter(): Adapter<PlaceData> = PlaceResponseAdapters.PlaceQueryDataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes placeId into the variables JSON, and customScalarAdapters is passed on for any
        // custom scalar types.
        PlaceQueryAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * place is null when the response has no place object.
     */
    data class PlaceData(val place: PlaceResponse?) : Query.Data {
        override fun toString(): String = "Data(place=$place)"
    }

    data class PlaceResponse(
        val data: PlaceFields?,
        val status: Int?,
        val message: String?,
        val errors: List<PlaceError?>?,
    ) {
        override fun toString(): String =
            "Place(data=$data, status=$status, message=$message, errors=$errors)"
    }

    data class PlaceError(val errorCode: String, val message: String) {
        override fun toString(): String = "Error(errorCode=$errorCode, message=$message)"
    }

    /**
     * Only subtitle, createdAt and updatedAt are nullable, while the other fields must be present
     * in the parsed data.
     */
    data class PlaceFields(
        val id: String,
        val title: String,
        val subtitle: String?,
        val latitude: Double,
        val longitude: Double,
        val order: Int,
        val createdAt: String?,
        val updatedAt: String?,
    ) {
        override fun toString(): String =
            "Data1(id=$id, title=$title, subtitle=$subtitle, latitude=$latitude, longitude=$longitude, order=$order, createdAt=$createdAt, updatedAt=$updatedAt)"
    }

    companion object {
        const val OPERATION_ID: String = "7926c1d5cc16fb9a0c38ef3c2af17378b31e450de30b3afefa3e1ba2d91d6d64"
        const val OPERATION_NAME: String = "Place"

        fun getQueryText(): String {
            // ${'$'} emits a literal dollar sign, so the text contains the GraphQL variable
            // $placeId rather than a Kotlin string interpolation.
            return ("query Place(${'$'}placeId: String!) { place(placeId: ${'$'}placeId) { data { id title subtitle latitude longitude order createdAt updatedAt } status message errors { errorCode message } } }")
        }
    }
}
