/*
 * Writes the search-filters query variables as JSON, one optional field per filter. Each variable
 * is an Optional, and only the Present ones are written, in the fixed order brandName, modelYear,
 * segment, appEnabled, spec, wifiService.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.veldanix.bikeapp.SearchFiltersQuery

object ProductFilterInputAdapter : Adapter<SearchFiltersQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery {
        // This adapter handles variables only, so reading them from JSON is rejected.
        throw IllegalStateException("Input type used in output position")
    }

    // Only variables that were explicitly set are written.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery) {
        // An Absent value is skipped entirely, while Present(null) still writes the name with a
        // JSON null, so the JSON tells the two cases apart.
        if (value.brandName is Optional.Present) {
            writer.name("brandName")
            // present() unwraps the Optional.Present before its value reaches the nullable string
            // adapter.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandName)
        }
        if (value.modelYear is Optional.Present) {
            writer.name("modelYear")
            // For example, if only modelYear is Optional.Present(2020), the output holds just the
            // modelYear field with the value 2020.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.modelYear)
        }
        if (value.segment is Optional.Present) {
            writer.name("segment")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.segment)
        }
        if (value.appEnabled is Optional.Present) {
            writer.name("appEnabled")
            // Boolean filters follow the same rule, so Present(false) is written as false rather
            // than skipped.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.appEnabled)
        }
        if (value.spec is Optional.Present) {
            writer.name("spec")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.spec)
        }
        if (value.wifiService is Optional.Present) {
            writer.name("wifiService")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.wifiService)
        }
    }
}
