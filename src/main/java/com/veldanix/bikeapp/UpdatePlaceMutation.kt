/*
 * Describes the UpdatePlace GraphQL mutation for the Apollo Kotlin client. serializeVariables
 * writes placeId and placeInput through UpdatePlaceVariablesAdapter, and adapter() parses the
 * reply into Data2. Data2 wraps a nullable UpdatePlaceResult, which carries the updated Place2
 * along with a status, a message and a list of Error items. A reply can therefore report failure
 * in its body as well as through GraphQL errors.
 */
package com.veldanix.bikeapp

import app.adapters.PlaceAdapters
import app.adapters.UpdatePlaceVariablesAdapter
import app.graphql.schema.MutationType
import app.graphql.schema.PlaceInput
import app.selections.UpdatePlaceMutation as UpdatePlaceMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * placeId is typed Any, while the document declares it GUID!, so UpdatePlaceVariablesAdapter
 * decides how it is written.
 */
data class UpdatePlaceMutation(val placeId: Any, val placeInput: PlaceInput) : Mutation<UpdatePlaceMutation.Data2> {
  override fun id(): String = operationId

  override fun name(): String = operationName

  override fun document(): String = document

  override fun adapter(): Adapter<Data2> = PlaceAdapters.UpdatePlaceAdapter.obj()

  /**
   * The root field is named data and typed as the mutation type, and its selection tree comes from
   * UpdatePlaceMutationSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = MutationType.type).selections(UpdatePlaceMutationSelections.INSTANCE.rootFields).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdatePlaceVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * updatePlace and each of its fields are nullable, so callers must check them before use.
   */
  data class Data2(val updatePlace: UpdatePlaceResult?) : Mutation.Data

  data class UpdatePlaceResult(
    val data: Place2?,
    val status: Int?,
    val message: String?,
    val errors: List<Error?>?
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

  /**
   * Each Error needs both errorCode and message, although the list and its elements may be null.
   */
  data class Error(val errorCode: String, val message: String)

  companion object {
    /**
     * id() returns this fixed value, so it must be kept in step with document whenever the query
     * text changes.
     */
    const val operationId: String = "1e0d9ad96707ba62bf60c638e296fac94c715c54bfa063e734dd1b11d0e27421"

    const val operationName: String = "UpdatePlace"

    /**
     * The ${'$'} escapes keep Kotlin from treating $placeId and $placeInput as string templates,
     * so GraphQL receives its own variable markers. The fields selected here must match Place2 and
     * Error.
     */
    val document: String
      get() =
              "mutation UpdatePlace(${'$'}placeId: GUID!, ${'$'}placeInput: PlaceInput!) { updatePlace(placeId: ${'$'}placeId, place: ${'$'}placeInput) { data { id title subtitle latitude longitude order createdAt updatedAt } status message errors { errorCode message } } }"
  }
}
