/*
 * Defines a GraphQL query for a list of places, along with its result types, for an Apollo client.
 * The client takes the operation name, text and id from the companion constants, sends no
 * variables, and parses the JSON response through PlacesDataAdapter into Data2. Data2 holds one
 * Places wrapper, whose Place2 list, status, message and Error list follow the selection set in
 * queryText.
 */
package com.veldanix.bikeapp

import app.adapters.ResponseAdapters.PlacesDataAdapter
import app.graphql.schema.QueryType
import app.selections.PlacesSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class PlacesQuery : Query<PlacesQuery.Data2> {
  
  /**
   * Equality and hashCode depend only on the class, so every instance equals every other; this
   * fits a query that has no variables.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == PlacesQuery::class
  
  override fun hashCode(): Int = PlacesQuery::class.hashCode()
  
  override fun name(): String = OPERATION_NAME
  
  override fun document(): String = queryText()
  
  override fun id(): String = OPERATION_ID
  
  /**
   * Empty because the query text declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }
  
  override fun adapter(): Adapter<Data2> = PlacesDataAdapter.obj()
  
  override fun rootField(): CompiledField = CompiledField.Builder(
  	name = "data",
  	type = QueryType.type
  )
  .selections(PlacesSelections.INSTANCE.selections)
  .build()
  
  public data class Data2(
    public val placesValue: Places?,
  ) : Query.Data
  
  public data class Places(
    public val dataValue: List<Place2?>?,
    public val statusValue: Int?,
    public val messageValue: String?,
    public val errorsValue: List<Error?>?,
  )
  
  /**
   * Subtitle and the two timestamps are nullable and may be missing from a response; the other
   * fields are typed as non-null.
   */
  public data class Place2(
    public val placeIdValue: String,
    public val titleValue: String,
    public val subtitleValue: String?,
    public val latitudeValue: Double,
    public val longitudeValue: Double,
    public val orderValue: Int,
    public val createdAtValue: String?,
    public val updatedAtValue: String?,
  )
  
  public data class Error(
    public val errorCodeValue: String,
    public val messageValue: String,
  )
  
  public companion object {
    public const val OPERATION_ID: String = "7128ccbd8ac6703b89817c3237ba3b2bbcde7a7d16371837c61db34943b5e53e"
    
    public const val OPERATION_NAME: String = "Places"
  
    public fun queryText(): String = "query Places { places { data { id title subtitle latitude longitude order createdAt updatedAt } status message errors { errorCode message } } }"
  }
}
