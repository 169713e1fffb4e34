/*
 * Converts the JSON of a paginated products query response into typed objects and back, with one
 * stateless singleton adapter per nested object type. Data flows top-down:
 * PaginatedProductsAdapter hands productsPaginated to ProductsPageAdapter, which hands products to
 * ArticleAdapter and pagination to PaginationInfoAdapter; ArticleAdapter hands thumbnails to
 * FrontViewAdapter, which hands each frontView entry to TypeLinkAdapter. Every fromJson follows
 * the same pattern: locals start null, each is filled when selectName matches its index in
 * RESPONSE_NAMES, and the loop stops when selectName yields no index. Every toJson writes only
 * name/value pairs, so the reader or writer must already be inside the object, which the obj()
 * wrapper arranges for nested adapters.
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
import com.veldanix.bikeapp.ProductsPaginatedModelYearQuery.Data
import com.veldanix.bikeapp.ProductsPaginatedModelYearQuery.FrontView
import com.veldanix.bikeapp.ProductsPaginatedModelYearQuery.PaginationInfo
import com.veldanix.bikeapp.ProductsPaginatedModelYearQuery.Product
import com.veldanix.bikeapp.ProductsPaginatedModelYearQuery.ProductsPaginated
import com.veldanix.bikeapp.ProductsPaginatedModelYearQuery.Thumbnail

object ProductAdapters {
  object FrontViewAdapter : Adapter<Thumbnail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Thumbnail {
      var _frontView: List<FrontView?>? = null
      while (true) {
        // The branch numbers must match positions in RESPONSE_NAMES; reordering that list without
        // renumbering the branches would route values into the wrong field.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain inside out: each element is an object decoded by TypeLinkAdapter and
          // may be null, the elements form an array, and the whole array may be null, so [null,
          // {...}] keeps its null element.
          0 -> _frontView = TypeLinkAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key absent from the JSON leaves its local null, so a missing frontView and an explicit
      // null decode the same way.
      return Thumbnail(frontView = _frontView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Thumbnail,
    ) {
      // No beginObject or endObject here; the obj() wrapper that callers put around this adapter
      // supplies them.
      writer.name("frontView")
      TypeLinkAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.frontView)
    }

    val RESPONSE_NAMES: List<String> = listOf("frontView")
  }

  object TypeLinkAdapter : Adapter<FrontView> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FrontView {
      var _type: String? = null
      var _href: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields use NullableStringAdapter, so a null type or href decodes to null instead
          // of failing.
          0 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _href = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FrontView(type = _type, href = _href
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FrontView,
    ) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("href")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.href)
    }

    val RESPONSE_NAMES: List<String> = listOf("type", "href")
  }

  object PaginationInfoAdapter : Adapter<PaginationInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginationInfo {
      var _nextPageCursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nextPageCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaginationInfo(nextPageCursor = _nextPageCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaginationInfo,
    ) {
      writer.name("nextPageCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextPageCursor)
    }

    val RESPONSE_NAMES: List<String> = listOf("nextPageCursor")
  }

  object ArticleAdapter : Adapter<Product> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
      var _articleName: String? = null
      var _modelYear: Int? = null
      var _articleId: String? = null
      var _segment: String? = null
      var _spec: String? = null
      var _thumbnails: List<Thumbnail?>? = null
      var _colour: String? = null
      while (true) {
        // If a key appears twice, the later value wins, because each branch simply reassigns its
        // local.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _articleName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _modelYear = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _articleId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _segment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _spec = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each thumbnail becomes a Thumbnail through FrontViewAdapter, which in turn holds its
          // own nullable frontView array.
          5 -> _thumbnails = FrontViewAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _colour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // articleName, modelYear and articleId use non-null adapters and are asserted with !!, so a
      // response missing any of them throws NullPointerException here, after the whole object has
      // been consumed; the other four fields stay null when missing.
      return Product(articleName = _articleName!!, modelYear = _modelYear!!, articleId = _articleId!!, segment = _segment,
          spec = _spec, colour = _colour, thumbnails = _thumbnails)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Product,
    ) {
      // Fields are written in RESPONSE_NAMES order, and NullableStringAdapter writes a JSON null
      // for a null value, so optional fields are never omitted from the output.
      writer.name("articleName")
      StringAdapter.toJson(writer, customScalarAdapters, value.articleName)
      writer.name("modelYear")
      IntAdapter.toJson(writer, customScalarAdapters, value.modelYear)
      writer.name("articleId")
      StringAdapter.toJson(writer, customScalarAdapters, value.articleId)
      writer.name("segment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.segment)
      writer.name("spec")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.spec)
      writer.name("thumbnails")
      FrontViewAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.thumbnails)
      writer.name("colour")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.colour)
    }

    /**
     * Positions in this list are the branch numbers in fromJson, from articleName at 0 to colour
     * at 6.
     */
    val RESPONSE_NAMES: List<String> = listOf("articleName", "modelYear", "articleId", "segment", "spec", "thumbnails",
        "colour")
  }

  object ProductsPageAdapter : Adapter<ProductsPaginated> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsPaginated {
      var _data: List<Product?>? = null
      var _paginationInfo: PaginationInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // data is a nullable array of nullable Product objects, while paginationInfo below is a
          // single nullable object, not a list.
          0 -> _data = ArticleAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _paginationInfo = PaginationInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductsPaginated(data = _data, paginationInfo = _paginationInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductsPaginated,
    ) {
      writer.name("data")
      ArticleAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.data)
      writer.name("paginationInfo")
      PaginationInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.paginationInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("data", "paginationInfo")
  }

  object PaginatedProductsAdapter : Adapter<Data> {
    /**
     * Reads fields straight from the reader with no obj() wrapper, so the reader must already be
     * inside the data object when this is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var _productsPaginated: ProductsPaginated? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productsPaginated = ProductsPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response of {"productsPaginated": null} gives a Data whose page is null, not an error.
      return Data(productsPaginated = _productsPaginated)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Data,
    ) {
      writer.name("productsPaginated")
      // obj().nullable() emits either a JSON null or a complete nested object with its own braces.
      ProductsPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.productsPaginated)
    }

    val RESPONSE_NAMES: List<String> = listOf("productsPaginated")
  }
}
