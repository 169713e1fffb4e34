package com.veldanix.bikeapp

import app.adapters.PlacesDataAdapter
import app.graphql.schema.QueryType
import app.selections.PlacesSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class PlacesQuery : Query<PlacesQuery.Data> {
  
  /**
   * Any two instances are equal because the query takes no variables, so every instance stands for
   * the same request. hashCode matches this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == PlacesQuery::class
  
  override fun hashCode(): Int = PlacesQuery::class.hashCode()
  
  override fun name(): String = OPERATION_NAME
  
  override fun document(): String = queryText()
  
  override fun id(): String = OPERATION_ID
  
  /**
   * Writes nothing because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }
  
  override fun adapter(): Adapter<Data> = PlacesDataAdapter.obj()
  
  override fun rootField(): CompiledField = CompiledField.Builder(
  	name = "data",
  	type = QueryType.type
  )
  .selections(PlacesSelections.INSTANCE.selections)
  .build()
  
  public data class Data(
    public val places: Places?,
  ) : Query.Data
  
  /**
   * Every field is nullable, so an empty or partial places response still maps.
   */
  public data class Places(
    public val `data`: List<Data1>?,
    public val status: Int?,
    public val message: String?,
    public val errors: List<Error>?,
  )
  
  public data class Data1(
    public val id: String,
    public val title: String,
    public val subtitle: String?,
    public val latitude: Double,
    public val longitude: Double,
    public val order: Int,
    public val createdAt: String?,
    public val updatedAt: String?,
  )
  
  public data class Error(
    public val errorCode: String,
    public val message: String,
  )
  
  public companion object {
    /**
     * Returned by id() and kept apart from queryText(), so editing the query text leaves this
     * value unchanged.
     */
    public const val OPERATION_ID: String = "7128ccbd8ac6703b89817c3237ba3b2bbcde7a7d16371837c61db34943b5e53e"
    
    public const val OPERATION_NAME: String = "Places"
  
    public fun queryText(): String = "query Places { places { data { id title subtitle latitude longitude order createdAt updatedAt } status message errors { errorCode message } } }"
  }
}
