/*
 * Converts a places response between JSON and the PlacesQuery model types, with one Apollo Adapter
 * per model. ResponseAdapter reads the envelope of data, status, message and errors, and hands
 * each array element to PlaceAdapter or ErrorAdapter; PlacesDataAdapter holds that envelope under
 * a places key. The inner adapters read and write only an object's fields, so callers reach them
 * through obj(), which opens and closes the JSON object around them. Reading fills local nullable
 * variables in a loop, then builds the model once the loop stops.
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
import com.veldanix.bikeapp.PlacesQuery.Data2
import com.veldanix.bikeapp.PlacesQuery.Error
import com.veldanix.bikeapp.PlacesQuery.Place2
import com.veldanix.bikeapp.PlacesQuery.Places

object ResponseAdapters {
  /**
   * The required fields (id, title, latitude, longitude, order) use non-nullable scalar adapters
   * and are asserted with !! after the loop, so a response missing any of them throws instead of
   * building a partial Place2.
   */
  object PlaceAdapter : Adapter<Place2> {
    /**
     * Each name's index is what selectName returns and what the when branches below match, so
     * reordering this list means renumbering those branches too.
     */
    val FIELD_NAMES: List<String> = listOf("id", "title", "subtitle", "latitude", "longitude",
        "order", "createdAt", "updatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Place2 {
      var placeIdValue: String? = null
      var titleValue: String? = null
      var subtitleValue: String? = null
      var latitudeValue: Double? = null
      var longitudeValue: Double? = null
      var orderValue: Int? = null
      var createdAtValue: String? = null
      var updatedAtValue: String? = null
      // Each pass reads one field name; any result other than a listed index ends the loop, after
      // which the obj() wrapper closes the object.
      while(true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> placeIdValue = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> titleValue = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitleValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> latitudeValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> longitudeValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> orderValue = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> createdAtValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> updatedAtValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absent nullable fields stay null; for example, an object with only id, title, latitude,
      // longitude and order yields null subtitle, createdAt and updatedAt.
      return Place2(
        placeIdValue = placeIdValue!!,
        titleValue = titleValue!!,
        subtitleValue = subtitleValue,
        latitudeValue = latitudeValue!!,
        longitudeValue = longitudeValue!!,
        orderValue = orderValue!!,
        createdAtValue = createdAtValue,
        updatedAtValue = updatedAtValue
      )
    }

    /**
     * Writes field names and values only; the surrounding braces come from the obj() wrapper the
     * caller goes through.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Place2
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.placeIdValue)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.titleValue)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitleValue)
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitudeValue)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitudeValue)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.orderValue)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAtValue)
      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAtValue)
    }
  }

  object PlacesDataAdapter : Adapter<Data2> {
    val FIELD_NAMES: List<String> = listOf("places")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
      var placesValue: Places? = null
      while(true) {
        when(reader.selectName(FIELD_NAMES)) {
          // The places value may be null or an envelope object: nullable() turns a JSON null into
          // a null placesValue, and obj() lets ResponseAdapter read the fields inside the object.
          0 -> placesValue = ResponseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data2(
        placesValue = placesValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Data2
    ) {
      writer.name("places")
      ResponseAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.placesValue)
    }
  }

  /**
   * Both errorCode and message are required, so an error entry missing either one fails at the !!
   * below.
   */
  object ErrorAdapter : Adapter<Error> {
    val FIELD_NAMES: List<String> = listOf("errorCode", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Error {
      var errorCodeValue: String? = null
      var messageValue: String? = null
      while(true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> errorCodeValue = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> messageValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Error(
        errorCodeValue = errorCodeValue!!,
        messageValue = messageValue!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Error
    ) {
      writer.name("errorCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorCodeValue)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageValue)
    }
  }

  /**
   * Every envelope field is optional, so a body of {} produces a Places with all four values null.
   */
  object ResponseAdapter : Adapter<Places> {
    val FIELD_NAMES: List<String> = listOf("data", "status", "message", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Places {
      var dataValue: List<Place2?>? = null
      var statusValue: Int? = null
      var messageValue: String? = null
      var errorsValue: List<Error?>? = null
      while(true) {
        when(reader.selectName(FIELD_NAMES)) {
          // Read the chain from the outside in: the outer nullable allows "data": null, list()
          // walks the array, the inner nullable allows null elements, and obj() reads each
          // remaining element as a place object; for example, [null, {...}] gives a two-element
          // list whose first entry is null.
          0 -> dataValue = PlaceAdapter.obj().nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters)
          1 -> statusValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> messageValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Errors use the same nullable-list-of-nullable-objects shape as data, with ErrorAdapter
          // reading each element's fields.
          3 -> errorsValue = ErrorAdapter.obj().nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Places(
        dataValue = dataValue,
        statusValue = statusValue,
        messageValue = messageValue,
        errorsValue = errorsValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Places
    ) {
      // Writes the same four keys in the same order as FIELD_NAMES; the nullable wrappers write a
      // JSON null for any absent value.
      writer.name("data")
      PlaceAdapter.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.dataValue)
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.statusValue)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageValue)
      writer.name("errors")
      ErrorAdapter.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.errorsValue)
    }
  }
}
