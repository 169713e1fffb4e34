/*
 * Serializes a ProductsPaginatedQuery as the variables of a GraphQL request. It only writes:
 * asking it to read such a value back from a response throws.
 */
package app.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veldanix.bikeapp.ProductsPaginatedQuery

object SearchInputAdapter : com.apollographql.apollo3.api.Adapter<ProductsPaginatedQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsPaginatedQuery {
        // Reading is rejected outright, so this adapter must never be given a response reader.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductsPaginatedQuery
    ) {
        // Each name is followed by its value, in this fixed order. All five go through non-null
        // adapters, so brand, pageSize, segment, query and nextPage each get a value written.
        writer.name("brand")
        StringAdapter.toJson(writer, customScalarAdapters, value.brand)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        writer.name("segment")
        StringAdapter.toJson(writer, customScalarAdapters, value.segment)
        writer.name("query")
        StringAdapter.toJson(writer, customScalarAdapters, value.query)
        writer.name("nextPage")
        StringAdapter.toJson(writer, customScalarAdapters, value.nextPage)
    }
}
