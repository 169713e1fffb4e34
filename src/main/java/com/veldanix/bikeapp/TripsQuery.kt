/*
 * Defines a GraphQL query with no variables that fetches trips, each with images and facts, inside
 * a payload that also carries a status, a message and an error list. The operation takes its name
 * and text from the companion object. It builds its root field from a selection set kept elsewhere
 * and hands response parsing to an adapter object, which yields Data2.
 */
package com.veldanix.bikeapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.adapters.TripAdapters3
import app.graphql.schema.QueryType

class TripsQuery : Query<TripsQuery.Data2> {
    /**
     * Returns the fixed QUERY_DOCUMENT constant, not the query text that document() returns.
     */
    override fun id(): String = QUERY_DOCUMENT

    override fun document(): String = queryText()

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = QueryType.type)
            .selections(selections = app.selections.TripsQuery.INSTANCE.rootFields)
            .build()
    }

    override fun adapter(): Adapter<Data2> {
        return TripAdapters3.TripsDataAdapter.obj()
    }

    /**
     * Writes nothing, since the query declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Any two instances are equal because the query holds no state, and hashCode uses only the
     * class to match.
     */
    override fun equals(other: Any?) = other?.let{ it::class == this::class } ?: false

    override fun hashCode() = this::class.hashCode()

    /**
     * Only order is non-nullable; every other field, including both lists and their elements, may
     * be null.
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
        val updatedAt: String?
    ) {
        override fun toString(): String =
            "Data1(id=$id, title=$title, filePath=$filePath, order=$order, duration=$duration, distance=$distance, ratingFun=$ratingFun, ratingView=$ratingView, ratingStreet=$ratingStreet, tripImages=$tripImages, tripFacts=$tripFacts, createdAt=$createdAt, updatedAt=$updatedAt)"
    }

    data class Error(
        val errorCode: String,
        val message: String
    )

    data class Data2(
        val trips: TripsPayload?
    ) : Query.Data {
        override fun toString(): String = "Data(trips=$trips)"
    }

    data class TripFact(
        val key: String,
        val available: Boolean,
        val createdAt: String?,
        val updatedAt: String?
    )

    data class TripImage(
        val id: String,
        val imagePath: String?,
        val createdAt: String?,
        val updatedAt: String?
    )

    /**
     * The trip list, the error list and each of their elements may be null, so readers must check
     * every level.
     */
    data class TripsPayload(
        val data: List<Trip?>?,
        val status: Int?,
        val message: String?,
        val errors: List<Error?>?
    ) {
        override fun toString(): String =
            "Trips(data=$data, status=$status, message=$message, errors=$errors)"
    }

    companion object {
        const val QUERY_DOCUMENT: String = "580ded4dba3cfd3183cf4cfb796609fc7b0be98f2fdc9e30dcc16471d8e0678c"

        const val OPERATION_NAME: String = "Trips"

        /**
         * Fields selected here match one to one the properties of Trip, TripImage, TripFact, Error
         * and TripsPayload.
         */
        fun queryText(): String {
            return "query Trips { trips { data { id title filePath order duration distance ratingFun ratingView ratingStreet tripImages { id imagePath createdAt updatedAt } tripFacts { key available createdAt updatedAt } createdAt updatedAt } status message errors { errorCode message } } }"
        }
    }
}
