/*
 * Defines the Apollo Kotlin mutation that deletes a trip by its id and describes the response it
 * returns. The client writes the variables through serializeVariables, sends the query text from
 * document() or the id from id(), and reads the reply with adapter() into Data. In Data, Result
 * wraps the deleted Trip, with its images and facts, along with status, message and errors. The
 * selections in rootField and the field list in OPERATION_DOCUMENT have to match these data
 * classes.
 */
package com.veldanix.bikeapp

import app.adapters.TripAdapters
import app.adapters.DeleteTripMutation_VariablesAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.MutationType
import app.selections.DeleteTripSelections

/**
 * tripId is typed Any, while the query declares it as GUID!, so the variables adapter decides how
 * the value is written as JSON.
 */
data class DeleteTripMutation(val tripId: Any) : com.apollographql.apollo3.api.Mutation<DeleteTripMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "DeleteTrip"

  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
    // customScalarAdapters is passed on because GUID is not a built-in GraphQL scalar.
    DeleteTripMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
      TripAdapters.DataAdapter.obj()

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
      "data",
      MutationType.type).selections(DeleteTripSelections.INSTANCE.deleteTripSelections).build()

  /**
   * deleteTrip is nullable, so a null field in the server response still parses.
   */
  data class Data(
    val deleteTrip: Result?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * deleteTrip
   */
  data class Result(
    val data: Trip?,
    val status: Int?,
    val message: String?,
    val errors: List<Error?>?,
  )

  /**
   * data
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
  )

  /**
   * tripImages
   */
  data class TripImage(
    val id: String,
    val imagePath: String?,
    val createdAt: String?,
    val updatedAt: String?,
  )

  /**
   * tripFacts
   */
  data class TripFact(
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
    const val OPERATION_ID: String = "97792325b526ede8b0c85bc7f92c47ff5af8a7fa4eaba9581492e0ac681ce220"

    const val OPERATION_NAME: String = "DeleteTrip"

    /**
     * ${'$'} puts a literal dollar sign in the text, because a bare $ would start a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteTrip(${'$'}tripId: GUID!) { deleteTrip(tripId: ${'$'}tripId) { data { id title filePath order duration distance ratingFun ratingView ratingStreet tripImages { id imagePath createdAt updatedAt } tripFacts { key available createdAt updatedAt } createdAt updatedAt } status message errors { errorCode message } } }"
  }
}
