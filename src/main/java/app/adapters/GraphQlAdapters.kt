/*
 * Converts the AddBikeMutation response between JSON and its Kotlin models through Apollo's
 * Adapter interface. AddBikeV2Adapter reads the top-level "addBikeV2" field and passes it to
 * ApiResponseAdapter. That adapter reads a nullable list of results through GarageBikeAdapter,
 * whose nested bike goes to BikeAdapter, and BikeAdapter in turn uses ArticleAdapter,
 * KeyValueAdapter and ConnectivityUnitAdapter. Every fromJson uses the same loop: selectName
 * matches the next key against FIELD_NAMES and returns its index, the matching adapter consumes
 * the value, and any other result ends the loop. The objects hold no mutable state, and toJson
 * writes only names and values, leaving the object braces to the obj() wrapper.
 */
package app.adapters

import app.graphql.adapters.ConnectivityUnitAdapter
import app.graphql.schema.ConnectivityUnit2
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
import com.veldanix.bikeapp.AddBikeMutation

/**
 * Apollo JSON adapters for the AddBikeMutation response models.
 */
object GraphQlAdapters {
    /**
     * Maps one element of the addBikeV2 data list to an AddBikeResult. All four fields are
     * nullable, so a key missing from the JSON simply leaves its value null.
     */
    object GarageBikeAdapter : Adapter<AddBikeMutation.AddBikeResult> {
        /**
         * The position of each name is the index that selectName returns, so reordering this list
         * without reordering the when branches in fromJson would send values to the wrong fields.
         */
        val FIELD_NAMES = listOf("bike", "nickname", "createdAt", "updatedAt")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddBikeMutation.AddBikeResult) {
            // obj() supplies the braces around the nested bike object and nullable() lets a JSON
            // null pass through as a Kotlin null instead of reaching BikeAdapter.
            writer.name("bike"); BikeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bikeValue)
            writer.name("nickname"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.nicknameValue)
            writer.name("createdAt"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAtValue)
            writer.name("updatedAt"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAtValue)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddBikeMutation.AddBikeResult {
            var bike: AddBikeMutation.Bike? = null
            var nickname: String? = null
            var createdAt: String? = null
            var updatedAt: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> bike = BikeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No field is required here, so an empty JSON object still yields a result with every
            // property null.
            return AddBikeMutation.AddBikeResult(bike, nickname, createdAt, updatedAt)
        }
    }

    /**
     * Reads the top-level mutation data, which holds only the single addBikeV2 field.
     */
    object AddBikeV2Adapter : Adapter<AddBikeMutation.AddBikeData> {
        val FIELD_NAMES = listOf("addBikeV2")
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddBikeMutation.AddBikeData) {
            // This adapter itself is not wrapped in obj() here, so whoever calls it must already
            // have opened the enclosing object.
            writer.name("addBikeV2"); ApiResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.addBikeV2Value)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddBikeMutation.AddBikeData {
            var addBikeV2: AddBikeMutation.AddBikeV2? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> addBikeV2 = ApiResponseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AddBikeMutation.AddBikeData(addBikeV2)
        }
    }

    /**
     * Reads one property entry as a key/value pair of nullable strings.
     */
    object KeyValueAdapter : Adapter<AddBikeMutation.Property2> {
        val FIELD_NAMES = listOf("key", "value")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddBikeMutation.Property2) {
            writer.name("key"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.keyValue)
            writer.name("value"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.valueValue)
        }

        /**
         * Both fields start null, so an entry missing either key is still built rather than
         * rejected.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddBikeMutation.Property2 {
            var key: String? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AddBikeMutation.Property2(key, value)
        }
    }

    /**
     * Reads a bike. Only _id and garageId use the non-null StringAdapter; every other field may be
     * absent or null.
     */
    object BikeAdapter : Adapter<AddBikeMutation.Bike> {
        val FIELD_NAMES = listOf("_id", "garageId", "vin", "product", "properties", "connectivityUnit", "createdAt", "updatedAt")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddBikeMutation.Bike) {
            writer.name("_id"); StringAdapter.toJson(writer, customScalarAdapters, value.bikeIdValue)
            writer.name("garageId"); StringAdapter.toJson(writer, customScalarAdapters, value.garageIdValue)
            writer.name("vin"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.vinValue)
            writer.name("product"); ArticleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.productValue)
            // The chain reads a nullable list of nullable entries. For example,
            // [{"key":"a","value":"b"}, null] gives a two-element list whose second element is
            // null, while a JSON null gives a null list.
            writer.name("properties"); KeyValueAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.propertiesValue)
            // Unlike the other nested objects, ConnectivityUnitAdapter is wrapped only in
            // nullable(), not obj(), both here and in fromJson below.
            writer.name("connectivityUnit"); ConnectivityUnitAdapter.nullable().toJson(writer, customScalarAdapters, value.connectivityUnitValue)
            writer.name("createdAt"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAtValue)
            writer.name("updatedAt"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAtValue)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddBikeMutation.Bike {
            var bikeId: String? = null
            var garageId: String? = null
            var vin: String? = null
            var product: AddBikeMutation.Product2? = null
            var properties: List<AddBikeMutation.Property2?>? = null
            // The connectivity unit is typed with the schema class ConnectivityUnit2 rather than a
            // class nested in AddBikeMutation.
            var connectivityUnit: ConnectivityUnit2? = null
            var createdAt: String? = null
            var updatedAt: String? = null

            // Keys may arrive in any order, since each branch is chosen by name and not by
            // position.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> bikeId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> garageId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> product = ArticleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> properties = KeyValueAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    5 -> connectivityUnit = ConnectivityUnitAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! operators throw NullPointerException when the JSON lacks _id or garageId, so
            // a bike without them cannot be built.
            return AddBikeMutation.Bike(
                bikeIdValue = bikeId!!,
                garageIdValue = garageId!!,
                vinValue = vin,
                productValue = product,
                propertiesValue = properties,
                connectivityUnitValue = connectivityUnit,
                createdAtValue = createdAt,
                updatedAtValue = updatedAt
            )
        }
    }

    /**
     * Reads the product reference, which carries only a required articleId.
     */
    object ArticleAdapter : Adapter<AddBikeMutation.Product2> {
        val FIELD_NAMES = listOf("articleId")
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddBikeMutation.Product2) {
            writer.name("articleId"); StringAdapter.toJson(writer, customScalarAdapters, value.articleIdValue)
        }
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddBikeMutation.Product2 {
            var articleId: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> articleId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An object without articleId makes !! throw instead of producing a product with a
            // null id.
            return AddBikeMutation.Product2(articleId!!)
        }
    }

    /**
     * Reads the response envelope: a nullable list of results, an optional integer status and an
     * optional message.
     */
    object ApiResponseAdapter : Adapter<AddBikeMutation.AddBikeV2> {
        val FIELD_NAMES = listOf("data", "status", "message")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddBikeMutation.AddBikeV2) {
            // Each list element is written through GarageBikeAdapter inside obj(), so every result
            // becomes its own JSON object, and a null element is written as null.
            writer.name("data"); GarageBikeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.dataList)
            writer.name("status"); NullableIntAdapter.toJson(writer, customScalarAdapters, value.statusCode)
            writer.name("message"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageText)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddBikeMutation.AddBikeV2 {
            var data: List<AddBikeMutation.AddBikeResult?>? = null
            var status: Int? = null
            var message: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // For example, {"data":[{...}],"status":200} fills data with one result and
                    // status with 200, leaving message null because its key never appears.
                    0 -> data = GarageBikeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Named arguments map the JSON names data, status and message onto the model's
            // dataList, statusCode and messageText properties.
            return AddBikeMutation.AddBikeV2(dataList = data, statusCode = status, messageText = message)
        }
    }

}
