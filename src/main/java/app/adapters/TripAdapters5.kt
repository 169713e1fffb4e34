/*
 * Converts the JSON response of a trip-deletion mutation into DeleteTripMutation model objects and
 * back, using one stateless adapter object per response type. Parsing flows downward: DataAdapter
 * reads the top-level field and hands its object to DeleteTripMutation_ResultAdapter, which
 * delegates to TripAdapter and ErrorAdapter, and TripAdapter in turn delegates to TripImageAdapter
 * and TripFactAdapter. Each fromJson gathers fields into local nullable variables in whatever
 * order the keys arrive, then builds the model once no further listed name is selected. Each
 * toJson writes every field name and value in a fixed order, nulls included, and leaves the
 * surrounding object braces to the obj() wrapper or the caller.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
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
import com.veldanix.bikeapp.DeleteTripMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TripAdapters {

  object DataAdapter : Adapter<DeleteTripMutation.Data> {
    /**
     * The position of each entry in this list is the index that selectName returns, so the when
     * branches below must keep the same order, and a new field needs both an entry here and a
     * matching branch.
     */
    val names: List<String> = listOf("deleteTrip")

    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTripMutation.Data {
      var deleteTrip: DeleteTripMutation.Result? = null
      // Reads keys until selectName gives no listed index; a repeated key overwrites the earlier
      // value, and if deleteTrip never appears the result holds null.
      while (true) {
        when (reader.selectName(names)) {
          // The chain turns a JSON null into null and otherwise reads a full object, with obj()
          // opening and closing the braces around the nested adapter's fields.
          0 -> deleteTrip = DeleteTripMutation_ResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteTripMutation.Data(
        deleteTrip = deleteTrip
      )
    }

    override
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteTripMutation.Data,
    ) {
      // Writes only a key and value pair; the braces of the enclosing object come from whoever
      // calls this adapter.
      writer.name("deleteTrip")
      DeleteTripMutation_ResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deleteTrip)
    }
  }

  object TripAdapter : Adapter<DeleteTripMutation.Trip> {
    /**
     * These thirteen names map to indices 0 to 12 in the when below; for example, a key of
     * "distance" yields 5 and is read as a nullable double.
     */
    val names: List<String> = listOf("id", "title", "filePath", "order", "duration", "distance",
        "ratingFun", "ratingView", "ratingStreet", "tripImages", "tripFacts", "createdAt", "updatedAt")

    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTripMutation.Trip {
      // Every local starts as null, so a key absent from the JSON leaves its field null in the
      // model, except order, which is required at construction.
      var id: kotlin.String? = null
      var title: kotlin.String? = null
      var filePath: kotlin.String? = null
      var order: kotlin.Int? = null
      var duration: kotlin.Int? = null
      var distance: kotlin.Double? = null
      var ratingFun: kotlin.Int? = null
      var ratingView: kotlin.Int? = null
      var ratingStreet: kotlin.Int? = null
      var tripImages: kotlin.collections.List<DeleteTripMutation.TripImage?>? = null
      var tripFacts: kotlin.collections.List<DeleteTripMutation.TripFact?>? = null
      var createdAt: kotlin.String? = null
      var updatedAt: kotlin.String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> filePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // order uses the non-null IntAdapter, so the reader rejects a JSON null here instead of
          // storing it.
          3 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> distance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> ratingFun = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> ratingView = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> ratingStreet = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Read from the inside out, each element is an object or null and the list itself may be
          // null, so [null, {...}] gives a two-item list whose first item is null.
          9 -> tripImages =
              TripImageAdapter.obj().nullable().list().nullable().fromJson(
              reader, customScalarAdapters)
          10 -> tripFacts =
              TripFactAdapter.obj().nullable().list().nullable().fromJson(
              reader, customScalarAdapters)
          11 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // order!! throws a NullPointerException when the order key never appeared, so an incomplete
      // trip fails instead of yielding a partial model.
      return DeleteTripMutation.Trip(
        id = id,
        title = title,
        filePath = filePath,
        order = order!!,
        duration = duration,
        distance = distance,
        ratingFun = ratingFun,
        ratingView = ratingView,
        ratingStreet = ratingStreet,
        tripImages = tripImages,
        tripFacts = tripFacts,
        createdAt = createdAt,
        updatedAt = updatedAt
      )
    }

    override
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteTripMutation.Trip,
    ) {
      // Emits all thirteen keys in the order of names and writes explicit nulls for absent
      // optional fields, so the output carries every key even when fromJson saw only some of them.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("filePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filePath)
      writer.name("order")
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
      // This uses the same nested chain as fromJson, so a null list is written as null, and a null
      // element is written as null in its slot.
      TripImageAdapter.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.tripImages)
      writer.name("tripFacts")
      TripFactAdapter.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.tripFacts)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }

  object DeleteTripMutation_ResultAdapter : Adapter<DeleteTripMutation.Result> {
    /**
     * Indices 0 to 3 drive the branches below, and all four fields are optional.
     */
    val names: List<String> = listOf("data", "status", "message", "errors")

    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTripMutation.Result {
      var data: DeleteTripMutation.Trip? = null
      var status: kotlin.Int? = null
      var message: kotlin.String? = null
      var errors: kotlin.collections.List<DeleteTripMutation.Error?>? = null
      while (true) {
        // For example, {"status":200,"message":"ok"} selects indices 1 and 2, giving status 200,
        // message ok, and null data and errors.
        when (reader.selectName(names)) {
          // data is read through TripAdapter, so a trip object that is present but has no order
          // makes the whole Result fail to parse.
          0 -> data = TripAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> errors =
              ErrorAdapter.obj().nullable().list().nullable().fromJson(
              reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteTripMutation.Result(
        data = data,
        status = status,
        message = message,
        errors = errors
      )
    }

    override
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteTripMutation.Result,
    ) {
      writer.name("data")
      TripAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.data)
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("errors")
      ErrorAdapter.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.errors)
    }
  }

  object ErrorAdapter : Adapter<DeleteTripMutation.Error> {
    /**
     * Both fields are required strings.
     */
    val names: List<String> = listOf("errorCode", "message")

    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTripMutation.Error {
      var errorCode: kotlin.String? = null
      var message: kotlin.String? = null
      while (true) {
        when (reader.selectName(names)) {
          // StringAdapter expects a string value, so a JSON null here is not turned into a Kotlin
          // null.
          0 -> errorCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both !! assertions throw if their key was absent, so an error entry missing errorCode or
      // message aborts the enclosing errors list and the response around it.
      return DeleteTripMutation.Error(
        errorCode = errorCode!!,
        message = message!!
      )
    }

    override
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteTripMutation.Error,
    ) {
      writer.name("errorCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object TripFactAdapter : Adapter<DeleteTripMutation.TripFact> {
    /**
     * key and available are required, and the two timestamps are optional strings passed through
     * unchanged.
     */
    val names: List<String> = listOf("key", "available", "createdAt", "updatedAt")

    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTripMutation.TripFact {
      var key: kotlin.String? = null
      var available: kotlin.Boolean? = null
      var createdAt: kotlin.String? = null
      var updatedAt: kotlin.String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter takes a JSON true or false and does not accept null.
          1 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // key!! and available!! throw when either key is missing; for example, {"key":"x"} on its
      // own fails on available.
      return DeleteTripMutation.TripFact(
        key = key!!,
        available = available!!,
        createdAt = createdAt,
        updatedAt = updatedAt
      )
    }

    override
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteTripMutation.TripFact,
    ) {
      // Required fields are written with non-null adapters and optional ones with nullable
      // adapters, mirroring the types used when reading.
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

  object TripImageAdapter : Adapter<DeleteTripMutation.TripImage> {
    /**
     * Only id is required, while imagePath and both timestamps may be missing or null.
     */
    val names: List<String> = listOf("id", "imagePath", "createdAt", "updatedAt")

    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTripMutation.TripImage {
      var id: kotlin.String? = null
      var imagePath: kotlin.String? = null
      var createdAt: kotlin.String? = null
      var updatedAt: kotlin.String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws when the id key never appeared, and the other fields default to null.
      return DeleteTripMutation.TripImage(
        id = id!!,
        imagePath = imagePath,
        createdAt = createdAt,
        updatedAt = updatedAt
      )
    }

    override
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteTripMutation.TripImage,
    ) {
      // Writes the four keys in the order of names, and null optional values are written as JSON
      // null rather than left out.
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
}
