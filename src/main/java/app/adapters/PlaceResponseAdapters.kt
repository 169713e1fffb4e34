/*
 * Converts the JSON of a place query response to and from PlaceQuery model objects.
 * PlaceQueryDataAdapter reads the top-level place key and passes it to PlaceResponseAdapter. That
 * adapter reads status and message, a nested place through PlaceAdapter and an optional errors
 * array through PlaceErrorAdapter. Each fromJson collects values in local variables while
 * selectName walks the keys, and builds the model only when the loop ends, so keys may arrive in
 * any order. Each toJson writes the keys in RESPONSE_NAMES order.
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
import com.veldanix.bikeapp.PlaceQuery

object PlaceResponseAdapters {
    /**
     * Parses one error entry; errorCode and message are both required strings.
     */
    object PlaceErrorAdapter : Adapter<PlaceQuery.PlaceError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaceQuery.PlaceError {
            var errorCode: String? = null
            var message: String? = null

            // Keys can come in either order, because each selectName call maps the next key to its
            // position in RESPONSE_NAMES and any unmatched result exits through else.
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

            // A missing errorCode or message makes !! throw NullPointerException, which propagates
            // out through PlaceResponseAdapter as well.
            return PlaceQuery.PlaceError(
                errorCode = errorCode!!,
                message = message!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaceQuery.PlaceError) {
            writer.name("errorCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }

        val RESPONSE_NAMES = listOf("errorCode", "message")
    }

    /**
     * Envelope around a place; data, status, message and errors are each optional and stay null
     * when absent.
     */
    object PlaceResponseAdapter : Adapter<PlaceQuery.PlaceResponse> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaceQuery.PlaceResponse {
            var data: PlaceQuery.PlaceFields? = null
            var status: Int? = null
            var message: String? = null
            var errors: List<PlaceQuery.PlaceError?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // data may be JSON null; otherwise obj() handles the braces of the object
                        // that PlaceAdapter reads.
                        data = PlaceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    }

                    1 -> {
                        status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    }

                    2 -> {
                        message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    3 -> {
                        // Reads errors as an optional array of optional objects: [{errorCode,
                        // message}, null] gives a two-element list with a PlaceError first and
                        // null second, while a JSON null gives a null list.
                        errors = PlaceErrorAdapter.obj().nullable().list().nullable()
                            .fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            return PlaceQuery.PlaceResponse(
                data = data,
                status = status,
                message = message,
                errors = errors
            )
        }

        /**
         * Every key is written even when its value is null, in the same order as RESPONSE_NAMES.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PlaceQuery.PlaceResponse
        ) {
            writer.name("data")
            PlaceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.data)
            writer.name("status")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("errors")
            PlaceErrorAdapter.obj().nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.errors)
        }

        /**
         * The branch numbers in fromJson index into this list, so its order and those branches
         * must change together.
         */
        val RESPONSE_NAMES =
            listOf("data", "status", "message", "errors")
    }

    /**
     * Maps the place fields; five of them are required and three are optional.
     */
    object PlaceAdapter : Adapter<PlaceQuery.PlaceFields> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaceQuery.PlaceFields {
            var id: String? = null
            var title: String? = null
            var subtitle: String? = null
            var latitude: Double? = null
            var longitude: Double? = null
            var order: Int? = null
            var createdAt: String? = null
            var updatedAt: String? = null

            // A key repeated in the object overwrites the earlier value, since each branch
            // reassigns its local.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Coordinates go through DoubleAdapter, which does not accept JSON null,
                    // unlike the nullable string adapters beside it.
                    3 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    4 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    5 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Required fields are checked only after the loop, so a missing id, title, latitude,
            // longitude or order surfaces as a NullPointerException once the whole object has been
            // consumed.
            return PlaceQuery.PlaceFields(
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
         * subtitle, createdAt and updatedAt are written as JSON null when unset; the other five
         * are always written as values.
         */
        override fun toJson(
            writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaceQuery.PlaceFields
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
         * Index 3 is latitude and 4 is longitude, matching branches 3 and 4 in fromJson; keep both
         * in step.
         */
        val RESPONSE_NAMES = listOf(
            "id", "title", "subtitle", "latitude",
            "longitude", "order", "createdAt", "updatedAt"
        )
    }

    /**
     * Top-level adapter for the query data, which holds the single place key.
     */
    object PlaceQueryDataAdapter : Adapter<PlaceQuery.PlaceData> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaceQuery.PlaceData {
            var place: PlaceQuery.PlaceResponse? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent place leaves the resulting PlaceData with place set to
                    // null.
                    0 -> place = PlaceResponseAdapter.obj()
                        .nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return PlaceQuery.PlaceData(
                place = place
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaceQuery.PlaceData) {
            // Writes only the place key and delegates the nested object to PlaceResponseAdapter,
            // with obj() writing its braces.
            writer.name("place")
            PlaceResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.place)
        }

        val RESPONSE_NAMES = listOf("place")
    }
}
