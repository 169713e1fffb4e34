/*
 * Turns a ProductsPaginatedModelYearQuery into the JSON fields of a request input: six keys
 * written in a fixed order, each through Apollo's non-null string or int adapter, so no key is
 * ever skipped or written as null. Reading is not supported, so this adapter only works in the
 * write direction.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veldanix.bikeapp.ProductsPaginatedModelYearQuery

object ListingSearchInputAdapter: Adapter<ProductsPaginatedModelYearQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProductsPaginatedModelYearQuery {
        // Any attempt to parse this type from a response ends here with an exception.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductsPaginatedModelYearQuery
    ) {
        // Only name/value pairs are written and no beginObject call is made, so the caller must
        // already have opened the enclosing JSON object; the key order in the output follows the
        // order of these calls.
        writer.name("brand")
        StringAdapter.toJson(writer, customScalarAdapters, value.brand)

        writer.name("modelYear")
        IntAdapter.toJson(writer, customScalarAdapters, value.modelYear)

        writer.name("segment")
        StringAdapter.toJson(writer, customScalarAdapters, value.segment)

        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

        writer.name("query")
        StringAdapter.toJson(writer, customScalarAdapters, value.query)

        // nextPage goes through the non-null StringAdapter like every other field here, so a
        // first-page request still emits a string for it.
        writer.name("nextPage")
        StringAdapter.toJson(writer, customScalarAdapters, value.nextPage)
    }
}
