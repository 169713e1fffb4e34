/*
 * Maps the JSON result of the place update mutation to and from the UpdatePlaceMutation models.
 * UpdatePlaceAdapter reads the single updatePlace field through PlaceResponseAdapter. That adapter
 * splits a result envelope into place data, a numeric status, a message and an error list, handing
 * the data to PlaceAdapter and each error to ErrorAdapter. Every reader gathers fields into local
 * nullables in whatever order the keys arrive and builds the model at the end, and every writer
 * emits all keys in a fixed order. Required fields are enforced only by !! when the model is
 * built.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.UpdatePlaceMutation

object PlaceAdapters {

    object UpdatePlaceAdapter : Adapter<UpdatePlaceMutation.Data2> {
        /**
         * The index of each name in this list is the branch number used by the when below.
         */
        val RESPONSE_NAMES: List<String> = listOf("updatePlace")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePlaceMutation.Data2 {
            var updatePlace: UpdatePlaceMutation.UpdatePlaceResult? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> updatePlace = PlaceResponseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without the updatePlace key yields Data2 with a null updatePlace and does
            // not fail.
            return UpdatePlaceMutation.Data2(
                updatePlace = updatePlace
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePlaceMutation.Data2) {
            writer.name("updatePlace")
            PlaceResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updatePlace)
        }
    }

    object PlaceResponseAdapter : Adapter<UpdatePlaceMutation.UpdatePlaceResult> {
        /**
         * The names map to indices 0 to 3 in this order, and the branches in fromJson must keep
         * the same numbering.
         */
        val RESPONSE_NAMES: List<String> = listOf("data", "status", "message", "errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePlaceMutation.UpdatePlaceResult {
            // Every envelope field is optional, so an envelope carrying only status and message,
            // with no data, still parses.
            var data: UpdatePlaceMutation.Place2? = null
            var status: Int? = null
            var message: String? = null
            var errors: List<UpdatePlaceMutation.Error?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null for data skips PlaceAdapter entirely. This means its
                    // required-field checks only run when a place object is actually present.
                    0 -> data = PlaceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Reads a nullable list of nullable entries. For example, "errors": [null]
                    // gives a one-element list holding null, and "errors": null gives a null list.
                    3 -> errors = ErrorAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdatePlaceMutation.UpdatePlaceResult(data, status, message, errors)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePlaceMutation.UpdatePlaceResult) {
            writer.name("data")
            PlaceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.data)
            writer.name("status")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("errors")
            // All four keys are always written, including nulls, in the same order as
            // RESPONSE_NAMES.
            ErrorAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object PlaceAdapter : Adapter<UpdatePlaceMutation.Place2> {
        /**
         * There are eight names at indices 0 to 7. For example, the key "order" selects index 5
         * and is read with IntAdapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "subtitle", "latitude", "longitude", "order", "createdAt", "updatedAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePlaceMutation.Place2 {
            var id: String? = null
            var title: String? = null
            var subtitle: String? = null
            var latitude: Double? = null
            var longitude: Double? = null
            var order: Int? = null
            var createdAt: String? = null
            var updatedAt: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id, title, latitude, longitude and order are read with non-nullable adapters
                    // and are treated as required. subtitle, createdAt and updatedAt use the
                    // nullable string adapter.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    4 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    5 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If id, title, latitude, longitude or order is missing, its !! throws a
            // NullPointerException and the whole update result fails. Optional fields simply stay
            // null.
            return UpdatePlaceMutation.Place2(
                id = id!!,
                title = title!!,
                subtitle = subtitle,
                latitude = latitude!!,
                longitude = longitude!!,
                order = order!!,
                createdAt = createdAt,
                updatedAt = updatedAt
            )
        }

        /**
         * Writes all eight keys in fixed order, and the nullable ones come out as JSON null when
         * unset.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePlaceMutation.Place2) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("latitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
            writer.name("longitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
            writer.name("order")
            IntAdapter.toJson(writer, customScalarAdapters, value.order)
            writer.name("createdAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("updatedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        }
    }

    object ErrorAdapter : Adapter<UpdatePlaceMutation.Error> {
        /**
         * The indices 0 and 1 here match the branches for errorCode and message below.
         */
        val RESPONSE_NAMES: List<String> = listOf("errorCode", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePlaceMutation.Error {
            var errorCode: String? = null
            var message: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> errorCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required, so an error entry without a message aborts the whole
            // parse, even though the list and its entries are nullable.
            return UpdatePlaceMutation.Error(errorCode!!, message!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePlaceMutation.Error) {
            // Both keys are always written, in the same order they are listed in RESPONSE_NAMES.
            writer.name("errorCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
