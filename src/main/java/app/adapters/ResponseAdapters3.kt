/*
 * Converts the JSON response of ProductsPaginatedQuery to and from its Kotlin model classes using
 * Apollo Kotlin's Adapter interface. ProductsPaginatedAdapter is the entry point. It passes the
 * productsPaginated object to ProductsPageAdapter, which reads a list of articles through
 * ArticleAdapter and the cursor through PaginationInfoAdapter. Each article reads its thumbnails
 * through FrontViewAdapter, which reads frontView entries through LinkAdapter. Every fromJson
 * starts its fields at null, fills them by index as selectName matches names in that object's
 * fieldNames, and builds the model once the loop ends. Nested objects pass through obj(), which
 * opens and closes the JSON object around the inner adapter, so these methods handle an object's
 * fields without its braces.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.ProductsPaginatedQuery

object ResponseAdapters3 {
    object ArticleAdapter : Adapter<ProductsPaginatedQuery.Article> {
        /**
         * Fills each local from the field whose name sits at that index in fieldNames, and ends
         * the loop on any other selectName result. articleName, modelYear and articleId are then
         * forced with !!, so an object lacking any of them fails with a NullPointerException. The
         * other four stay null when absent. The JSON key segment lands in the model's segmentValue
         * property.
         */
        @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsPaginatedQuery.Article {
            var articleName: String? = null
            var modelYear: Int? = null
            var articleId: String? = null
            var segment: String? = null
            var spec: String? = null
            var thumbnails: List<ProductsPaginatedQuery.Thumbnail?>? = null
            var colour: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> articleName = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> modelYear = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> articleId = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> segment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> spec = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Read the chain from the inside out: obj() reads one Thumbnail object, the
                    // inner nullable() allows null array elements, list() reads the array, and the
                    // outer nullable() allows the whole field to be null. For example,
                    // "thumbnails": [null, {"frontView": null}] becomes a two-element list holding
                    // null and a Thumbnail whose frontView is null.
                    5 -> thumbnails = FrontViewAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    6 -> colour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProductsPaginatedQuery.Article(
                articleName = articleName!!,
                modelYear = modelYear!!,
                articleId = articleId!!,
                segmentValue = segment,
                spec = spec,
                thumbnails = thumbnails,
                colour = colour
            )
        }

        /**
         * Writes all seven keys in fieldNames order, including those whose value is null, using
         * the same adapter chains as fromJson so the written shapes match what is read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsPaginatedQuery.Article) {
            writer.name("articleName")
            StringAdapter.toJson(writer, customScalarAdapters, value.articleName)
            writer.name("modelYear")
            IntAdapter.toJson(writer, customScalarAdapters, value.modelYear)
            writer.name("articleId")
            StringAdapter.toJson(writer, customScalarAdapters, value.articleId)
            writer.name("segment")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.segmentValue)
            writer.name("spec")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.spec)
            writer.name("thumbnails")
            FrontViewAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.thumbnails)
            writer.name("colour")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.colour)
        }

        /**
         * Positions in this list are the branch numbers in fromJson's when. Reordering or
         * inserting a name without renumbering those branches would store values in the wrong
         * variables.
         */
        val fieldNames = listOf("articleName", "modelYear", "articleId", "segment", "spec", "thumbnails", "colour")
    }

    /**
     * Handles a Thumbnail, whose only field, frontView, is a nullable list of nullable FrontView
     * objects read by LinkAdapter. No field is required, so an empty object yields a Thumbnail
     * whose frontView is null.
     */
    object FrontViewAdapter : Adapter<ProductsPaginatedQuery.Thumbnail> {
        @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsPaginatedQuery.Thumbnail {
            var frontView: List<ProductsPaginatedQuery.FrontView?>? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> frontView = LinkAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProductsPaginatedQuery.Thumbnail(
                frontView = frontView
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsPaginatedQuery.Thumbnail) {
            writer.name("frontView")
            LinkAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.frontView)
        }

        val fieldNames = listOf("frontView")
    }

    /**
     * Maps a FrontView with two optional strings, type and href. Each defaults to null when its
     * key is absent, and toJson writes both keys even when they are null.
     */
    object LinkAdapter : Adapter<ProductsPaginatedQuery.FrontView> {
        @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsPaginatedQuery.FrontView {
            var type: String? = null
            var href: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> href = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProductsPaginatedQuery.FrontView(
                type = type,
                href = href
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsPaginatedQuery.FrontView) {
            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("href")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.href)
        }

        val fieldNames = listOf("type", "href")
    }

    /**
     * Holds the cursor string for the next page. nextPageCursor is null both when the key is
     * absent and when it is an explicit JSON null.
     */
    object PaginationInfoAdapter : Adapter<ProductsPaginatedQuery.PaginationInfo> {
        @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsPaginatedQuery.PaginationInfo {
            var nextPageCursor: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> nextPageCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProductsPaginatedQuery.PaginationInfo(
                nextPageCursor = nextPageCursor
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsPaginatedQuery.PaginationInfo) {
            writer.name("nextPageCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextPageCursor)
        }

        val fieldNames = listOf("nextPageCursor")
    }

    /**
     * Reads one page. The JSON key data fills the model's items property, and paginationInfo is an
     * optional object. Both may be null, and items may contain null entries.
     */
    object ProductsPageAdapter : Adapter<ProductsPaginatedQuery.ProductsPage> {
        @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsPaginatedQuery.ProductsPage {
            var data: List<ProductsPaginatedQuery.Article?>? = null
            var paginationInfo: ProductsPaginatedQuery.PaginationInfo? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> data = ArticleAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> paginationInfo = PaginationInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProductsPaginatedQuery.ProductsPage(
                items = data,
                paginationInfo = paginationInfo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsPaginatedQuery.ProductsPage) {
            // The items property is written back under the key data, the name fromJson expects at
            // index 0, so written output can be read again.
            writer.name("data")
            ArticleAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
            writer.name("paginationInfo")
            PaginationInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.paginationInfo)
        }

        val fieldNames = listOf("data", "paginationInfo")
    }

    /**
     * Top-level adapter for the query's Data2 result. The JSON key productsPaginated fills the
     * productsPage property, and a missing or null key yields a Data2 whose productsPage is null.
     */
    object ProductsPaginatedAdapter : Adapter<ProductsPaginatedQuery.Data2> {
        @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsPaginatedQuery.Data2 {
            var productsPaginated: ProductsPaginatedQuery.ProductsPage? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    // nullable() first checks for a JSON null. Otherwise obj() opens the object
                    // before ProductsPageAdapter reads its fields and closes it afterwards.
                    0 -> productsPaginated = ProductsPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProductsPaginatedQuery.Data2(
                productsPage = productsPaginated
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsPaginatedQuery.Data2) {
            writer.name("productsPaginated")
            ProductsPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.productsPage)
        }

        val fieldNames = listOf("productsPaginated")
    }
}
