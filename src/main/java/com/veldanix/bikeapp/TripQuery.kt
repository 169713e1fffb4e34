/*
 * Describes the GraphQL "Trip" query for Apollo Kotlin, which takes one tripId variable and
 * returns nested immutable result types. Apollo calls serializeVariables to write tripId through
 * TripQueryAdapter and sends the query text from document() or the identifier from id(). The
 * response is parsed by the TripAdapters2 adapter into Data2, then Trip, then TripData with its
 * image and fact lists. rootField ties the selection set from TripQuerySelections to the schema's
 * query type. Nearly every result field is nullable, so callers must handle a missing trip, data,
 * list or list entry.
 */
package com.veldanix.bikeapp

import app.adapters.TripAdapters2
import app.adapters.TripQueryAdapter
import app.selections.TripQuery as TripQuerySelections
import app.graphql.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class TripQuery(
  val tripId: String
) : Query<TripQuery.Data2> {
  /**
   * obj() wraps the adapter so the response is read as a JSON object into Data2.
   */
  override fun adapter(): Adapter<Data2> = TripAdapters2.TripWrapperAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = TripQueryAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = CompiledField.Builder(
  name = "data",
    type = QueryType.type
  )
    .selections(TripQuerySelections.INSTANCE.rootFields)
    .build()

  /**
   * Returns the same value as queryId, so callers can use either one.
   */
  override fun id(): String = "26d41e6b06b4e992f96069be9b2cf0aa31ff4f079538bed92b54a3a729e1029b"

  override fun document(): String = queryText

  override fun name(): String = "Trip"

  data class Data2(
    val trip: Trip?
  ) : Query.Data

  data class Trip(
    val data: TripData?
  )

  data class TripData(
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
  )

  data class TripImage(
    val id: String,
    val imagePath: String?,
    val createdAt: String?,
    val updatedAt: String?
  )

  data class TripFact(
    val key: String,
    val available: Boolean,
    val createdAt: String?,
    val updatedAt: String?
  )

  companion object {
    const val queryId: String = "26d41e6b06b4e992f96069be9b2cf0aa31ff4f079538bed92b54a3a729e1029b"

    const val operationName: String = "Trip"
    /**
     * ${'$'} emits a literal dollar sign, because a bare $tripId would be Kotlin string
     * interpolation. The selected fields must stay in step with TripData, TripImage and TripFact.
     */
    val queryText: String = "query Trip(${'$'}tripId: String!) { trip(tripId: ${'$'}tripId) { data { id title filePath order duration distance ratingFun ratingView ratingStreet tripImages { id imagePath createdAt updatedAt } tripFacts { key available createdAt updatedAt } createdAt updatedAt } } }"
  }
}
