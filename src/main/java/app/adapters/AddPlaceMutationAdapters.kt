/*
 * Converts the JSON of an add-place mutation response to and from AddPlaceMutation model objects,
 * with one Apollo Adapter per nested object. AddPlaceDataAdapter reads the top-level addPlace key
 * and hands it to AddPlaceResponseAdapter. That adapter sends its data object to AddedPlaceAdapter
 * and each entry of its errors array to AddPlaceErrorAdapter. Every reader loops over selectName
 * against its own RESPONSE_NAMES list, so each when branch number must equal the position of its
 * key in that list. Nested adapters are wrapped in obj(), so the wrapper writes the object braces
 * and the writers here emit only name and value pairs.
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
import com.veldanix.bikeapp.AddPlaceMutation

object AddPlaceMutationAdapters {

    /**
     * Reads the addPlace result, where all four keys are optional; a key absent from the JSON
     * leaves its field null in the result.
     */
    object AddPlaceResponseAdapter : Adapter<AddPlaceMutation.AddPlaceResult> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPlaceMutation.AddPlaceResult {
            // Locals start as null so a missing key leaves the constructor argument null, and a
            // key seen twice keeps the last value read.
            var data: AddPlaceMutation.Place2? = null
            var status: Int? = null
            var message: String? = null
            var errors: List<AddPlaceMutation.PlaceError?>? = null
            // selectName maps the next key to its index in RESPONSE_NAMES; any result without a
            // branch falls to else, which ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // nullable() turns a JSON null for data into a null Place2, and obj()
                        // reads the braces around the object that AddedPlaceAdapter parses.
                        data = AddedPlaceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    }

                    1 -> {
                        status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    }

                    2 -> {
                        message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    3 -> {
                        // The outer nullable() lets errors itself be null, list() reads the array,
                        // and the inner nullable() lets entries be null; for example [null,
                        // {errorCode, message}] yields a two-item list whose first item is null.
                        errors = AddPlaceErrorAdapter.obj().nullable().list()
                            .nullable().fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            return AddPlaceMutation.AddPlaceResult(
                data = data,
                status = status,
                message = message,
                errors = errors
            )
        }

        /**
         * Every key is written, with null values written as JSON null by the nullable wrappers
         * rather than skipped.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AddPlaceMutation.AddPlaceResult
        ) {
            writer.name("data")
            AddedPlaceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.data)
            writer.name("status")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("errors")
            AddPlaceErrorAdapter.obj().nullable().list()
                .nullable().toJson(writer, customScalarAdapters, value.errors)
        }

        /**
         * Positions fix the branch numbers in fromJson (0 data, 1 status, 2 message, 3 errors), so
         * this list and those branches must be reordered together.
         */
        val RESPONSE_NAMES =
            listOf("data", "status", "message", "errors")

    }


    object AddedPlaceAdapter : Adapter<AddPlaceMutation.Place2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPlaceMutation.Place2 {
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
                    // Unlike the nullable adapters used for subtitle, createdAt and updatedAt,
                    // these non-null scalar adapters do not accept a JSON null.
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

            // The !! assertions throw NullPointerException when id, title, latitude, longitude or
            // order never appeared, so a partial Place2 is never built.
            return AddPlaceMutation.Place2(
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

        override fun toJson(
            writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPlaceMutation.Place2
        ) {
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

        /**
         * Index 5, for example, means the key was order and lands in branch 5 of fromJson.
         */
        val RESPONSE_NAMES = listOf(
            "id", "title", "subtitle", "latitude",
            "longitude", "order", "createdAt", "updatedAt"
        )
    }

    /**
     * Top-level adapter for the mutation data; it holds only addPlace and leaves its contents to
     * AddPlaceResponseAdapter.
     */
    object AddPlaceDataAdapter : Adapter<AddPlaceMutation.AddPlaceData> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AddPlaceMutation.AddPlaceData {
            var addPlace: AddPlaceMutation.AddPlaceResult? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null or an absent addPlace key leaves addPlace null instead of
                    // failing.
                    0 -> addPlace = AddPlaceResponseAdapter.obj()
                        .nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AddPlaceMutation.AddPlaceData(
                addPlace = addPlace
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AddPlaceMutation.AddPlaceData
        ) {
            writer.name("addPlace")
            AddPlaceResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.addPlace)
        }

        val RESPONSE_NAMES = listOf("addPlace")
    }

    object AddPlaceErrorAdapter : Adapter<AddPlaceMutation.PlaceError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPlaceMutation.PlaceError {
            var errorCode: String? = null
            var message: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        errorCode = StringAdapter.fromJson(reader, customScalarAdapters)  // errorCode
                    }

                    1 -> {
                        message = StringAdapter.fromJson(reader, customScalarAdapters)  // message
                    }

                    else -> break
                }
            }

            // An error entry missing errorCode or message throws here while the errors array is
            // being read.
            return AddPlaceMutation.PlaceError(
                errorCode = errorCode!!,
                message = message!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AddPlaceMutation.PlaceError) {
            writer.name("errorCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }

        val RESPONSE_NAMES = listOf("errorCode", "message")
    }
}
