/*
 * Converts JSON to and from the result types of the delete-place mutation. DeletePlaceAdapter
 * reads the top-level deletePlace field and passes its object to ResponseAdapter. ResponseAdapter
 * hands the data object to PlaceAdapter and each entry of the errors array to ErrorAdapter. Each
 * nested adapter is wrapped with obj(), so the wrapper opens and closes the JSON object while the
 * adapters read and write only the fields inside it. The objects keep no state beyond their fixed
 * key lists.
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
import com.veldanix.bikeapp.DeletePlaceMutation.DeletePlaceData
import com.veldanix.bikeapp.DeletePlaceMutation.DeletePlaceResult
import com.veldanix.bikeapp.DeletePlaceMutation.Error
import com.veldanix.bikeapp.DeletePlaceMutation.Place2

object PlaceAdapters2 {
  object PlaceAdapter : Adapter<Place2> {
    /**
     * selectName yields the position of the matched key in this list, so this order must match the
     * branch numbers in fromJson; inserting or reordering a key without renumbering the when
     * branches would store values in the wrong fields.
     */
    val rootKeys: List<String> = listOf("id", "title", "subtitle", "latitude", "longitude",
        "order", "createdAt", "updatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Place2 {
      var placeId_: String? = null
      var title_: String? = null
      var subtitle_: String? = null
      var latitude_: Double? = null
      var longitude_: Double? = null
      var order_: Int? = null
      var createdAt_: String? = null
      var updatedAt_: String? = null

      // Each pass reads one field. A key repeated in the input overwrites the earlier value, and
      // any selectName result outside 0 to 7 ends the loop.
      while (true) {
        when (reader.selectName(rootKeys)) {
          0 -> placeId_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title_ = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitle_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> latitude_ = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> longitude_ = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> order_ = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> createdAt_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> updatedAt_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, title, latitude, longitude and order are required: if the input lacks one, its local
      // stays null and !! throws. A missing subtitle, createdAt or updatedAt just gives null.
      return Place2(placeIdNonNull = placeId_!!, titleNonNull = title_!!,
          subtitleOrNull = subtitle_, latitudeValue = latitude_!!, longitudeValue = longitude_!!,
          orderValue = order_!!, createdAtOrNull = createdAt_, updatedAtOrNull = updatedAt_)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Place2,
    ) {
      // Writes the fields but not the braces, so the caller must already have opened the object,
      // as the obj() wrapper in ResponseAdapter does. Keys come out in a fixed order, and null
      // optional fields are written as explicit JSON null rather than left out.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.placeIdNonNull)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.titleNonNull)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitleOrNull)
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitudeValue)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitudeValue)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.orderValue)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAtOrNull)
      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAtOrNull)
    }
  }

  object DeletePlaceAdapter : Adapter<DeletePlaceData> {
    val rootKeys: List<String> = listOf("deletePlace")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : DeletePlaceData {
      var deletePlace_: DeletePlaceResult? = null

      while (true) {
        when (reader.selectName(rootKeys)) {
          // obj() supplies the braces around ResponseAdapter's fields, and nullable() turns a JSON
          // null here into a null deletePlace instead of a failure.
          0 -> deletePlace_ = ResponseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required here, so an empty object gives DeletePlaceData with deletePlace null.
      return DeletePlaceData(deletePlace = deletePlace_)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeletePlaceData,
    ) {
      writer.name("deletePlace")
      ResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deletePlace)
    }
  }

  object ResponseAdapter : Adapter<DeletePlaceResult> {
    val rootKeys: List<String> = listOf("data", "status", "message", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : DeletePlaceResult {
      // None of these is forced with !!, so any of the four keys may be absent or null and the
      // result still builds.
      var data: Place2? = null
      var status: Int? = null
      var message: String? = null
      var errors: List<Error?>? = null

      while (true) {
        when (reader.selectName(rootKeys)) {
          0 -> data = PlaceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain from the outside in: the last nullable() lets errors itself be null,
          // list() reads a JSON array, the first nullable() lets entries be null, and obj() reads
          // each entry through ErrorAdapter. For example, an array holding one error object and
          // one null gives a two-element list whose second element is null.
          3 -> errors = ErrorAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeletePlaceResult(dataValue = data, statusValue = status, messageValue = message,
          errorsValue = errors)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeletePlaceResult,
    ) {
      writer.name("data")
      PlaceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.dataValue)
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.statusValue)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageValue)
      writer.name("errors")
      // Uses the same wrapper chain as fromJson, so the written array has the shape that fromJson
      // reads.
      ErrorAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.errorsValue)
    }
  }

  object ErrorAdapter : Adapter<Error> {
    val rootKeys: List<String> = listOf("errorCode", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Error {
      var errorCode: String? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(rootKeys)) {
          0 -> errorCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. A null entry is handled by the nullable() wrapper before this
      // method runs, but an entry object that lacks either key makes !! throw.
      return Error(errorCodeValue = errorCode!!, messageValue = message!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Error,
    ) {
      writer.name("errorCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorCodeValue)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageValue)
    }
  }
}
