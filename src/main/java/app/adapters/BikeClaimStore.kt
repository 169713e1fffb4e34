/*
 * Converts the delete-trip-image response between JSON and its typed result, with one nested
 * adapter object per response level. Reading starts at DeleteTripImageDataAdapter, which hands the
 * "deleteTripImage" field to TripResponseAdapter, which in turn delegates "data" to
 * TripImageAdapter and each entry of "errors" to ErrorInfoAdapter. Every fromJson keeps its own
 * local slots, fills them as field names are matched against its responseNames list, and builds
 * the result once the loop ends. Writing walks the same levels in the same field order.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.DeleteTripImageMutation

object BikeClaimStore {
    /**
     * Maps one image object; only "id" is required, and the other three fields may be absent or
     * null.
     */
    object TripImageAdapter : Adapter<DeleteTripImageMutation.TripImage> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTripImageMutation.TripImage {
            var id: String? = null
            var imagePath: String? = null
            var createdAt: String? = null
            var updatedAt: String? = null

            while (true) {
                // The case numbers are positions in responseNames, so reordering that list without
                // renumbering the cases would store values in the wrong slots.
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> imagePath =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> createdAt =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> updatedAt =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response without "id" reaches here with id still null, and the !! then throws
            // NullPointerException instead of building an image.
            return DeleteTripImageMutation.TripImage(
                    idValue = id!!,
                    imagePathValue = imagePath,
                    createdAtValue = createdAt,
                    updatedAtValue = updatedAt
            )
        }

        /**
         * Only the fields are written here; opening and closing the object is left to the caller,
         * as the obj() wrappers in this file do.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: DeleteTripImageMutation.TripImage
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.idValue)
            writer.name("imagePath")
            NullableStringAdapter.toJson(
                    writer,
                    customScalarAdapters,
                    value.imagePathValue
            )
            writer.name("createdAt")
            NullableStringAdapter.toJson(
                    writer,
                    customScalarAdapters,
                    value.createdAtValue
            )
            writer.name("updatedAt")
            NullableStringAdapter.toJson(
                    writer,
                    customScalarAdapters,
                    value.updatedAtValue
            )
        }

        val responseNames = listOf("id", "imagePath", "createdAt", "updatedAt")
    }

    /**
     * Both error fields are required, so a missing "errorCode" or "message" throws at the !!
     * below.
     */
    object ErrorInfoAdapter : Adapter<DeleteTripImageMutation.ApiError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTripImageMutation.ApiError {
            var errorCode: String? = null
            var message: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> errorCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DeleteTripImageMutation.ApiError(
                errorCodeValue = errorCode!!,
                messageValue = message!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: DeleteTripImageMutation.ApiError
        ) {
            writer.name("errorCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.errorCodeValue)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.messageValue)
        }

        val responseNames = listOf("errorCode", "message")
    }

    object TripResponseAdapter : Adapter<DeleteTripImageMutation.DeleteTripImageResult> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTripImageMutation.DeleteTripImageResult {
            var data: DeleteTripImageMutation.TripImage? = null
            var status: Int? = null
            var message: String? = null
            // Both the list and each of its entries may be null, matching the
            // nullable().list().nullable() chain used for reading and writing.
            var errors: List<DeleteTripImageMutation.ApiError?>? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 ->
                            data =
                                    TripImageAdapter.obj().nullable()
                                            .fromJson(reader, customScalarAdapters)
                    1 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 ->
                            message =
                                    NullableStringAdapter.fromJson(
                                            reader,
                                            customScalarAdapters
                                    )
                    // For example, "errors": [null, {"errorCode": "E1", "message": "m"}] yields a
                    // two-element list whose first entry is null, while "errors": null leaves the
                    // whole list null.
                    3 ->
                            errors =
                                    ErrorInfoAdapter.obj().nullable().list().nullable()
                                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Any field that never appeared stays null, so a response of {} builds a result with
            // all four values null.
            return DeleteTripImageMutation.DeleteTripImageResult(
                    dataValue = data,
                    statusValue = status,
                    messageValue = message,
                    errorsValue = errors
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: DeleteTripImageMutation.DeleteTripImageResult
        ) {
            writer.name("data")
            TripImageAdapter.obj().nullable()
                    .toJson(writer, customScalarAdapters, value.dataValue)
            writer.name("status")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.statusValue)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageValue)
            writer.name("errors")
            ErrorInfoAdapter.obj().nullable().list().nullable()
                    .toJson(writer, customScalarAdapters, value.errorsValue)
        }

        val responseNames = listOf("data", "status", "message", "errors")
    }

    /**
     * Top level of the response, holding only the nullable "deleteTripImage" field.
     */
    object DeleteTripImageDataAdapter : Adapter<DeleteTripImageMutation.Data2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTripImageMutation.Data2 {
            var deleteTripImage: DeleteTripImageMutation.DeleteTripImageResult? = null
            // The loop continues only while the next name is "deleteTripImage"; if the field
            // repeats, the last value wins.
            while (reader.selectName(responseNames) == 0) {
                deleteTripImage =
                        TripResponseAdapter.obj().nullable()
                                .fromJson(reader, customScalarAdapters)
            }
            return DeleteTripImageMutation.Data2(deleteTripImageData = deleteTripImage)
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: DeleteTripImageMutation.Data2
        ) {
            writer.name("deleteTripImage")
            TripResponseAdapter.obj().nullable()
                    .toJson(writer, customScalarAdapters, value.deleteTripImageData)
        }

        val responseNames = listOf("deleteTripImage")
    }
}
