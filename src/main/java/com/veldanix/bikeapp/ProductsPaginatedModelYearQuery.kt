/*
 * Defines one GraphQL query for the Apollo Kotlin runtime that fetches a page of products filtered
 * by brand, segment and exact model year, sorted by article name. The six constructor values are
 * the query's variables, and ListingSearchInputAdapter writes them out. PaginatedProductsAdapter
 * reads the response into the nested Data, ProductsPaginated, Product, Thumbnail and FrontView
 * classes. rootField ties that selection set to the root query type.
 */
package com.veldanix.bikeapp

import app.adapters.ListingSearchInputAdapter
import app.adapters.ProductAdapters
import app.graphql.schema.QueryType
import app.selections.ProductsPaginatedSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ProductsPaginatedModelYearQuery(
  val brand: String,
  val modelYear: Int,
  val segment: String,
  val pageSize: Int,
  val query: String,
  val nextPage: String
) : Query<ProductsPaginatedModelYearQuery.Data> {
  public override fun document(): String = queryDocument
  
  public override fun name(): String = operationName
  
  public override fun id(): String = operationId
  
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The whole query object is handed to the adapter, which writes the variables; the document
    // declares all six as non-null.
    ListingSearchInputAdapter.toJson(writer, customScalarAdapters, this)
  }
  
  public override fun adapter(): Adapter<Data> = ProductAdapters.PaginatedProductsAdapter.obj()
  
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type,
  ).selections(ProductsPaginatedSelections.INSTANCE.selections).build()
  
  public companion object {
    public const val operationId: String = "ef05e5f77bcf995a46bb21405251ede888f1ee951e587390a156628ae0d9f993"
    
    public const val operationName: String = "ProductsPaginatedModelYear"
    
    // ${'$'} emits a literal dollar sign, so GraphQL variable markers are not read as Kotlin
    // templates. The getter rebuilds the string on each access. appEnabled is fixed to true, and
    // modelYear is matched with operation eq.
    public val queryDocument: String
      get() = "query ${operationName}(${'$'}brand: String!, ${'$'}modelYear: Int!, ${'$'}segment: String!, ${'$'}pageSize: Int!, ${'$'}query: String!, ${'$'}nextPage: String!) { productsPaginated(filters: { brandName: ${'$'}brand appEnabled: true segment: ${'$'}segment modelYear: { operation: eq value: ${'$'}modelYear }  } , paginationRequest: { pageSize: ${'$'}pageSize nextPage: ${'$'}nextPage } , query: ${'$'}query, orderBy: { articleName: asc } ) { data { articleName modelYear articleId segment spec thumbnails { frontView { type href } } colour } paginationInfo { nextPageCursor } } }"
  }
  
  /**
   * productsPaginated, its data list and the list's entries may each be null, so callers must
   * check all three.
   */
  public data class Data(
    public val productsPaginated: ProductsPaginated?
  ) : Query.Data
  
  public data class ProductsPaginated(
    public val data: List<Product?>?,
    public val paginationInfo: PaginationInfo?
  )
  
  /**
   * Only articleName, modelYear and articleId are non-null; the other selected fields may be
   * absent.
   */
  public data class Product(
    public val articleName: String,
    public val modelYear: Int,
    public val articleId: String,
    public val segment: String?,
    public val spec: String?,
    public val thumbnails: List<Thumbnail?>?,
    public val colour: String?
  )
  
  public data class Thumbnail(
    public val frontView: List<FrontView?>?
  )
  
  public data class FrontView(
    public val type: String?,
    public val href: String?
  )
  
  public data class PaginationInfo(
    public val nextPageCursor: String?
  )
}
