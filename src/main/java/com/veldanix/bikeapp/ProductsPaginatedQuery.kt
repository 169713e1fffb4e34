/*
 * Describes the ProductsPaginated GraphQL operation for the Apollo runtime. The five constructor
 * values are its variables: serializeVariables writes them through SearchInputAdapter, and
 * adapter() parses the reply into Data2. Data2 holds a ProductsPage, whose items are Article
 * entries with Thumbnail and FrontView images, plus PaginationInfo. The nextPageCursor returned
 * there is what nextPage takes in a new instance for the following page.
 */
package com.veldanix.bikeapp

import app.adapters.ResponseAdapters3
import app.adapters.SearchInputAdapter
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.QueryType
import app.selections.ProductsPaginatedByModelYearSelections

@StabilityInferred(parameters = 0)
data class ProductsPaginatedQuery(
    val brand: String,
    val pageSize: Int,
    val segment: String,
    val query: String,
    val nextPage: String,
) : Query<ProductsPaginatedQuery.Data2> {
    companion object {
        const val OPERATION_NAME: String = "ProductsPaginated"

        /**
         * Returned by id(); Apollo can use this operation id to name the query, for example for
         * persisted queries, instead of sending the full document.
         */
        const val QUERY_ID: String = "4056474b947165711262c94959d6eb5580050f1190351587c5e18acfa45bd58f"

        /**
         * The minimized GraphQL document. The un-minimized version is:
         *
         * query ProductsPaginated($brand: String!, $pageSize: Int!, $segment: String!, $query: String!, $nextPage: String!) {
         *   productsPaginated(filters: { brandName: $brand, appEnabled: true, segment: $segment }, paginationRequest: { pageSize: $pageSize, nextPage: $nextPage }, query: $query, orderBy: { modelYear: desc, articleName: asc }) {
         *     data {
         *       articleName
         *       modelYear
         *       articleId
         *       segment
         *       spec
         *       thumbnails {
         *         frontView {
         *           type
         *           href
         *         }
         *       }
         *       colour
         *     }
         *     paginationInfo {
         *       nextPageCursor
         *     }
         *   }
         * }
         */
        fun getDocumentText(): String = "query ProductsPaginated(\$brand: String!, \$pageSize: " +
            "Int!, \$segment: String!, \$query: String!, \$nextPage: String!) { products" +
            "Paginated(filters: { brandName: \$brand appEnabled: true segment: \$segment } , pa" +
            "ginationRequest: { pageSize: \$pageSize nextPage: \$nextPage } , query: \$query, or" +
            "derBy: { modelYear: desc articleName: asc } ) { data { articleName modelYear articl" +
            "eId segment spec thumbnails { frontView { type href } } colour } paginationInfo { ne" +
            "xtPageCursor } } }"
    }

    /**
     * Builds the root field named data on the Query type from the
     * ProductsPaginatedByModelYearSelections tree; Apollo's normalized cache walks this tree, so
     * it must match the fields in the document.
     */
    override fun rootField(): CompiledField {
        val pLAfterCursorArgumentMarker = ProductsPaginatedByModelYearSelections.INSTANCE.selections
        return CompiledField.Builder(
            "data", QueryType.type)
        .selections(pLAfterCursorArgumentMarker)
        .build()
    }

    /**
     * Parses the JSON reply into Data2; obj() wraps the adapter so it reads a JSON object.
     */
    override fun adapter(): Adapter<ProductsPaginatedQuery.Data2> = ResponseAdapters3.ProductsPaginatedAdapter.obj()

    override fun document(): String = getDocumentText()

    override fun id(): String = QUERY_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Writes brand, pageSize, segment, query and nextPage as JSON; the names written must match
     * the $-variables declared in getDocumentText for the server to bind them.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = SearchInputAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * Only articleName, modelYear and articleId are non-null. The document's orderBy sorts entries
     * by modelYear descending, then articleName ascending.
     */
    @StabilityInferred(parameters = 0)
    data class Article(
        val articleName: String,
        val modelYear: Int,
        val articleId: String,
        val segmentValue: String?,
        val spec: String?,
        val thumbnails: List<Thumbnail?>?,
        val colour: String?,
    )

    @StabilityInferred(parameters = 0)
    data class Thumbnail(
        val frontView: List<FrontView?>?,
    )

    @StabilityInferred(parameters = 0)
    data class FrontView(
        val type: String?,
        val href: String?,
    )

    @StabilityInferred(parameters = 0)
    data class PaginationInfo(
        val nextPageCursor: String?,
    )

    /**
     * The list and each element may be null, so callers must handle nulls before use.
     */
    @StabilityInferred(parameters = 0)
    data class ProductsPage(
        val items: List<Article?>?,
        val paginationInfo: PaginationInfo?,
    )

    @StabilityInferred(parameters = 0)
    data class Data2(
        val productsPage: ProductsPage?,
    ) : Query.Data

}
