/*
 * Converts the JSON payload of the bike update mutation to and from the UpdateBikeMutation model
 * classes, using one Apollo Adapter per nested object level. Reading starts at UpdateBikeV2Adapter
 * and goes down through DataListAdapter, UpdatedBikeAdapter and BikeAdapter to BikeProductAdapter.
 * Each level hands a nested field to the next level through obj() and nullable() wrappers, and
 * writing walks the same chain in the same order. The adapters are stateless singletons, so a
 * single instance serves every call.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.UpdateBikeMutation

object BikeMutationAdapters {

    object UpdateBikeV2Adapter : Adapter<UpdateBikeMutation.UpdateBikeData> {
        /**
         * The position of each name here is the index that selectName returns and that the when
         * branches match on. A new field must be appended here and given a branch with the same
         * index.
         */
        val RESPONSE_NAMES: List<String> = listOf("updateBikeV2")

        /**
         * Example:
         * {"updateBikeV2":{"data":[{"updatedAt":"t","bike":{"_id":"b1","product":null}}]}} becomes
         * UpdateBikeData(UpdateBikeV2([UpdatedBike("t", Bike("b1", null))])).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBikeMutation.UpdateBikeData {
            var updateBikeV2: UpdateBikeMutation.UpdateBikeV2? = null

            // Keys may arrive in any order and each known key is dispatched by its index. A
            // repeated key overwrites the earlier value, and any other selectName result ends the
            // loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() supplies the object braces around DataListAdapter's field loop.
                    // nullable() turns a JSON null into a null value without calling the inner
                    // adapter.
                    0 -> updateBikeV2 = DataListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the key never appears, updateBikeV2 stays null and parsing does not fail.
            return UpdateBikeMutation.UpdateBikeData(updateBikeV2)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBikeMutation.UpdateBikeData) {
            // The key is always written, so a null value comes out as an explicit JSON null and
            // not as a missing key.
            writer.name("updateBikeV2")
            DataListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateBikeV2)
        }
    }

    object DataListAdapter : Adapter<UpdateBikeMutation.UpdateBikeV2> {
        val RESPONSE_NAMES: List<String> = listOf("data")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBikeMutation.UpdateBikeV2 {
            var data: List<UpdateBikeMutation.UpdatedBike?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The wrappers read a nullable list of nullable objects. For example, [null,
                    // {...}] yields two entries with the first one null, while "data": null yields
                    // a null list.
                    0 -> data = UpdatedBikeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdateBikeMutation.UpdateBikeV2(data)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBikeMutation.UpdateBikeV2) {
            writer.name("data")
            UpdatedBikeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.data)
        }
    }

    object UpdatedBikeAdapter : Adapter<UpdateBikeMutation.UpdatedBike> {
        val RESPONSE_NAMES: List<String> = listOf("updatedAt", "bike")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBikeMutation.UpdatedBike {
            var updatedAt: String? = null
            var bike: UpdateBikeMutation.Bike? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // updatedAt is kept as a raw string, and no date parsing happens at this
                    // level.
                    0 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> bike = BikeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdateBikeMutation.UpdatedBike(updatedAt, bike)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBikeMutation.UpdatedBike) {
            writer.name("updatedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
            writer.name("bike")
            BikeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bike)
        }
    }

    object BikeAdapter : Adapter<UpdateBikeMutation.Bike> {
        val RESPONSE_NAMES: List<String> = listOf("_id", "product")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBikeMutation.Bike {
            // bikeId is read with the non-null StringAdapter, so "_id" is a required key. The
            // other fields here may be absent.
            var bikeId: String? = null
            var product: UpdateBikeMutation.Product2? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> bikeId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> product = BikeProductAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! turns a missing "_id" into a NullPointerException. It propagates through
            // every enclosing adapter, so the whole response fails to parse.
            return UpdateBikeMutation.Bike(bikeId!!, product)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBikeMutation.Bike) {
            writer.name("_id")
            StringAdapter.toJson(writer, customScalarAdapters, value.bikeId)
            writer.name("product")
            // Writing emits the keys in a fixed order no matter what order they were read in.
            BikeProductAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.product)
        }
    }

    object BikeProductAdapter : Adapter<UpdateBikeMutation.Product2> {
        val RESPONSE_NAMES: List<String> = listOf("_id", "updatedAt", "spec")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBikeMutation.Product2 {
            var productId: String? = null
            var updatedAt: String? = null
            var spec: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // productId is required just like "_id" in BikeAdapter. updatedAt and spec are
                    // optional and stay null when absent.
                    0 -> productId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> spec = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A product object without "_id" throws here, even though the product field itself is
            // nullable in BikeAdapter.
            return UpdateBikeMutation.Product2(productId!!, updatedAt, spec)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBikeMutation.Product2) {
            writer.name("_id")
            StringAdapter.toJson(writer, customScalarAdapters, value.productId)
            writer.name("updatedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
            writer.name("spec")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.spec)
        }
    }
}
