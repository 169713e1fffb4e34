/*
 * Converts the search-filters query response to and from JSON through three nested adapters, one
 * per object level: availableProductFilters, then data, then the modelYears and segments lists.
 * Each outer adapter hands its single field to the next one, wrapped in obj() for the object
 * brackets and in nullable() so a JSON null gives a null property. Reading matches field names
 * against each adapter's selections list, and an expected field missing from the JSON leaves its
 * property null. Writing emits fields in a fixed order and relies on the caller's obj() wrapper
 * for the enclosing object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.SearchFiltersQuery

object FilterAdapters {

    object AvailableFiltersAdapter : Adapter<SearchFiltersQuery.SearchFiltersData> {
        val selections = listOf("availableProductFilters")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery.SearchFiltersData {
            // The loop runs while the last selectName call matched index 0. The first other result
            // stops it, and a repeated name overwrites the earlier value.
            var noValue = true
            var availableProductFilters: SearchFiltersQuery.AvailableProductFilters? = null
            while (noValue) {
                noValue = false
                when (reader.selectName(selections)) {
                    0 -> {
                        noValue = true
                        // For example, {"availableProductFilters":null} leaves
                        // availableProductFilters null and never reaches FilterDataWrapperAdapter.
                        availableProductFilters = FilterDataWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    }
                    else -> {}
                }
            }
            return SearchFiltersQuery.SearchFiltersData(
                        availableProductFilters = availableProductFilters,
                        )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery.SearchFiltersData) {
            writer.name("availableProductFilters")
            FilterDataWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.availableProductFilters)
        }
    }

    object FilterDataWrapperAdapter : Adapter<SearchFiltersQuery.AvailableProductFilters> {
        val selections = listOf("data")

        /**
         * Uses the same single-field loop as the outer adapter, keyed on "data".
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery.AvailableProductFilters {
            var noValue = true
            var data: SearchFiltersQuery.ProductFiltersData? = null
            while (noValue) {
                noValue = false
                when (reader.selectName(selections)) {
                    0 -> {
                        noValue = true
                        // A null or missing "data" yields AvailableProductFilters with data null
                        // rather than a failure.
                        data = FilterDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    }
                    else -> {}
                }
            }
            return SearchFiltersQuery.AvailableProductFilters(
                        data = data,
                        )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery.AvailableProductFilters) {
            writer.name("data")
            FilterDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.data)
        }
    }

    object FilterDataAdapter : Adapter<SearchFiltersQuery.ProductFiltersData> {
        val selections = listOf("modelYears", "segments")

        /**
         * For example, {"modelYears":[2021,null],"segments":null} yields modelYears [2021, null]
         * and segments null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery.ProductFiltersData {
            var modelYears: List<Int?>? = null
            var segments: List<String?>? = null
            // Fields may come in any order. Index 0 is modelYears, 1 is segments, and anything
            // else breaks the loop.
            while (true) {
                when (reader.selectName(selections)) {
                    // list().nullable() accepts both a null list and null elements inside it.
                    0 -> modelYears = NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> segments = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchFiltersQuery.ProductFiltersData(
                        modelYears = modelYears,
                        segments = segments,
                        )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery.ProductFiltersData) {
            writer.name("modelYears")
            // A null list is written as JSON null. Otherwise each element goes through
            // NullableIntAdapter, so null entries stay null.
            NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.modelYears)
            writer.name("segments")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.segments)
        }
    }
}
