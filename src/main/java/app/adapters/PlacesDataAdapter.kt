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
import com.veldanix.bikeapp.PlacesQuery

/**
 * Reads and writes PlacesQuery.Data, whose only key is "places".
 */
object PlacesDataAdapter : Adapter<PlacesQuery.Data> {
    val RESPONSE_NAMES = listOf("places")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlacesQuery.Data {
        var places: PlacesQuery.Places? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> places = PlacesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PlacesQuery.Data(places = places)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlacesQuery.Data) {
        writer.name("places")
        PlacesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.places)
    }

    object PlacesAdapter : Adapter<PlacesQuery.Places> {
        val RESPONSE_NAMES = listOf("data", "status", "message", "errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlacesQuery.Places {
            var data: List<PlacesQuery.Data1>? = null
            var status: Int? = null
            var message: String? = null
            var errors: List<PlacesQuery.Error>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> data = PlaceAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> errors = ErrorAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PlacesQuery.Places(data = data, status = status, message = message, errors = errors)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlacesQuery.Places) {
            writer.name("data")
            PlaceAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.data)
            writer.name("status")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("errors")
            ErrorAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object PlaceAdapter : Adapter<PlacesQuery.Data1> {
        val RESPONSE_NAMES = listOf("id", "title", "subtitle", "latitude", "longitude", "order", "createdAt", "updatedAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlacesQuery.Data1 {
            var id: String? = null
            var title: String? = null
            var subtitle: String? = null
            var latitude: Double? = null
            var longitude: Double? = null
            var order: Int? = null
            var createdAt: String? = null
            var updatedAt: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    4 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    5 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PlacesQuery.Data1(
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlacesQuery.Data1) {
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
    }

    object ErrorAdapter : Adapter<PlacesQuery.Error> {
        val RESPONSE_NAMES = listOf("errorCode", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlacesQuery.Error {
            var errorCode: String? = null
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> errorCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PlacesQuery.Error(errorCode = errorCode!!, message = message!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlacesQuery.Error) {
            writer.name("errorCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
