/*
 * Defines a GraphQL query in Apollo Kotlin's Query form that fetches a product's owner manuals by
 * articleId. To send the query, Apollo reads id(), name() and document(), and serializeVariables
 * writes articleId through OwnerManualsVariablesAdapter. The JSON response is parsed through
 * adapter() into Data2, then Product2, then a list of OwnerManual. Every level is nullable, so a
 * missing product, a missing list or null elements all parse and must be checked by callers.
 */
package com.veldanix.bikeapp

import app.adapters.OwnerManualsVariablesAdapter
import app.adapters.ProductDocumentAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.selections.ProductSelections
import app.graphql.schema.QueryType

data class OwnerManualsQuery(
  val articleId: String,
) : Query<OwnerManualsQuery.Data2> {
  /**
   * Returns the fixed OPERATION_ID constant, which identifies the operation without needing the
   * full document text.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = QUERY_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Builds the root "data" field on QueryType, using ProductSelections for the selection set.
   * Apollo reads this compiled shape when it maps the response to cached fields.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder("data", QueryType.type)
          .selections(ProductSelections.INSTANCE.selections)
          .build()

  /**
   * The object adapter from ProductDocumentAdapters is wrapped with obj(), which lets it read the
   * JSON object into Data2.
   */
  public override fun adapter(): Adapter<Data2> = ProductDocumentAdapters.ProductInfoAdapter.obj()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      OwnerManualsVariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * product is null when the server returns no product for the given articleId.
   */
  public data class Data2(
    public val product: Product2?,
  ) : Query.Data

  public data class Product2(
    public val ownerManuals: List<OwnerManual?>?,
  )

  /**
   * Digital Owner's Manual for direct filedownload
   */
  public data class OwnerManual(
    public val documentNumber: String?,
    /**
     * Download filename for clients
     */
    public val fileName: String?,
    /**
     * Download url for clients
     */
    public val filePath: String?,
    /**
     * The Locale culture code of the document file
     */
    public val culture: String?,
    /**
     * MD5 Hash
     */
    public val md5Hash: String?,
    /**
     * Last date, when the owner's manual record was updated
     */
    public val updateTimestamp: String?,
  )

  /**
   * These constants are what id(), name() and document() return. QUERY_DOCUMENT is a getter, so
   * its string is produced on each access. The backslash escapes keep $articleId as literal text,
   * so Kotlin does not try to interpolate it.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "0ed0f2f0404f6219af56b71f21842c51ed29d8fced70c673558e8774c6edaf30"

    public const val OPERATION_NAME: String = "OwnerManuals"

    public val QUERY_DOCUMENT: String
      get() = "query OwnerManuals(\$articleId: String!) { product(articleId: \$articleId) { ownerManuals { documentNumber fileName filePath culture md5Hash updateTimestamp } } }"
  }
}
