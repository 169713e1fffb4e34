/*
 * Reads and writes the JSON response of the place-order change mutation. Reading starts at
 * ChangePlaceOrderDataAdapter, which hands the changePlaceOrder object to ApiResponseAdapter; that
 * adapter reads lists of places and errors through PlaceAdapter and ApiErrorAdapter, wrapped in
 * the obj(), nullable() and list() combinators. Each fromJson runs the same loop: selectName
 * matches the next key against RESPONSE_NAMES, the branch with that index stores the value in a
 * local, and any other result ends the loop. Each toJson writes the same keys in list order. The
 * adapters are stateless objects and share only their fixed name lists.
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
import com.veldanix.bikeapp.ChangePlaceOrderMutation

object ResponseAdapters2 {
  /**
   * Reads the top-level data object. A missing changePlaceOrder key and an explicit null both
   * leave changePlaceOrderValue null.
   */
  object ChangePlaceOrderDataAdapter : Adapter<ChangePlaceOrderMutation.ChangePlaceOrderData> {
    /**
     * The position of each name is the number its when branch tests for, so the list and the
     * branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("changePlaceOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangePlaceOrderMutation.ChangePlaceOrderData {
      var _changePlaceOrderValue: ChangePlaceOrderMutation.ChangePlaceOrderResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null without touching the object. Otherwise obj()
          // opens and closes the braces around ApiResponseAdapter.fromJson, which itself only
          // walks the keys.
          0 -> _changePlaceOrderValue = ApiResponseAdapter.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ChangePlaceOrderMutation.ChangePlaceOrderData(
        changePlaceOrderValue = _changePlaceOrderValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangePlaceOrderMutation.ChangePlaceOrderData,
    ) {
      // The key is always written; a null result becomes JSON null rather than being left out.
      writer.name("changePlaceOrder")
      ApiResponseAdapter.obj().nullable()
          .toJson(writer, customScalarAdapters, value.changePlaceOrderValue)
    }
  }

  object ApiResponseAdapter : Adapter<ChangePlaceOrderMutation.ChangePlaceOrderResult> {
    val RESPONSE_NAMES: List<String> = listOf("data", "status", "message", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangePlaceOrderMutation.ChangePlaceOrderResult {
      var _dataValue: List<ChangePlaceOrderMutation.PlaceOrder?>? = null
      var _statusValue: Int? = null
      var _messageValue: String? = null
      var _errorList: List<ChangePlaceOrderMutation.ErrorItem?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out: a nullable list of nullable place objects.
          // "data": null gives null, and "data": [null, {...}] gives a two-element list whose
          // first entry is null.
          0 -> _dataValue = PlaceAdapter.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          // status and message use nullable adapters, so a JSON null is stored as null without
          // failing.
          1 -> _statusValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _messageValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _errorList = ApiErrorAdapter.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are nullable, so any key the server leaves out stays null without an
      // error.
      return ChangePlaceOrderMutation.ChangePlaceOrderResult(
        dataItems = _dataValue,
        statusValue = _statusValue,
        messageValue = _messageValue,
        errorList = _errorList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangePlaceOrderMutation.ChangePlaceOrderResult,
    ) {
      // All four keys are written even when their values are null, so a written object always has
      // the same shape.
      writer.name("data")
      PlaceAdapter.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.dataItems)

      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.statusValue)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageValue)

      writer.name("errors")
      ApiErrorAdapter.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.errorList)
    }
  }

  object PlaceAdapter : Adapter<ChangePlaceOrderMutation.PlaceOrder> {
    /**
     * Eight names map to branches 0 through 7 below, for example "order" at index 5 is read as an
     * Int.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "subtitle", "latitude",
        "longitude", "order", "createdAt", "updatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangePlaceOrderMutation.PlaceOrder {
      var _idValue: String? = null
      var _titleValue: String? = null
      var _subtitleValue: String? = null
      var _latitudeValue: Double? = null
      var _longitudeValue: Double? = null
      var _orderValue: Int? = null
      var _createdAtValue: String? = null
      var _updatedAtValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id, title, latitude, longitude and order use non-null adapters, so a JSON null in any
          // of them makes the read fail. A key that is simply missing leaves its local null until
          // the check below.
          0 -> _idValue = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _titleValue = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subtitleValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _latitudeValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _longitudeValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _orderValue = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _createdAtValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _updatedAtValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! checks make id, title, latitude, longitude and order required: if any of these keys
      // was absent, a NullPointerException is thrown here. subtitle, createdAt and updatedAt may
      // be missing or null.
      return ChangePlaceOrderMutation.PlaceOrder(
        idValue = _idValue!!,
        titleValue = _titleValue!!,
        subtitleValue = _subtitleValue,
        latitudeValue = _latitudeValue!!,
        longitudeValue = _longitudeValue!!,
        orderValue = _orderValue!!,
        createdAtValue = _createdAtValue,
        updatedAtValue = _updatedAtValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangePlaceOrderMutation.PlaceOrder,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.idValue)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.titleValue)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitleValue)

      writer.name("latitude")
      // Coordinates are written as JSON numbers through DoubleAdapter, matching how they are read.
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

  object ApiErrorAdapter : Adapter<ChangePlaceOrderMutation.ErrorItem> {
    /**
     * Both names are required fields of an error entry.
     */
    val RESPONSE_NAMES: List<String> = listOf("errorCode", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangePlaceOrderMutation.ErrorItem {
      var _errorCodeValue: String? = null
      var _messageValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _errorCodeValue = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _messageValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either errorCode or message was missing from an error object, the !! throws. Each
      // non-null entry in the errors list must therefore carry both keys.
      return ChangePlaceOrderMutation.ErrorItem(
        errorCodeValue = _errorCodeValue!!,
        messageValue = _messageValue!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangePlaceOrderMutation.ErrorItem,
    ) {
      // Both keys are written as plain strings, mirroring the required fields on the read side.
      writer.name("errorCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorCodeValue)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageValue)
    }
  }
}
