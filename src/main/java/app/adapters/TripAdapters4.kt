/*
 * Converts JSON to and from the result types of the trip-facts update mutation.
 * UpdateTripFactsAdapter reads the top-level updateTripFacts object through TripResponseAdapter.
 * TripResponseAdapter reads data as an array of fact objects through TripFactAdapter and errors as
 * an array of error objects through TripErrorAdapter. The obj() wrapper around each nested adapter
 * supplies the object braces, so the adapters themselves handle only the fields inside.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.UpdateTripFactsMutation.MutationError
import com.veldanix.bikeapp.UpdateTripFactsMutation.TripFactData
import com.veldanix.bikeapp.UpdateTripFactsMutation.UpdateTripFactsData
import com.veldanix.bikeapp.UpdateTripFactsMutation.UpdateTripFactsResult

object TripAdapters4 {
  object UpdateTripFactsAdapter : Adapter<UpdateTripFactsData> {
    /**
     * Index 0 here is the only branch in fromJson, so any other selectName result ends the loop.
     */
    val rootKeys: List<String> = listOf("updateTripFacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UpdateTripFactsData {
      var updateTripFacts_: UpdateTripFactsResult? = null

      while (true) {
        when (reader.selectName(rootKeys)) {
          // nullable() lets a JSON null become a null updateTripFacts instead of failing, and
          // obj() opens and closes the nested object for TripResponseAdapter.
          0 -> updateTripFacts_ = TripResponseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Nothing is required, so input without updateTripFacts gives a result whose only field is
      // null.
      return UpdateTripFactsData(
          updateTripFacts = updateTripFacts_)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateTripFactsData,
    ) {
      writer.name("updateTripFacts")
      TripResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateTripFacts)
    }
  }

  object TripFactAdapter : Adapter<TripFactData> {
    /**
     * Positions in this list are the branch numbers in fromJson. Note the JSON key "available"
     * feeds isAvailable, so the JSON name and the property name differ.
     */
    val rootKeys: List<String> = listOf("key", "available", "createdAt", "updatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : TripFactData {
      var keyValue: String? = null
      var isAvailable: Boolean? = null
      var createdAtValue: String? = null
      var updatedAtValue: String? = null

      // A repeated key overwrites the earlier value. The loop stops on any selectName result other
      // than 0 to 3.
      while (true) {
        when (reader.selectName(rootKeys)) {
          0 -> keyValue = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdAtValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> updatedAtValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // key and available must be present or !! throws, while either timestamp may be missing and
      // becomes null.
      return TripFactData(keyValue = keyValue!!, isAvailable = isAvailable!!, createdAtValue =
          createdAtValue, updatedAtValue = updatedAtValue)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TripFactData,
    ) {
      // Writes the fields without braces, relying on the obj() wrapper in TripResponseAdapter to
      // open the object. Null timestamps are written as JSON null.
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.keyValue)
      writer.name("available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAtValue)
      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAtValue)
    }
  }

  object TripErrorAdapter : Adapter<MutationError> {
    val rootKeys: List<String> = listOf("errorCode", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : MutationError {
      var errorCode: String? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(rootKeys)) {
          0 -> errorCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A null entry in the errors array never reaches this method because the nullable() wrapper
      // handles it, but an error object lacking errorCode or message makes !! throw.
      return MutationError(errorCodeValue = errorCode!!, messageValue = message!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MutationError,
    ) {
      writer.name("errorCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorCodeValue)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageValue)
    }
  }

  object TripResponseAdapter : Adapter<UpdateTripFactsResult> {
    val rootKeys: List<String> = listOf("data", "status", "message", "errors")

    /**
     * Every field of the result is optional, so an empty object gives a result with all four
     * values null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UpdateTripFactsResult {
      var data: List<TripFactData?>? = null
      var status: Int? = null
      var message: String? = null
      var errors: List<MutationError?>? = null

      while (true) {
        when (reader.selectName(rootKeys)) {
          // From the outside in, data may be null, otherwise it is an array whose entries may each
          // be null or a fact object. For example, an array with two fact objects and a null gives
          // a three-element list with null last.
          0 -> data = TripFactAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> errors = TripErrorAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateTripFactsResult(dataList = data, statusValue = status, messageValue = message,
          errorsList = errors)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateTripFactsResult,
    ) {
      // The same nullable list of nullable objects as in fromJson, so data written here reads back
      // with the same shape.
      writer.name("data")
      TripFactAdapter.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.dataList)
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.statusValue)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageValue)
      writer.name("errors")
      TripErrorAdapter.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.errorsList)
    }
  }
}
