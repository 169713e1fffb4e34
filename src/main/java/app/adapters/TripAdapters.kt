/*
 * Reads and writes the JSON result of a changeTripOrder mutation. ChangeTripOrderAdapter handles
 * the root and its single field, which holds a payload read by TripsResponseAdapter. That
 * payload's trip and error lists go to TripAdapter and ErrorAdapter, and each trip's images and
 * facts go to TripImageAdapter and TripFactAdapter. Every fromJson follows one pattern: locals
 * start as null, a loop asks the reader for the next known field name and fills the matching
 * local, and the object is built once the loop ends. Nested objects pass through obj(), which
 * opens and closes the JSON object around the inner adapter. Each toJson writes every field, nulls
 * included, in the order of its name list.
 */
package app.adapters

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.ChangeTripOrderMutation

// Response adapters for the changeTripOrder mutation.
object ChangeTripOrderResponseAdapter {

    /**
     * Handles the mutation payload: the reordered trips, a status code, a message and a list of
     * errors, all four of which may be null.
     */
    object TripsResponseAdapter : com.apollographql.apollo3.api.Adapter<ChangeTripOrderMutation.ChangeTripOrderPayload> {
        /**
         * A name's position in this list is the index selectName returns, and the when branches
         * below match on it, so inserting a name means renumbering every branch after it.
         */
        val RESPONSE_NAMES = listOf("data", "status", "message", "errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeTripOrderMutation.ChangeTripOrderPayload {
            // A field missing from the response keeps its null here, which the payload accepts
            // because all four of its fields are nullable.
            var data: List<ChangeTripOrderMutation.Trip?>? = null
            var status: Int? = null
            var message: String? = null
            var errors: List<ChangeTripOrderMutation.ChangeTripError?>? = null

            while (true) {
                // Any result other than a listed index ends the loop, and the payload is built
                // from the fields read up to that point.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The chain reads a nullable list of nullable trip objects: "data": null gives
                    // null, while "data": [null, {…}] gives a two-element list whose first entry
                    // is null.
                    0 -> data = TripAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> errors = ErrorAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ChangeTripOrderMutation.ChangeTripOrderPayload(data, status, message, errors)
        }

        /**
         * Mirrors fromJson field for field, and the nullable adapter chains write explicit nulls
         * rather than leaving names out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeTripOrderMutation.ChangeTripOrderPayload) {
            writer.name("data")
            TripAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.data)
            writer.name("status")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("errors")
            ErrorAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object TripAdapter : com.apollographql.apollo3.api.Adapter<ChangeTripOrderMutation.Trip> {
        /**
         * There are thirteen names, so indices 0 to 12 in the when below must follow this exact
         * order.
         */
        val TRIP_NAMES = listOf(
            "id", "title", "filePath", "order", "duration", "distance",
            "ratingFun", "ratingView", "ratingStreet", "tripImages", "tripFacts", "createdAt", "updatedAt"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeTripOrderMutation.Trip {
            var id: String? = null
            var title: String? = null
            var filePath: String? = null
            // order is the one required trip field: it is read with the non-null IntAdapter and
            // forced with !! when the Trip is built.
            var order: Int? = null
            var duration: Int? = null
            var distance: Double? = null
            var ratingFun: Int? = null
            var ratingView: Int? = null
            var ratingStreet: Int? = null
            var tripImages: List<ChangeTripOrderMutation.TripImage?>? = null
            var tripFacts: List<ChangeTripOrderMutation.TripFact?>? = null
            var createdAt: String? = null
            var updatedAt: String? = null

            while (true) {
                when (reader.selectName(TRIP_NAMES)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> filePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // This uses the non-nullable adapter, so a JSON null here is not accepted,
                    // unlike the Nullable* adapters used for the other scalars.
                    3 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> distance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    6 -> ratingFun = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> ratingView = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    8 -> ratingStreet = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> tripImages = TripImageAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    10 -> tripFacts = TripFactAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    11 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the response omits "order", the local is still null and !! throws a
            // NullPointerException, which propagates out through the enclosing list and payload
            // reads.
            return ChangeTripOrderMutation.Trip(
                id, title, filePath, order!!, duration, distance, ratingFun,
                ratingView, ratingStreet, tripImages, tripFacts, createdAt, updatedAt
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeTripOrderMutation.Trip) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("filePath")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.filePath)
            writer.name("order")
            // order is written as a plain Int, matching the required read in fromJson.
            IntAdapter.toJson(writer, customScalarAdapters, value.order)
            writer.name("duration")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
            writer.name("distance")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distance)
            writer.name("ratingFun")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.ratingFun)
            writer.name("ratingView")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.ratingView)
            writer.name("ratingStreet")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.ratingStreet)
            writer.name("tripImages")
            TripImageAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tripImages)
            writer.name("tripFacts")
            TripFactAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tripFacts)
            writer.name("createdAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("updatedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        }
    }

    object ChangeTripOrderAdapter : com.apollographql.apollo3.api.Adapter<ChangeTripOrderMutation.MutationData> {
        /**
         * This is the operation's root data, and only the changeTripOrder field is looked for.
         */
        val OPERATION_NAMES = listOf("changeTripOrder")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeTripOrderMutation.MutationData {
            var changeTripOrder: ChangeTripOrderMutation.ChangeTripOrderPayload? = null

            while (true) {
                when (reader.selectName(OPERATION_NAMES)) {
                    // A null payload is allowed, so "changeTripOrder": null yields
                    // MutationData(null).
                    0 -> changeTripOrder = TripsResponseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ChangeTripOrderMutation.MutationData(changeTripOrder)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeTripOrderMutation.MutationData) {
            writer.name("changeTripOrder")
            TripsResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.changeTripOrder)
        }
    }

    object ErrorAdapter : com.apollographql.apollo3.api.Adapter<ChangeTripOrderMutation.ChangeTripError> {
        val ERROR_NAMES = listOf("errorCode", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeTripOrderMutation.ChangeTripError {
            var errorCode: String? = null
            var message: String? = null

            while (true) {
                when (reader.selectName(ERROR_NAMES)) {
                    0 -> errorCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both errorCode and message are required, so an error object missing either one fails
            // here with a NullPointerException.
            return ChangeTripOrderMutation.ChangeTripError(errorCode!!, message!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeTripOrderMutation.ChangeTripError) {
            writer.name("errorCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    object TripImageAdapter : com.apollographql.apollo3.api.Adapter<ChangeTripOrderMutation.TripImage> {
        val IMAGE_NAMES = listOf("id", "imagePath", "createdAt", "updatedAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeTripOrderMutation.TripImage {
            var id: String? = null
            var imagePath: String? = null
            var createdAt: String? = null
            var updatedAt: String? = null

            while (true) {
                when (reader.selectName(IMAGE_NAMES)) {
                    // id is the only required image field; imagePath and both timestamps may be
                    // null.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! on id throws if the response left that field out.
            return ChangeTripOrderMutation.TripImage(id!!, imagePath, createdAt, updatedAt)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeTripOrderMutation.TripImage) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("imagePath")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)
            writer.name("createdAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("updatedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        }
    }

    object TripFactAdapter : com.apollographql.apollo3.api.Adapter<ChangeTripOrderMutation.TripFact> {
        val FACT_NAMES = listOf("key", "available", "createdAt", "updatedAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeTripOrderMutation.TripFact {
            var key: String? = null
            var available: Boolean? = null
            var createdAt: String? = null
            var updatedAt: String? = null

            while (true) {
                when (reader.selectName(FACT_NAMES)) {
                    0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    // available is read with the non-null BooleanAdapter, so each fact must carry
                    // a true or false value.
                    1 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // key and available are forced non-null, while createdAt and updatedAt pass through
            // exactly as read.
            return ChangeTripOrderMutation.TripFact(key!!, available!!, createdAt, updatedAt)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeTripOrderMutation.TripFact) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("available")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
            writer.name("createdAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("updatedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        }
    }
}
