/*
 * Maps a trip query response between JSON and its model types through a chain of Apollo adapters.
 * TripWrapperAdapter reads "trip" with DataWrapperAdapter, which reads "data" with TripAdapter2.
 * That adapter reads the trip's scalars and passes each element of the "tripImages" and
 * "tripFacts" arrays to TripImageAdapter and ApiKeyAdapter. Each nested step is wrapped in obj(),
 * which opens and closes the JSON object around the inner adapter. Missing optional keys become
 * null, while required keys make decoding throw when they are absent. Writing follows the same
 * chain and always emits every key.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.TripQuery.Data2
import com.veldanix.bikeapp.TripQuery.Trip
import com.veldanix.bikeapp.TripQuery.TripData
import com.veldanix.bikeapp.TripQuery.TripFact
import com.veldanix.bikeapp.TripQuery.TripImage

object TripAdapters2 {

object TripWrapperAdapter : Adapter<Data2> {
    /**
     * Only "trip" is read; it is index 0, and the loop ends once selectName returns no index
     * handled by a branch.
     */
    val FIELD_NAMES = listOf("trip")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
        var _trip: Trip? = null
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() opens the nested object for DataWrapperAdapter, and nullable() turns a
                // JSON null into a null trip.
                0 -> _trip = DataWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data2(
            trip = _trip
        )
    }
    /**
     * Writes only the "trip" name and its value; the caller begins and ends the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
        writer.name("trip")
        DataWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.trip)
    }
}

object TripAdapter2 : Adapter<TripData> {
    /**
     * Each name's index in this list is its branch number in fromJson, so adding or reordering
     * names means renumbering the branches to match.
     */
    val FIELD_NAMES =
        listOf("id", "title", "filePath", "order", "duration", "distance", "ratingFun", "ratingView", "ratingStreet", "tripImages", "tripFacts", "createdAt", "updatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripData {
        var _id: String? = null
        var _title: String? = null
        var _filePath: String? = null
        // _order starts null like the other fields but must end non-null: it is read with the
        // non-nullable IntAdapter and unwrapped with !! when TripData is built.
        var _order: Int? = null
        var _duration: Int? = null
        var _distance: Double? = null
        var _ratingFun: Int? = null
        var _ratingView: Int? = null
        var _ratingStreet: Int? = null
        var _tripImages: List<TripImage?>? = null
        var _tripFacts: List<TripFact?>? = null
        var _createdAt: String? = null
        var _updatedAt: String? = null

        // Each pass stores one listed value; the loop stops when selectName returns an index that
        // no branch handles.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _id = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                1 -> _title = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                2 -> _filePath = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                // order is read with IntAdapter rather than a nullable variant, so a JSON number
                // is expected here.
                3 -> _order =
                    com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters)

                4 -> _duration = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                // distance is the only fractional value and is read as a Double; the other numeric
                // fields are Ints.
                5 -> _distance = com.apollographql.apollo3.api.NullableDoubleAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                6 -> _ratingFun = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                7 -> _ratingView = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                8 -> _ratingStreet =
                    com.apollographql.apollo3.api.NullableIntAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                // Read from right to left: the whole array may be null, each element may be null,
                // and each non-null element is an object filled by TripImageAdapter. For example,
                // [null, {"id":"x"}] gives a list holding null and a TripImage with id "x" and its
                // other fields null.
                9 -> _tripImages =
                    TripImageAdapter.obj().nullable().list().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )

                // Same shape as tripImages, with ApiKeyAdapter reading each fact object.
                10 -> _tripFacts =
                    ApiKeyAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)

                11 -> _createdAt =
                    com.apollographql.apollo3.api.NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                12 -> _updatedAt =
                    com.apollographql.apollo3.api.NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }
        // If "order" never appeared, _order is still null and !! throws a NullPointerException, so
        // a trip without order cannot be decoded.
        return TripData(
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
            updatedAt = _updatedAt
        )
    }

    /**
     * Writes all thirteen names in FIELD_NAMES order and emits JSON null for null properties;
     * order goes through IntAdapter because TripData holds it as non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripData) {
        writer.name("id")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
        writer.name("title")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.title
        )
        writer.name("filePath")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.filePath
        )
        writer.name("order")
        com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.order)
        writer.name("duration")
        com.apollographql.apollo3.api.NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.duration
        )
        writer.name("distance")
        com.apollographql.apollo3.api.NullableDoubleAdapter.toJson(
            writer,
            customScalarAdapters,
            value.distance
        )
        writer.name("ratingFun")
        com.apollographql.apollo3.api.NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.ratingFun
        )
        writer.name("ratingView")
        com.apollographql.apollo3.api.NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.ratingView
        )
        writer.name("ratingStreet")
        com.apollographql.apollo3.api.NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.ratingStreet
        )
        writer.name("tripImages")
        // A null list is written as JSON null; otherwise each element is written either as null or
        // as an object opened by obj().
        TripImageAdapter.obj().nullable().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.tripImages
        )
        writer.name("tripFacts")
        ApiKeyAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tripFacts)
        writer.name("createdAt")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.createdAt
        )
        writer.name("updatedAt")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.updatedAt
        )
    }
}

/**
 * Sits between the "trip" object and the trip fields: it reads only a "data" key and passes that
 * object to TripAdapter2.
 */
object DataWrapperAdapter : Adapter<Trip> {
    val FIELD_NAMES = listOf("data")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Trip {
        // Stays null when "data" is absent or is JSON null, which produces Trip(data = null).
        var _data:  TripData? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 ->  _data = TripAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return  Trip(data = _data)

    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Trip
    ) {
        writer.name("data")
        TripAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.data)
    }

}


object ApiKeyAdapter : Adapter<TripFact> {
    /**
     * key and available come first, at branches 0 and 1, and are required; createdAt and updatedAt
     * may be null.
     */
    val FIELD_NAMES = listOf("key", "available", "createdAt", "updatedAt")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TripFact {
        var _key: String? = null
        var _available: Boolean? = null
        var _createdAt: String? = null
        var _updatedAt: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // StringAdapter and BooleanAdapter are the non-nullable variants, so these two
                // keys expect a string and a boolean.
                0 -> _key = com.apollographql.apollo3.api.StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                1 -> _available = com.apollographql.apollo3.api.BooleanAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                2 -> _createdAt = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                3 -> _updatedAt = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }
        // !! throws when key or available was never read, so each fact object must carry both;
        // {"key":"k","available":true} gives a TripFact with null timestamps.
        return TripFact(
            key = _key!!,
            available = _available!!,
            createdAt = _createdAt,
            updatedAt = _updatedAt
        )
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TripFact
    ) {
        // Writes the four names in FIELD_NAMES order; key and available go through non-nullable
        // adapters because TripFact holds them as non-null.
        writer.name("key")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("available")
        com.apollographql.apollo3.api.BooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.available
        )
        writer.name("createdAt")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }

}


object TripImageAdapter : Adapter<TripImage> {
    /**
     * Only id is required; the other three names are optional strings.
     */
    val FIELD_NAMES = listOf("id", "imagePath", "createdAt", "updatedAt")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripImage {
        var _id: String? = null
        var _imagePath:  String? = null
        var _createdAt:  String? = null
        var _updatedAt:  String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _id = com.apollographql.apollo3.api.StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> _imagePath = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                2 -> _createdAt = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _updatedAt = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break

            }
        }

        // id!! throws if the image object had no "id" key, while a missing imagePath or timestamp
        // becomes null.
        return TripImage(
            id = _id!!,
            imagePath = _imagePath,
            createdAt = _createdAt,
            updatedAt = _updatedAt
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TripImage
    ) {
        // Writes the four keys in the same order they are read, and null optional values become
        // JSON null.
        writer.name("id")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("imagePath")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)
        writer.name("createdAt")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)


    }

}

}
