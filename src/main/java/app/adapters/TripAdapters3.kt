/*
 * Maps the trips query's JSON to TripsQuery data objects and back, with one Apollo adapter per
 * JSON object level. TripsDataAdapter reads the top-level trips entry through ResponseAdapter,
 * which holds a data list of trips, a status, a message and an errors list. Each trip goes through
 * TripAdapter2, which hands its tripImages and tripFacts lists to TripImageAdapter and
 * TripFactAdapter. Every fromJson collects values into local variables until selectName yields no
 * listed index, then builds the object; every toJson writes the same names in list order. Most
 * fields are nullable, but a few are required and enforced with !!.
 */
package app.adapters

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.TripsQuery

object TripAdapters3 {

  object TripsDataAdapter : com.apollographql.apollo3.api.Adapter<com.veldanix.bikeapp.TripsQuery.Data2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "trips",
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): TripsQuery.Data2 {
      var _trips: TripsQuery.TripsPayload? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing trips key leaves the payload null; a present object is decoded by
          // ResponseAdapter inside its own nested object through obj().
          0 -> _trips = ResponseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TripsQuery.Data2(
        trips = _trips,
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripsQuery.Data2) {
      writer.name("trips")
      ResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.trips)
    }
  }

  /**
   * Decodes the envelope around the trip list: the trips themselves plus the status, message and
   * errors carried next to them.
   */
  object ResponseAdapter : com.apollographql.apollo3.api.Adapter<TripsQuery.TripsPayload> {
    val RESPONSE_NAMES: List<String> = listOf(
      "data",
      "status",
      "message",
      "errors",
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): TripsQuery.TripsPayload {
      var _data: List<TripsQuery.Trip?>? = null
      var _status: Int? = null
      var _message: String? = null
      var _errors: List<TripsQuery.Error?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out: each element is an object that may be null, and
          // the whole array may be null too, so [null, {...}] gives a two-entry list whose first
          // entry is null.
          0 -> _data = TripAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Errors use the same nullable-list-of-nullable-objects shape, so an empty array yields
          // an empty list, not null.
          3 -> _errors = ErrorAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TripsQuery.TripsPayload(
        data = _data,
        status = _status,
        message = _message,
        errors = _errors,
      )
    }

    /**
     * Writes the four names in the same order as RESPONSE_NAMES; the surrounding braces come from
     * the obj() wrapper used in TripsDataAdapter.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: TripsQuery.TripsPayload) {
      writer.name("data")
      TripAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.data)
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("errors")
      ErrorAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  /**
   * Unlike the other adapters here, both fields are required: StringAdapter is used for reading
   * and writing, and fromJson needs both names to be present.
   */
  object ErrorAdapter : com.apollographql.apollo3.api.Adapter<TripsQuery.Error> {
    val RESPONSE_NAMES: List<String> = listOf(
      "errorCode",
      "message",
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): TripsQuery.Error {
      var _errorCode: String? = null
      var _message: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _errorCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws a NullPointerException when errorCode or message never appeared in the error
      // object.
      return TripsQuery.Error(
        errorCode = _errorCode!!,
        message = _message!!,
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: TripsQuery.Error) {
      writer.name("errorCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Decodes one trip. The thirteen names map by position to the when branches, so inserting a name
   * means renumbering every branch after it.
   */
  object TripAdapter2 : com.apollographql.apollo3.api.Adapter<TripsQuery.Trip> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "filePath",
      "order",
      "duration",
      "distance",
      "ratingFun",
      "ratingView",
      "ratingStreet",
      "tripImages",
      "tripFacts",
      "createdAt",
      "updatedAt",
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): TripsQuery.Trip {
      var _id: String? = null
      var _title: String? = null
      var _filePath: String? = null
      var _order: Int? = null
      var _duration: Int? = null
      var _distance: Double? = null
      var _ratingFun: Int? = null
      var _ratingView: Int? = null
      var _ratingStreet: Int? = null
      var _tripImages: List<TripsQuery.TripImage?>? = null
      var _tripFacts: List<TripsQuery.TripFact?>? = null
      var _createdAt: String? = null
      var _updatedAt: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _filePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // order is read with IntAdapter rather than a Nullable adapter and is later unwrapped
          // with !!, so it is the one field a trip cannot lack.
          3 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _distance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _ratingFun = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _ratingView = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _ratingStreet = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Images and facts are each decoded per element by their own adapter inside a nested
          // object; a null array or a null element is kept as null.
          9 -> _tripImages = TripImageAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> _tripFacts = TripFactAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For a trip whose JSON has only "order": 3, every other variable stays null and the result
      // is a Trip with order 3 and all else null; without "order", the !! below throws.
      return TripsQuery.Trip(
        id = _id,
        title = _title,
        filePath = _filePath,
        order = _order!!,
        duration = _duration,
        distance = _distance,
        ratingFun = _ratingFun,
        ratingView = _ratingView,
        ratingStreet = _ratingStreet,
        tripImages = _tripImages,
        tripFacts = _tripFacts,
        createdAt = _createdAt,
        updatedAt = _updatedAt,
      )
    }

    /**
     * Writes all thirteen names in RESPONSE_NAMES order, nulls included, so the output carries
     * every key.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: TripsQuery.Trip) {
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
      TripImageAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tripImages)
      writer.name("tripFacts")
      TripFactAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tripFacts)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }

  /**
   * Decodes one trip fact; key and available are required, and the two timestamps are optional
   * strings.
   */
  object TripFactAdapter : com.apollographql.apollo3.api.Adapter<TripsQuery.TripFact> {
    val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "available",
      "createdAt",
      "updatedAt",
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): TripsQuery.TripFact {
      var _key: String? = null
      var _available: Boolean? = null
      var _createdAt: String? = null
      var _updatedAt: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // key is read with StringAdapter, not NullableStringAdapter, and is unwrapped with !!
          // just like available.
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on available throws if the key was missing.
      return TripsQuery.TripFact(
        key = _key!!,
        available = _available!!,
        createdAt = _createdAt,
        updatedAt = _updatedAt,
      )
    }

    /**
     * Writes key and available first, matching the RESPONSE_NAMES order, then both timestamps even
     * when they are null.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: TripsQuery.TripFact) {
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

  /**
   * Decodes one entry of a trip's tripImages list.
   */
  object TripImageAdapter : com.apollographql.apollo3.api.Adapter<TripsQuery.TripImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "imagePath",
      "createdAt",
      "updatedAt",
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): TripsQuery.TripImage {
      var _id: String? = null
      var _imagePath: String? = null
      var _createdAt: String? = null
      var _updatedAt: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id = _id!! throws a NullPointerException when the image object lacks an id, while
      // imagePath and the two timestamps simply stay null.
      return TripsQuery.TripImage(
        id = _id!!,
        imagePath = _imagePath,
        createdAt = _createdAt,
        updatedAt = _updatedAt,
      )
    }

    /**
     * Mirrors fromJson field for field, writing id with StringAdapter because value.id is
     * non-null.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: TripsQuery.TripImage) {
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
