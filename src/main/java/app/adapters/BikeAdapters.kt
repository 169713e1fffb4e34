/*
 * Converts the JSON response of GarageQuery into its Kotlin model objects and back, with one
 * Apollo Adapter per nested object. Reading starts at GarageWrapperAdapter, which hands the
 * "garage" object to GarageAdapter. From there it goes down through the bikes, bike details,
 * settings, model, plugins and suspension data. Each adapter calls the next through obj(),
 * nullable() and list() wrappers, which handle object braces, JSON null and arrays. Each fromJson
 * gathers keys into locals in a selectName loop and builds the model at the end, throwing when a
 * required key is missing. Each toJson writes every key in the order of its adapter's
 * selectionNames list, so both directions and that list have to change together.
 */
package app.adapters

import app.graphql.adapters.IdScalarAdapter as BikeOwnershipStatusResponseAdapter
import app.graphql.adapters.ConnectivityUnitAdapter as ConnectivityUnitResponseAdapter
import app.graphql.schema.BikeOwnershipStatus2 as BikeOwnershipStatus
import app.graphql.schema.ConnectivityUnit2 as ConnectivityUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.GarageQuery2 as GarageQuery

/**
 * Holds no state of its own. Each nested adapter is a singleton whose only field is its read-only
 * selectionNames list, so nothing carries over from one call to the next. Inside this object the
 * name ConnectivityUnitAdapter means the nested adapter near the end of the file. The imported
 * adapter with that name is reachable here only through its alias,
 * ConnectivityUnitResponseAdapter.
 */
object BikeAdapters {
    /**
     * Adapter for the top-level data object, whose only key here is "garage". Like every adapter
     * in this file, it neither opens nor closes a JSON object itself. fromJson expects the reader
     * to be positioned just inside the object, and toJson expects the writer to have begun one
     * already. The caller must arrange both.
     */
    object GarageWrapperAdapter : Adapter<GarageQuery.Data> {
        /**
         * Returns Data with garage left null when the key is absent or holds JSON null, and the
         * caller cannot tell these apart. For example, {"garage":null} and {} both give
         * Data(garage = null). {"garage":{"_id":"g1"}} gives a Garage with garageId "g1" and every
         * other field null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarageQuery.Data {
            var garage: GarageQuery.Garage? = null
            // With a single selection name, selectName yields 0 for "garage" and a different value
            // once the object has no more keys, so this loop ends at the end of the object.
            // selectName skips unknown keys itself, so they never reach the loop body.
            while (reader.selectName(selectionNames) == 0) {
                // obj() enters and leaves the nested braces around GarageAdapter, and nullable()
                // checks for JSON null first, so GarageAdapter only ever sees a real object. If
                // "garage" appears twice, the later value overwrites the earlier one.
                garage = GarageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            return GarageQuery.Data(garage = garage)
        }

        /**
         * Always writes the "garage" key, emitting JSON null when value.garage is null, so the
         * output never omits it. The writer must already be inside an object, since no braces are
         * written here for the outer level.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.Data
        ) {
            writer.name("garage")
            GarageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.garage)
        }

        /**
         * fromJson tests for index 0 of this list. Adding a second name would require rewriting
         * that loop as a when with numbered branches, like the other adapters.
         */
        val selectionNames = listOf("garage")
    }

    /**
     * Maps the garage object. The JSON key "_id" becomes garageId, which is the only required
     * field. userId, bikes and the two timestamps may be missing or null.
     */
    object GarageAdapter : Adapter<GarageQuery.Garage> {
        /**
         * Gathers each known key into a local as selectName reports its index, in whatever order
         * the keys arrive, and builds the Garage only after the object is exhausted. Example:
         * {"userId":"u1","_id":"g1","bikes":[]} hits index 1, then 0, then 2. The result has
         * garageId "g1", userId "u1", an empty bikes list and null timestamps.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarageQuery.Garage {
            var garageId: String? = null
            var userId: String? = null
            var bikes: List<GarageQuery.Bike?>? = null
            var createdAt: String? = null
            var updatedAt: String? = null
            // The loop exits only through the else branch. All five indices are handled, so only
            // the end-of-object value from selectName reaches else. Without that break the loop
            // would never end.
            while (true) {
                when (reader.selectName(selectionNames)) {
                    // StringAdapter is not nullable, so an explicit "_id": null fails at this read
                    // instead of leaving garageId null for the check below.
                    0 -> garageId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Read the adapter chain from the inside out. Each element is an object via
                    // obj(), each element may be null, the elements form a list, and the whole
                    // list may be null. So "bikes": null gives null, [] gives an empty list, and
                    // [null, {...}] gives two entries, the first null.
                    2 -> bikes =
                        UserBikeAdapter.obj().nullable().list().nullable()
                            .fromJson(reader, customScalarAdapters)

                    3 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // garageId!! throws NullPointerException when "_id" never appeared, which aborts the
            // whole parse; a garage without an id is never returned. The nullable fields go
            // through unchanged.
            return GarageQuery.Garage(
                garageId = garageId!!,
                userId = userId,
                bikes = bikes,
                createdAt = createdAt,
                updatedAt = updatedAt
            )
        }

        /**
         * Writes the five keys in selectionNames order and always includes the nullable ones, as
         * JSON null when unset. garageId goes through the non-nullable StringAdapter, in line with
         * the !! check in fromJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.Garage
        ) {
            // The garageId property is written under "_id", the same key fromJson reads it from.
            // Renaming the key on only one side would stop written output from being read back.
            writer.name("_id")
            StringAdapter.toJson(writer, customScalarAdapters, value.garageId)
            writer.name("userId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
            writer.name("bikes")
            // Uses the same four-step chain as fromJson, so a null list, an empty list and null
            // elements are each written in the shape fromJson expects.
            UserBikeAdapter.obj().nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.bikes)
            writer.name("createdAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("updatedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        }

        /**
         * A name's position in this list is the index the when branches in fromJson match: "_id"
         * must stay at 0, "bikes" at 2, and so on. Reordering or inserting a name without
         * renumbering the branches would put values into the wrong variables.
         */
        val selectionNames = listOf("_id", "userId", "bikes", "createdAt", "updatedAt")
    }

    /**
     * Maps one entry of the garage's bikes array: the nested bike details plus per-user flags,
     * nickname and timestamps. No key here is required, so an empty object {} yields a Bike with
     * every field null.
     */
    object UserBikeAdapter : Adapter<GarageQuery.Bike> {
        /**
         * Uses the same gather-then-build pattern as GarageAdapter, over indices 0 to 7. Example:
         * {"nickname":"Red","isFavorite":true,"extra":5} hits indices 4 and 5 and skips "extra".
         * The result has nickname "Red", isFavorite true and everything else null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarageQuery.Bike {
            var bike: GarageQuery.BikeDetails? = null
            var existing: Boolean? = null
            var verificationPending: Boolean? = null
            var ownershipStatus: BikeOwnershipStatus? = null
            var nickname: String? = null
            var isFavorite: Boolean? = null
            var createdAt: String? = null
            var updatedAt: String? = null
            while (true) {
                when (reader.selectName(selectionNames)) {
                    // The "bike" value is an object that BikeAdapter parses inside obj(). JSON
                    // null leaves bike null, which this level accepts even though a present
                    // details object has required ids of its own.
                    0 -> bike = BikeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> existing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> verificationPending = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The ownership status goes through the imported alias with nullable() but
                    // without obj(). That adapter therefore reads the raw JSON value itself,
                    // instead of having braces opened for it as the object adapters here do.
                    3 -> ownershipStatus =
                        BikeOwnershipStatusResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

                    4 -> nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> isFavorite = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // There is no !! at this level, so a missing key never aborts parsing here. Failures
            // can still come from BikeAdapter's required fields when a bike object is present.
            return GarageQuery.Bike(
                bike = bike,
                existing = existing,
                verificationPending = verificationPending,
                ownershipStatus = ownershipStatus,
                nickname = nickname,
                isFavorite = isFavorite,
                createdAt = createdAt,
                updatedAt = updatedAt
            )
        }

        /**
         * Writes all eight keys in selectionNames order. It uses the same nested adapters as
         * fromJson for bike and ownershipStatus, so the shapes written match the shapes read.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.Bike
        ) {
            writer.name("bike")
            BikeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bike)
            writer.name("existing")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.existing)
            writer.name("verificationPending")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verificationPending)
            writer.name("ownershipStatus")
            // Mirrors the read side. With no obj() wrapper, the imported adapter writes its own
            // value, and nullable() writes JSON null when ownershipStatus is null.
            BikeOwnershipStatusResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ownershipStatus)
            writer.name("nickname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
            writer.name("isFavorite")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
            writer.name("createdAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("updatedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        }

        /**
         * Indices 0 to 7 of this list match the when branches in fromJson one to one. A new name
         * needs a new branch at its exact position.
         */
        val selectionNames =
            listOf(
                "bike",
                "existing",
                "verificationPending",
                "ownershipStatus",
                "nickname",
                "isFavorite",
                "createdAt",
                "updatedAt"
            )
    }

    /**
     * Maps a bike's detail object, reached through the "bike" key of each garage entry. Two fields
     * are required: "_id", stored as bikeId, and "garageId". All others may be missing or null. It
     * passes nested values to OffroadConnectivityAdapter, AppSettingsAdapter, BikeModelAdapter,
     * PropertyAdapter and the imported connectivity unit adapter.
     */
    object BikeAdapter : Adapter<GarageQuery.BikeDetails> {
        /**
         * Fills fifteen locals, one per name in selectionNames, as their keys arrive. They are
         * passed to the BikeDetails constructor once selectName reports the end of the object. A
         * duplicate key overwrites the earlier value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarageQuery.BikeDetails {
            var bikeId: String? = null
            var bikeSettings: GarageQuery.BikeSettings? = null
            var garageId: String? = null
            var vin: String? = null
            var product: GarageQuery.Product? = null
            var roadsideAssistanceCountryCode: String? = null
            var typeOfRoadSideAssistance: String? = null
            var roadsideAssistanceServiceEndDate: String? = null
            var bikeModel: GarageQuery.BikeModel? = null
            var deliveryCertificateNumber: Double? = null
            var bluetoothDeviceId: String? = null
            var properties: List<GarageQuery.Property?>? = null
            var connectivityUnit: ConnectivityUnit? = null
            var updatedAt: String? = null
            var createdAt: String? = null
            while (true) {
                when (reader.selectName(selectionNames)) {
                    // bikeId here and garageId at index 2 both use the non-nullable StringAdapter,
                    // so an explicit null for either fails at this read.
                    0 -> bikeId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The JSON key "bikeSettings" is read by OffroadConnectivityAdapter, whose
                    // only key is "connectivityUnitOffroad"; JSON null or absence leaves
                    // bikeSettings null.
                    1 -> bikeSettings =
                        OffroadConnectivityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                    2 -> garageId = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The "product" key is read by AppSettingsAdapter into GarageQuery.Product.
                    4 -> product = AppSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> roadsideAssistanceCountryCode = NullableStringAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    6 -> typeOfRoadSideAssistance = NullableStringAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    7 -> roadsideAssistanceServiceEndDate = NullableStringAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    8 -> bikeModel = BikeModelAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // deliveryCertificateNumber is read as a Double, so an integer such as 1024 in
                    // the JSON comes back as 1024.0.
                    9 -> deliveryCertificateNumber = NullableDoubleAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    10 -> bluetoothDeviceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each property element is an object or null, and the list itself may be null.
                    // For example, [{"key":"k","value":"v"}, null] yields two entries, the second
                    // one null.
                    11 -> properties =
                        PropertyAdapter.obj().nullable().list()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)

                    // Like ownershipStatus, the connectivity unit goes through an imported adapter
                    // without obj(), so that adapter consumes the raw value. It is separate from
                    // the nested ConnectivityUnitAdapter used under bikeSettings.
                    12 -> connectivityUnit =
                        ConnectivityUnitResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

                    // Indices 13 and 14 are updatedAt then createdAt, the reverse of the order
                    // used by the other adapters. The branch numbers follow this adapter's list,
                    // not the constructor's argument order.
                    13 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // bikeId!! and garageId!! throw NullPointerException when "_id" or "garageId" never
            // appeared. One bike missing them aborts the whole garage read, because the exception
            // passes up through the list adapter and GarageAdapter.
            return GarageQuery.BikeDetails(
                bikeId = bikeId!!,
                bikeSettings = bikeSettings,
                garageId = garageId!!,
                vin = vin,
                product = product,
                roadsideAssistanceCountryCode = roadsideAssistanceCountryCode,
                typeOfRoadSideAssistance = typeOfRoadSideAssistance,
                roadsideAssistanceServiceEndDate = roadsideAssistanceServiceEndDate,
                bikeModel = bikeModel,
                deliveryCertificateNumber = deliveryCertificateNumber,
                bluetoothDeviceId = bluetoothDeviceId,
                properties = properties,
                connectivityUnit = connectivityUnit,
                updatedAt = updatedAt,
                createdAt = createdAt,
            )
        }

        /**
         * Writes the fifteen keys in selectionNames order, ending with updatedAt before createdAt
         * to match that list. The required ids go through StringAdapter and the rest as values or
         * JSON null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.BikeDetails
        ) {
            // bikeId is written under "_id", the key fromJson reads it from.
            writer.name("_id")
            StringAdapter.toJson(writer, customScalarAdapters, value.bikeId)
            writer.name("bikeSettings")
            OffroadConnectivityAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.bikeSettings)
            writer.name("garageId")
            StringAdapter.toJson(writer, customScalarAdapters, value.garageId)
            writer.name("vin")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)
            writer.name("product")
            AppSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.product)
            writer.name("roadsideAssistanceCountryCode")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.roadsideAssistanceCountryCode
            )
            writer.name("typeOfRoadSideAssistance")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.typeOfRoadSideAssistance)
            writer.name("roadsideAssistanceServiceEndDate")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.roadsideAssistanceServiceEndDate
            )
            writer.name("bikeModel")
            BikeModelAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bikeModel)
            writer.name("deliveryCertificateNumber")
            NullableDoubleAdapter.toJson(
                writer,
                customScalarAdapters,
                value.deliveryCertificateNumber
            )
            writer.name("bluetoothDeviceId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bluetoothDeviceId)
            writer.name("properties")
            PropertyAdapter.obj().nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.properties)
            writer.name("connectivityUnit")
            ConnectivityUnitResponseAdapter.nullable()
                .toJson(writer, customScalarAdapters, value.connectivityUnit)
            writer.name("updatedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
            writer.name("createdAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        }

        /**
         * fromJson's numbered branches depend on this order. Note that "garageId" sits at index 2,
         * between "bikeSettings" and "vin", and the two timestamps come last in reversed order.
         */
        val selectionNames =
            listOf(
                "_id",
                "bikeSettings",
                "garageId",
                "vin",
                "product",
                "roadsideAssistanceCountryCode",
                "typeOfRoadSideAssistance",
                "roadsideAssistanceServiceEndDate",
                "bikeModel",
                "deliveryCertificateNumber",
                "bluetoothDeviceId",
                "properties",
                "connectivityUnit",
                "updatedAt",
                "createdAt"
            )
    }

    /**
     * Maps one key/value pair of a bike's properties list. Both sides are nullable strings, so {}
     * gives a Property with key and value both null.
     */
    object PropertyAdapter : Adapter<GarageQuery.Property> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GarageQuery.Property {
            var key: String? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(selectionNames)) {
                    // Example: {"value":"v1","key":"k1"} hits index 1, then 0, and returns
                    // Property(key = "k1", value = "v1"). The key order in the JSON does not
                    // matter.
                    0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GarageQuery.Property(
                key = key,
                value = value
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.Property
        ) {
            writer.name("key")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
            // Here value is the Property being written, so value.value is its string field, not
            // the parameter itself.
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        val selectionNames = listOf("key", "value")
    }

    /**
     * Reads GarageQuery.Product from the "product" object: "appEnabled" and "appCCUs".
     */
    object AppSettingsAdapter : Adapter<GarageQuery.Product> {
        /**
         * Gathers "appEnabled" and "appCCUs" into locals and builds Product once selectName
         * reports the end of the object. Neither field is required.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GarageQuery.Product {
            var appEnabled: Boolean? = null
            var appCCUs: List<String?>? = null
            // A missing key and an explicit null both leave a field null, so callers cannot
            // tell them apart. A repeated key keeps the last value.
            while (true) {
                when (reader.selectName(selectionNames)) {
                    0 -> appEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // appCCUs is a nullable list of nullable strings, read without obj() because
                    // its elements are plain scalars. ["a", null] gives two entries with the
                    // second null, and [] gives an empty list.
                    1 -> appCCUs = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No !! is used, so this method never throws on absent keys itself; {} yields
            // Product(appEnabled = null, appCCUs = null).
            return GarageQuery.Product(
                appEnabled = appEnabled,
                appCCUs = appCCUs
            )
        }

        /**
         * Always writes both keys, as JSON null when a value is null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.Product
        ) {
            writer.name("appEnabled")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.appEnabled)
            writer.name("appCCUs")
            // Writes the list with the same chain used for reading, so null elements stay null on
            // output.
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.appCCUs)
        }

        /**
         * appEnabled must stay at index 0 and appCCUs at index 1 to match the when branches.
         */
        val selectionNames = listOf("appEnabled", "appCCUs")
    }

    /**
     * Maps the bike model object. Five fields are required: "_id" (stored as id), "modelYear",
     * "brandName", "articleId" and "articleName". The rest may be missing or null. Thumbnails,
     * images, techData and plugins are handed to their own adapters.
     */
    object BikeModelAdapter : Adapter<GarageQuery.BikeModel> {
        /**
         * Reads keys by index into fifteen locals, then checks the required ones with !! while
         * building. Example: "_id":"m1", "modelYear":2020, "brandName":"B", "articleId":"a1" and
         * "articleName":"n" alone yield a BikeModel with those five set and all lists, plugins and
         * optional strings null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarageQuery.BikeModel {
            var bikeModelId: String? = null
            var modelYear: Int? = null
            var thumbnails: List<GarageQuery.Thumbnail?>? = null
            var images: List<GarageQuery.Image?>? = null
            var brand: Int? = null
            var brandName: String? = null
            var articleId: String? = null
            var segment: String? = null
            var colour: String? = null
            var spec: String? = null
            var articleName: String? = null
            var techData: List<GarageQuery.TechDatum?>? = null
            var plugins: GarageQuery.Plugins? = null
            var createdAt: String? = null
            var updatedAt: String? = null
            while (true) {
                when (reader.selectName(selectionNames)) {
                    0 -> bikeModelId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // modelYear uses the non-nullable IntAdapter, while brand at index 4 uses
                    // NullableIntAdapter. So "modelYear": null fails here, but "brand": null is
                    // accepted.
                    1 -> modelYear = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Thumbnails and images use the same list-of-nullable-objects chain. Each
                    // element goes to its adapter inside obj(), and that adapter in turn reads a
                    // "frontView" list of link objects.
                    2 -> thumbnails =
                        ThumbnailsAdapter.obj().nullable().list().nullable()
                            .fromJson(reader, customScalarAdapters)

                    3 -> images =
                        ImagesAdapter.obj().nullable().list().nullable()
                            .fromJson(reader, customScalarAdapters)

                    4 -> brand = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // brandName, articleId at index 6 and articleName at index 10 use the
                    // non-nullable StringAdapter, so explicit nulls for them fail at the read.
                    5 -> brandName = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> articleId = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> segment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> colour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> spec = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> articleName = StringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> techData =
                        TechDataEntryAdapter.obj().nullable().list().nullable()
                            .fromJson(reader, customScalarAdapters)

                    // plugins is a single object, not a list, and BikeFeaturesAdapter reads it.
                    12 -> plugins = BikeFeaturesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    13 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The JSON key "_id" goes into the constructor parameter named id. Each !! throws
            // NullPointerException when its key was absent. A model missing articleName, for
            // instance, aborts parsing of the enclosing bike and of the garage around it.
            return GarageQuery.BikeModel(
                id = bikeModelId!!,
                modelYear = modelYear!!,
                thumbnails = thumbnails,
                images = images,
                brand = brand,
                brandName = brandName!!,
                articleId = articleId!!,
                segment = segment,
                colour = colour,
                spec = spec,
                articleName = articleName!!,
                techData = techData,
                plugins = plugins,
                createdAt = createdAt,
                updatedAt = updatedAt
            )
        }

        /**
         * Writes every key in selectionNames order. Required fields go through the non-nullable
         * String and Int adapters; the rest are written as values or JSON null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.BikeModel
        ) {
            // value.id is written under "_id", matching the key fromJson reads.
            writer.name("_id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("modelYear")
            IntAdapter.toJson(writer, customScalarAdapters, value.modelYear)
            writer.name("thumbnails")
            ThumbnailsAdapter.obj().nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.thumbnails)
            writer.name("images")
            ImagesAdapter.obj().nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.images)
            writer.name("brand")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.brand)
            writer.name("brandName")
            StringAdapter.toJson(writer, customScalarAdapters, value.brandName)
            writer.name("articleId")
            StringAdapter.toJson(writer, customScalarAdapters, value.articleId)
            writer.name("segment")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.segment)
            writer.name("colour")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.colour)
            writer.name("spec")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.spec)
            writer.name("articleName")
            StringAdapter.toJson(writer, customScalarAdapters, value.articleName)
            writer.name("techData")
            TechDataEntryAdapter.obj().nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.techData)
            writer.name("plugins")
            BikeFeaturesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.plugins)
            writer.name("createdAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("updatedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        }

        /**
         * Fifteen names for indices 0 to 14; the when branches in fromJson are numbered against
         * this exact order.
         */
        val selectionNames =
            listOf(
                "_id",
                "modelYear",
                "thumbnails",
                "images",
                "brand",
                "brandName",
                "articleId",
                "segment",
                "colour",
                "spec",
                "articleName",
                "techData",
                "plugins",
                "createdAt",
                "updatedAt"
            )
    }

    /**
     * Maps one element of the model's images list. It holds only a "frontView" list of link
     * objects, which ImageLinkAdapter parses.
     */
    object ImagesAdapter : Adapter<GarageQuery.Image> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarageQuery.Image {
            var imageFrontView: List<GarageQuery.ImageFrontView?>? = null
            // With one name, selectName returns 0 only for "frontView". Any other value it returns
            // ends the loop, so no when/else is needed.
            while (reader.selectName(selectionNames) == 0) {
                // The Kotlin field imageFrontView is filled from the JSON key "frontView". For
                // "frontView": [{"type":"t","href":"h"}] it becomes a one-element list.
                imageFrontView =
                    ImageLinkAdapter.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
            }
            return GarageQuery.Image(
                imageFrontView = imageFrontView
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.Image
        ) {
            // Writes under "frontView", the key fromJson reads, not under the property name.
            writer.name("frontView")
            ImageLinkAdapter.obj().nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.imageFrontView)
        }

        val selectionNames = listOf("frontView")
    }

    /**
     * Maps a single link object with optional "type" and "href" strings. Both may be missing or
     * null, so {} yields ImageFrontView with both null.
     */
    object ImageLinkAdapter : Adapter<GarageQuery.ImageFrontView> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GarageQuery.ImageFrontView {
            var type: String? = null
            var href: String? = null
            while (true) {
                when (reader.selectName(selectionNames)) {
                    0 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> href = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GarageQuery.ImageFrontView(
                type = type,
                href = href
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.ImageFrontView
        ) {
            // Both keys are always written, with null values as JSON null.
            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("href")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.href)
        }

        val selectionNames = listOf("type", "href")
    }

    /**
     * Same shape as ImagesAdapter, but for thumbnails: one "frontView" list whose elements
     * ThumbnailLinkAdapter parses.
     */
    object ThumbnailsAdapter : Adapter<GarageQuery.Thumbnail> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarageQuery.Thumbnail {
            var thumbnailFrontView: List<GarageQuery.ThumbnailFrontView?>? = null
            // The == 0 test stops at the end of the object, since "frontView" is the only name
            // selectName can match here.
            while (reader.selectName(selectionNames) == 0) {
                thumbnailFrontView =
                    ThumbnailLinkAdapter.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
            }
            // The constructor parameter is spelled thumnailFrontView; it receives the list read
            // from "frontView".
            return GarageQuery.Thumbnail(
                thumnailFrontView = thumbnailFrontView
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.Thumbnail
        ) {
            // Reads value.thumnailFrontView, the same property the constructor fills, and writes
            // it under "frontView".
            writer.name("frontView")
            ThumbnailLinkAdapter.obj().nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.thumnailFrontView)
        }

        val selectionNames = listOf("frontView")
    }

    /**
     * Reads and writes the same "type"/"href" pair as ImageLinkAdapter, but into
     * GarageQuery.ThumbnailFrontView. A change to the link keys has to be made in both adapters.
     */
    object ThumbnailLinkAdapter : Adapter<GarageQuery.ThumbnailFrontView> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GarageQuery.ThumbnailFrontView {
            var type: String? = null
            var href: String? = null
            while (true) {
                when (reader.selectName(selectionNames)) {
                    0 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> href = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GarageQuery.ThumbnailFrontView(
                type = type,
                href = href
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.ThumbnailFrontView
        ) {
            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("href")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.href)
        }

        val selectionNames = listOf("type", "href")
    }

    /**
     * Maps one entry of the model's techData list: a nullable key and value string pair, like
     * PropertyAdapter, but into GarageQuery.TechDatum.
     */
    object TechDataEntryAdapter : Adapter<GarageQuery.TechDatum> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarageQuery.TechDatum {
            var key: String? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(selectionNames)) {
                    // Example: {"key":"k"} hits only index 0, so the returned TechDatum has key
                    // "k" and value null.
                    0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GarageQuery.TechDatum(
                key = key,
                value = value
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.TechDatum
        ) {
            // Here value.value is the TechDatum's value field; value on its own is the whole
            // entry.
            writer.name("key")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        val selectionNames = listOf("key", "value")
    }

    /**
     * Maps the model's "plugins" object. Each of its six keys holds a nested object that its own
     * adapter reads inside obj() and nullable(), and none of them is required.
     */
    object BikeFeaturesAdapter : Adapter<GarageQuery.Plugins> {
        /**
         * Builds Plugins from whichever of the six sub-objects are present. For
         * {"baseService":{"available":true}}, only baseService is set and the other five are null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarageQuery.Plugins {
            var navigation: GarageQuery.Navigation? = null
            var wifiConfigService: GarageQuery.WifiConfigService? = null
            var baseService: GarageQuery.BaseService? = null
            var userSettings: GarageQuery.UserSettings? = null
            var suspensionRecommendation: GarageQuery.SuspensionRecommendation? = null
            var trackLogging: GarageQuery.TrackLogging? = null
            while (true) {
                when (reader.selectName(selectionNames)) {
                    0 -> navigation =
                        NavigationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                    1 -> wifiConfigService =
                        WifiConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                    2 -> baseService =
                        BaseServiceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                    3 -> userSettings =
                        UserSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                    // suspensionRecommendation goes to SuspensionAdapter, the entry point to the
                    // sag and suspension settings objects.
                    4 -> suspensionRecommendation = SuspensionAdapter.obj().nullable().fromJson(
                        reader, customScalarAdapters
                    )

                    5 -> trackLogging =
                        TrackLoggingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // There are no !! checks at this level. Failures from nested required fields, such as
            // the sag settings type, pass up from the child adapters.
            return GarageQuery.Plugins(
                navigation = navigation,
                wifiConfigService = wifiConfigService,
                baseService = baseService,
                userSettings = userSettings,
                suspensionRecommendation = suspensionRecommendation,
                trackLogging = trackLogging,
            )
        }

        /**
         * Writes all six keys in selectionNames order, with JSON null for sub-objects that are
         * null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.Plugins
        ) {
            writer.name("navigation")
            NavigationAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.navigation)
            writer.name("wifiConfigService")
            WifiConfigAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.wifiConfigService)
            writer.name("baseService")
            BaseServiceAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.baseService)
            writer.name("userSettings")
            UserSettingsAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.userSettings)
            writer.name("suspensionRecommendation")
            SuspensionAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.suspensionRecommendation)
            writer.name("trackLogging")
            TrackLoggingAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.trackLogging)
        }

        /**
         * Indices 0 to 5; trackLogging at index 5 is the last branch before else.
         */
        val selectionNames =
            listOf(
                "navigation",
                "wifiConfigService",
                "baseService",
                "userSettings",
                "suspensionRecommendation",
                "trackLogging"
            )
    }

    /**
     * Maps the navigation plugin: an "available" flag and two nullable strings, "nav" and "basic",
     * all optional.
     */
    object NavigationAdapter : Adapter<GarageQuery.Navigation> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GarageQuery.Navigation {
            var available: Boolean? = null
            var nav: String? = null
            var basic: String? = null
            while (true) {
                // Example: {"available":false,"basic":"x"} hits indices 0 and 2 and leaves nav
                // null. false is kept as given, not turned into null.
                when (reader.selectName(selectionNames)) {
                    0 -> available = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> nav = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> basic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GarageQuery.Navigation(
                available = available,
                nav = nav,
                basic = basic
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.Navigation
        ) {
            // Writes the three keys in list order, nulls included.
            writer.name("available")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available)
            writer.name("nav")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.nav)
            writer.name("basic")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.basic)
        }

        val selectionNames = listOf("available", "nav", "basic")
    }

    /**
     * Maps the wifi config plugin: an optional "available" flag and an optional
     * "bluetoothDeviceName" string.
     */
    object WifiConfigAdapter : Adapter<GarageQuery.WifiConfigService> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GarageQuery.WifiConfigService {
            var available: Boolean? = null
            var bluetoothDeviceName: String? = null
            while (true) {
                when (reader.selectName(selectionNames)) {
                    // Example: {"bluetoothDeviceName":"d"} hits only index 1, so available stays
                    // null and bluetoothDeviceName is "d".
                    0 -> available = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> bluetoothDeviceName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GarageQuery.WifiConfigService(
                available = available,
                bluetoothDeviceName = bluetoothDeviceName
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.WifiConfigService
        ) {
            writer.name("available")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available)
            writer.name("bluetoothDeviceName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bluetoothDeviceName)
        }

        val selectionNames = listOf("available", "bluetoothDeviceName")
    }

    /**
     * Maps the base service plugin. It carries only the "available" flag, so it uses the
     * single-name == 0 loop, like ImagesAdapter.
     */
    object BaseServiceAdapter : Adapter<GarageQuery.BaseService> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarageQuery.BaseService {
            var available: Boolean? = null
            // An explicit "available": null and a missing key both leave available null. true or
            // false are kept as given, and a repeated key keeps the last value.
            while (reader.selectName(selectionNames) == 0) {
                available = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            return GarageQuery.BaseService(
                available = available
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.BaseService
        ) {
            writer.name("available")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available)
        }

        val selectionNames = listOf("available")
    }

    /**
     * Maps the user settings plugin: "available", "motorType" and "quickShifterEnabled", each
     * optional.
     */
    object UserSettingsAdapter : Adapter<GarageQuery.UserSettings> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GarageQuery.UserSettings {
            var available: Boolean? = null
            var motorType: String? = null
            var quickShifterEnabled: Boolean? = null
            while (true) {
                when (reader.selectName(selectionNames)) {
                    // Index 1 reads motorType as a string and index 2 reads a boolean. Swapping
                    // names in selectionNames without the branches would hand values to the wrong
                    // adapters.
                    0 -> available = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> motorType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> quickShifterEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GarageQuery.UserSettings(
                available = available,
                motorType = motorType,
                quickShifterEnabled = quickShifterEnabled
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.UserSettings
        ) {
            writer.name("available")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available)
            writer.name("motorType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.motorType)
            writer.name("quickShifterEnabled")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.quickShifterEnabled)
        }

        val selectionNames = listOf("available", "motorType", "quickShifterEnabled")
    }

    /**
     * Maps the suspensionRecommendation plugin: an availability flag, a rear wheel diameter as a
     * Double, and two nested objects read by SagSettingsAdapter and SuspensionSettingsAdapter.
     * None of its own keys is required, but each nested object has required fields.
     */
    object SuspensionAdapter : Adapter<GarageQuery.SuspensionRecommendation> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GarageQuery.SuspensionRecommendation {
            var available: Boolean? = null
            var wheelDiameterRear: Double? = null
            var sagSettings: GarageQuery.SagSettings? = null
            var suspensionSettings: GarageQuery.SuspensionSettings? = null
            while (true) {
                when (reader.selectName(selectionNames)) {
                    0 -> available = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // wheelDiameterRear is a Double, so an integer such as 21 in the JSON becomes
                    // 21.0.
                    1 -> wheelDiameterRear = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // A present "sagSettings" object must contain "sagSettingsType". Otherwise
                    // SagSettingsAdapter throws and this parse fails with it. A null or absent
                    // object is accepted.
                    2 -> sagSettings = SagSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Likewise, a present "suspensionSettings" object needs both "_id" and
                    // "suspensionSettingsType".
                    3 -> suspensionSettings =
                        SuspensionSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return GarageQuery.SuspensionRecommendation(
                available = available,
                wheelDiameterRear = wheelDiameterRear,
                sagSettings = sagSettings,
                suspensionSettings = suspensionSettings
            )
        }

        /**
         * Writes the four keys, giving the nested objects to the same adapters used for reading.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.SuspensionRecommendation
        ) {
            writer.name("available")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available)
            writer.name("wheelDiameterRear")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.wheelDiameterRear)
            writer.name("sagSettings")
            SagSettingsAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.sagSettings)
            writer.name("suspensionSettings")
            SuspensionSettingsAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.suspensionSettings)
        }

        val selectionNames =
            listOf("available", "wheelDiameterRear", "sagSettings", "suspensionSettings")
    }

    /**
     * Maps sag settings: a required "sagSettingsType" string, nine optional integer limits and two
     * optional timestamps.
     */
    object SagSettingsAdapter : Adapter<GarageQuery.SagSettings> {
        /**
         * Twelve indices, 0 to 11. Example: {"sagSettingsType":"s","staticMin":30,"staticMax":40}
         * hits indices 0, 2 and 3. It yields staticMin 30, staticMax 40 and all other limits null.
         * Nothing checks that a minimum is below its maximum.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarageQuery.SagSettings {
            var sagSettingsType: String? = null
            var bikeOnStandMax: Int? = null
            var staticMin: Int? = null
            var staticMax: Int? = null
            var staticOptimumMin: Int? = null
            var staticOptimumMax: Int? = null
            var riderMin: Int? = null
            var riderMax: Int? = null
            var riderOptimumMin: Int? = null
            var riderOptimumMax: Int? = null
            var createdAt: String? = null
            var updatedAt: String? = null
            while (true) {
                when (reader.selectName(selectionNames)) {
                    // Non-nullable StringAdapter: an explicit null for "sagSettingsType" fails at
                    // this read.
                    0 -> sagSettingsType = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> bikeOnStandMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> staticMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> staticMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> staticOptimumMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> staticOptimumMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> riderMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> riderMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    8 -> riderOptimumMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> riderOptimumMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    10 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // sagSettingsType!! throws NullPointerException when the key never appeared. The
            // integer limits are passed through exactly as read.
            return GarageQuery.SagSettings(
                sagSettingsType = sagSettingsType!!,
                bikeOnStandMax = bikeOnStandMax,
                staticMin = staticMin,
                staticMax = staticMax,
                staticOptimumMin = staticOptimumMin,
                staticOptimumMax = staticOptimumMax,
                riderMin = riderMin,
                riderMax = riderMax,
                riderOptimumMin = riderOptimumMin,
                riderOptimumMax = riderOptimumMax,
                createdAt = createdAt,
                updatedAt = updatedAt
            )
        }

        /**
         * Writes the type with StringAdapter and each limit as a number or JSON null, in the same
         * order as selectionNames.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.SagSettings
        ) {
            writer.name("sagSettingsType")
            StringAdapter.toJson(writer, customScalarAdapters, value.sagSettingsType)
            writer.name("bikeOnStandMax")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.bikeOnStandMax)
            writer.name("staticMin")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.staticMin)
            writer.name("staticMax")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.staticMax)
            writer.name("staticOptimumMin")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.staticOptimumMin)
            writer.name("staticOptimumMax")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.staticOptimumMax)
            writer.name("riderMin")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.riderMin)
            writer.name("riderMax")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.riderMax)
            writer.name("riderOptimumMin")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.riderOptimumMin)
            writer.name("riderOptimumMax")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.riderOptimumMax)
            writer.name("createdAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("updatedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        }

        /**
         * Indices follow this order: 0 is the type, 1 is bikeOnStandMax, 2 to 5 are the static
         * limits, 6 to 9 the rider limits, and 10 and 11 the timestamps.
         */
        val selectionNames =
            listOf(
                "sagSettingsType",
                "bikeOnStandMax",
                "staticMin",
                "staticMax",
                "staticOptimumMin",
                "staticOptimumMax",
                "riderMin",
                "riderMax",
                "riderOptimumMin",
                "riderOptimumMax",
                "createdAt",
                "updatedAt"
            )
    }

    /**
     * Maps the widest object in the query: 95 keys in all. They are a required "_id" (stored as
     * settingsId) and "suspensionSettingsType", then the fork, lsp and hsp numbers, nine weight
     * lists and two timestamps. Every value except the two required strings is an optional Double
     * or a list of optional Doubles.
     */
    object SuspensionSettingsAdapter : Adapter<GarageQuery.SuspensionSettings> {
        /**
         * Works like the smaller adapters, only wider. There is one local per key and one when
         * branch per index from 0 to 94. The constructor is called with named arguments once
         * selectName reports the end of the object.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GarageQuery.SuspensionSettings {
            // Every local starts as null, so any key absent from the JSON reaches the constructor
            // as null. The only exceptions are settingsId and suspensionSettingsType, which the !!
            // checks reject.
            var settingsId: String? = null
            var suspensionSettingsType: String? = null
            var forkPressureDefault: Double? = null
            var forkPressureWeightP1: List<Double?>? = null
            var forkPressureWeightP2: List<Double?>? = null
            var forkPressureWeightP3: List<Double?>? = null
            var forkPressureSkillBasic: Double? = null
            var forkPressureSkillAdvanced: Double? = null
            var forkPressureSkillPro: Double? = null
            var forkPressureTrackMx: Double? = null
            var forkPressureTrackEnduro: Double? = null
            var forkHeightSand: Double? = null
            var forkHeightSoft: Double? = null
            var forkHeightMedium: Double? = null
            var forkHeightHard: Double? = null
            var forkHeightCrossCountry: Double? = null
            var forkHeightClassic: Double? = null
            var forkHeightHardEnduro: Double? = null
            var lspClicksMin: Double? = null
            var lspClicksMax: Double? = null
            var lspFcClicks: Double? = null
            var lspFrClicks: Double? = null
            var lspRcClicks: Double? = null
            var lspRrClicks: Double? = null
            var lspWeightP1: List<Double?>? = null
            var lspWeightP2: List<Double?>? = null
            var lspWeightP3: List<Double?>? = null
            var lspFcSkillBasic: Double? = null
            var lspFcSkillAdvanced: Double? = null
            var lspFcSkillPro: Double? = null
            var lspFrSkillBasic: Double? = null
            var lspFrSkillAdvanced: Double? = null
            var lspFrSkillPro: Double? = null
            var lspRcSkillBasic: Double? = null
            var lspRcSkillAdvanced: Double? = null
            var lspRcSkillPro: Double? = null
            var lspRrSkillBasic: Double? = null
            var lspRrSkillAdvanced: Double? = null
            var lspRrSkillPro: Double? = null
            var lspFcTrackMx: Double? = null
            var lspFcTrackEnduro: Double? = null
            var lspFrTrackMx: Double? = null
            var lspFrTrackEnduro: Double? = null
            var lspRcTrackMx: Double? = null
            var lspRcTrackEnduro: Double? = null
            var lspRrTrackMx: Double? = null
            var lspRrTrackEnduro: Double? = null
            var lspFcSand: Double? = null
            var lspFcSoft: Double? = null
            var lspFcMedium: Double? = null
            var lspFcHard: Double? = null
            var lspFcCrossCountry: Double? = null
            var lspFcClassic: Double? = null
            var lspFcHardEnduro: Double? = null
            var lspFrSand: Double? = null
            var lspFrSoft: Double? = null
            var lspFrMedium: Double? = null
            var lspFrHard: Double? = null
            var lspFrCrossCountry: Double? = null
            var lspFrClassic: Double? = null
            var lspFrHardEnduro: Double? = null
            var lspRcSand: Double? = null
            var lspRcSoft: Double? = null
            var lspRcMedium: Double? = null
            var lspRcHard: Double? = null
            var lspRcCrossCountry: Double? = null
            var lspRcClassic: Double? = null
            var lspRcHardEnduro: Double? = null
            var lspRrSand: Double? = null
            var lspRrSoft: Double? = null
            var lspRrMedium: Double? = null
            var lspRrHard: Double? = null
            var lspRrCrossCountry: Double? = null
            var lspRrClassic: Double? = null
            var lspRrHardEnduro: Double? = null
            var hspTurnsMin: Double? = null
            var hspTurnsMax: Double? = null
            var hspRhcTurns: Double? = null
            var hspWeightP1: List<Double?>? = null
            var hspWeightP2: List<Double?>? = null
            var hspWeightP3: List<Double?>? = null
            var hspRhcSkillBasic: Double? = null
            var hspRhcSkillAdvanced: Double? = null
            var hspRhcSkillPro: Double? = null
            var hspRhcTrackMx: Double? = null
            var hspRhcTrackEnduro: Double? = null
            var hspRhcSand: Double? = null
            var hspRhcSoft: Double? = null
            var hspRhcMedium: Double? = null
            var hspRhcHard: Double? = null
            var hspRhcCrossCountry: Double? = null
            var hspRhcClassic: Double? = null
            var hspRhcHardEnduro: Double? = null
            var createdAt: String? = null
            var updatedAt: String? = null
            while (true) {
                when (reader.selectName(selectionNames)) {
                    // Index 0 and index 1 both use StringAdapter, so an explicit JSON null for
                    // either fails here.
                    0 -> settingsId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> suspensionSettingsType = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> forkPressureDefault = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // The weight lists at indices 3 to 5, 24 to 26 and 78 to 80 use
                    // NullableDoubleAdapter.list().nullable() without obj(), since their elements
                    // are plain numbers. [1, null, 2.5] gives [1.0, null, 2.5].
                    3 -> forkPressureWeightP1 =
                        NullableDoubleAdapter.list().nullable()
                            .fromJson(reader, customScalarAdapters)

                    4 -> forkPressureWeightP2 =
                        NullableDoubleAdapter.list().nullable()
                            .fromJson(reader, customScalarAdapters)

                    5 -> forkPressureWeightP3 =
                        NullableDoubleAdapter.list().nullable()
                            .fromJson(reader, customScalarAdapters)

                    // Indices 6 to 10 hold the fork pressure values for the three skill levels
                    // followed by TrackMx and TrackEnduro.
                    6 -> forkPressureSkillBasic = NullableDoubleAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    7 -> forkPressureSkillAdvanced = NullableDoubleAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    8 -> forkPressureSkillPro = NullableDoubleAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    9 -> forkPressureTrackMx = NullableDoubleAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    10 -> forkPressureTrackEnduro = NullableDoubleAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    // Indices 11 to 17 are the seven forkHeight values. The same seven suffixes,
                    // Sand through HardEnduro, recur for each lsp prefix and for hspRhc.
                    11 -> forkHeightSand = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    12 -> forkHeightSoft = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    13 -> forkHeightMedium = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    14 -> forkHeightHard = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    15 -> forkHeightCrossCountry = NullableDoubleAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    16 -> forkHeightClassic = NullableDoubleAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    17 -> forkHeightHardEnduro = NullableDoubleAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    // Indices 18 to 23 hold the click limits and the per-prefix click values, all
                    // Doubles. 18 and 19 are lspClicksMin and lspClicksMax.
                    18 -> lspClicksMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    19 -> lspClicksMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    20 -> lspFcClicks = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    21 -> lspFrClicks = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    22 -> lspRcClicks = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    23 -> lspRrClicks = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    24 -> lspWeightP1 =
                        NullableDoubleAdapter.list().nullable()
                            .fromJson(reader, customScalarAdapters)

                    25 -> lspWeightP2 =
                        NullableDoubleAdapter.list().nullable()
                            .fromJson(reader, customScalarAdapters)

                    26 -> lspWeightP3 =
                        NullableDoubleAdapter.list().nullable()
                            .fromJson(reader, customScalarAdapters)

                    // From index 27 the lsp skill values come in groups of three per prefix: Fc is
                    // 27 to 29, Fr 30 to 32, Rc 33 to 35 and Rr 36 to 38.
                    27 -> lspFcSkillBasic = NullableDoubleAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    28 -> lspFcSkillAdvanced = NullableDoubleAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    29 -> lspFcSkillPro = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    30 -> lspFrSkillBasic = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    31 -> lspFrSkillAdvanced = NullableDoubleAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    32 -> lspFrSkillPro = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    33 -> lspRcSkillBasic = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    34 -> lspRcSkillAdvanced = NullableDoubleAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    35 -> lspRcSkillPro = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    36 -> lspRrSkillBasic = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    37 -> lspRrSkillAdvanced = NullableDoubleAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    38 -> lspRrSkillPro = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // Indices 39 to 46 pair TrackMx and TrackEnduro for Fc, Fr, Rc and Rr, in that
                    // order.
                    39 -> lspFcTrackMx = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    40 -> lspFcTrackEnduro = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    41 -> lspFrTrackMx = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    42 -> lspFrTrackEnduro = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    43 -> lspRcTrackMx = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    44 -> lspRcTrackEnduro = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    45 -> lspRrTrackMx = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    46 -> lspRrTrackEnduro = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // Indices 47 to 74 hold seven surface values per prefix: Fc is 47 to 53, Fr 54
                    // to 60, Rc 61 to 67 and Rr 68 to 74. Example: "lspRcHard" is index 64, whose
                    // branch assigns lspRcHard.
                    47 -> lspFcSand = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    48 -> lspFcSoft = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    49 -> lspFcMedium = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    50 -> lspFcHard = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    51 -> lspFcCrossCountry = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    52 -> lspFcClassic = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    53 -> lspFcHardEnduro = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    54 -> lspFrSand = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    55 -> lspFrSoft = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    56 -> lspFrMedium = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    57 -> lspFrHard = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    58 -> lspFrCrossCountry = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    59 -> lspFrClassic = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    60 -> lspFrHardEnduro = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    61 -> lspRcSand = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    62 -> lspRcSoft = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    63 -> lspRcMedium = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    64 -> lspRcHard = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    65 -> lspRcCrossCountry = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    66 -> lspRcClassic = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    67 -> lspRcHardEnduro = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    68 -> lspRrSand = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    69 -> lspRrSoft = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    70 -> lspRrMedium = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    71 -> lspRrHard = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    72 -> lspRrCrossCountry = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    73 -> lspRrClassic = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    74 -> lspRrHardEnduro = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // Indices 75 to 92 cover the hsp values. The turn limits are at 75 to 77 and
                    // the weight lists at 78 to 80, followed by the hspRhc skill, track and
                    // surface values at 81 to 92.
                    75 -> hspTurnsMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    76 -> hspTurnsMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    77 -> hspRhcTurns = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    78 -> hspWeightP1 =
                        NullableDoubleAdapter.list().nullable()
                            .fromJson(reader, customScalarAdapters)

                    79 -> hspWeightP2 =
                        NullableDoubleAdapter.list().nullable()
                            .fromJson(reader, customScalarAdapters)

                    80 -> hspWeightP3 =
                        NullableDoubleAdapter.list().nullable()
                            .fromJson(reader, customScalarAdapters)

                    81 -> hspRhcSkillBasic = NullableDoubleAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    82 -> hspRhcSkillAdvanced = NullableDoubleAdapter.fromJson(
                        reader, customScalarAdapters
                    )

                    83 -> hspRhcSkillPro = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    84 -> hspRhcTrackMx = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    85 -> hspRhcTrackEnduro = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    86 -> hspRhcSand = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    87 -> hspRhcSoft = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    88 -> hspRhcMedium = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    89 -> hspRhcHard = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    90 -> hspRhcCrossCountry = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    91 -> hspRhcClassic = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    92 -> hspRhcHardEnduro = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // 93 and 94 are the last indices. Anything else selectName returns, in
                    // practice its end-of-object value, reaches else and ends the loop.
                    93 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    94 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // settingsId!! and suspensionSettingsType!! throw NullPointerException when "_id" or
            // "suspensionSettingsType" never appeared. That also fails the enclosing
            // suspensionRecommendation and, through it, the whole garage read. The other 93
            // arguments pass through as read.
            return GarageQuery.SuspensionSettings(
                settingsId = settingsId!!,
                suspensionSettingsType = suspensionSettingsType!!,
                forkPressureDefault = forkPressureDefault,
                forkPressureWeightP1 = forkPressureWeightP1,
                forkPressureWeightP2 = forkPressureWeightP2,
                forkPressureWeightP3 = forkPressureWeightP3,
                forkPressureSkillBasic = forkPressureSkillBasic,
                forkPressureSkillAdvanced = forkPressureSkillAdvanced,
                forkPressureSkillPro = forkPressureSkillPro,
                forkPressureTrackMx = forkPressureTrackMx,
                forkPressureTrackEnduro = forkPressureTrackEnduro,
                forkHeightSand = forkHeightSand,
                forkHeightSoft = forkHeightSoft,
                forkHeightMedium = forkHeightMedium,
                forkHeightHard = forkHeightHard,
                forkHeightCrossCountry = forkHeightCrossCountry,
                forkHeightClassic = forkHeightClassic,
                forkHeightHardEnduro = forkHeightHardEnduro,
                lspClicksMin = lspClicksMin,
                lspClicksMax = lspClicksMax,
                lspFcClicks = lspFcClicks,
                lspFrClicks = lspFrClicks,
                lspRcClicks = lspRcClicks,
                lspRrClicks = lspRrClicks,
                lspWeightP1 = lspWeightP1,
                lspWeightP2 = lspWeightP2,
                lspWeightP3 = lspWeightP3,
                lspFcSkillBasic = lspFcSkillBasic,
                lspFcSkillAdvanced = lspFcSkillAdvanced,
                lspFcSkillPro = lspFcSkillPro,
                lspFrSkillBasic = lspFrSkillBasic,
                lspFrSkillAdvanced = lspFrSkillAdvanced,
                lspFrSkillPro = lspFrSkillPro,
                lspRcSkillBasic = lspRcSkillBasic,
                lspRcSkillAdvanced = lspRcSkillAdvanced,
                lspRcSkillPro = lspRcSkillPro,
                lspRrSkillBasic = lspRrSkillBasic,
                lspRrSkillAdvanced = lspRrSkillAdvanced,
                lspRrSkillPro = lspRrSkillPro,
                lspFcTrackMx = lspFcTrackMx,
                lspFcTrackEnduro = lspFcTrackEnduro,
                lspFrTrackMx = lspFrTrackMx,
                lspFrTrackEnduro = lspFrTrackEnduro,
                lspRcTrackMx = lspRcTrackMx,
                lspRcTrackEnduro = lspRcTrackEnduro,
                lspRrTrackMx = lspRrTrackMx,
                lspRrTrackEnduro = lspRrTrackEnduro,
                lspFcSand = lspFcSand,
                lspFcSoft = lspFcSoft,
                lspFcMedium = lspFcMedium,
                lspFcHard = lspFcHard,
                lspFcCrossCountry = lspFcCrossCountry,
                lspFcClassic = lspFcClassic,
                lspFcHardEnduro = lspFcHardEnduro,
                lspFrSand = lspFrSand,
                lspFrSoft = lspFrSoft,
                lspFrMedium = lspFrMedium,
                lspFrHard = lspFrHard,
                lspFrCrossCountry = lspFrCrossCountry,
                lspFrClassic = lspFrClassic,
                lspFrHardEnduro = lspFrHardEnduro,
                lspRcSand = lspRcSand,
                lspRcSoft = lspRcSoft,
                lspRcMedium = lspRcMedium,
                lspRcHard = lspRcHard,
                lspRcCrossCountry = lspRcCrossCountry,
                lspRcClassic = lspRcClassic,
                lspRcHardEnduro = lspRcHardEnduro,
                lspRrSand = lspRrSand,
                lspRrSoft = lspRrSoft,
                lspRrMedium = lspRrMedium,
                lspRrHard = lspRrHard,
                lspRrCrossCountry = lspRrCrossCountry,
                lspRrClassic = lspRrClassic,
                lspRrHardEnduro = lspRrHardEnduro,
                hspTurnsMin = hspTurnsMin,
                hspTurnsMax = hspTurnsMax,
                hspRhcTurns = hspRhcTurns,
                hspWeightP1 = hspWeightP1,
                hspWeightP2 = hspWeightP2,
                hspWeightP3 = hspWeightP3,
                hspRhcSkillBasic = hspRhcSkillBasic,
                hspRhcSkillAdvanced = hspRhcSkillAdvanced,
                hspRhcSkillPro = hspRhcSkillPro,
                hspRhcTrackMx = hspRhcTrackMx,
                hspRhcTrackEnduro = hspRhcTrackEnduro,
                hspRhcSand = hspRhcSand,
                hspRhcSoft = hspRhcSoft,
                hspRhcMedium = hspRhcMedium,
                hspRhcHard = hspRhcHard,
                hspRhcCrossCountry = hspRhcCrossCountry,
                hspRhcClassic = hspRhcClassic,
                hspRhcHardEnduro = hspRhcHardEnduro,
                createdAt = createdAt,
                updatedAt = updatedAt
            )
        }

        /**
         * Writes all 95 keys in selectionNames order. The two required strings go through
         * StringAdapter, and every Double or Double list is written as its value or JSON null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.SuspensionSettings
        ) {
            // settingsId is written under "_id", matching the key fromJson reads.
            writer.name("_id")
            StringAdapter.toJson(writer, customScalarAdapters, value.settingsId)
            writer.name("suspensionSettingsType")
            StringAdapter.toJson(writer, customScalarAdapters, value.suspensionSettingsType)
            writer.name("forkPressureDefault")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.forkPressureDefault)
            writer.name("forkPressureWeightP1")
            // Weight lists are written with the same list chain used for reading, so null elements
            // inside a list are written as JSON null.
            NullableDoubleAdapter.list().nullable()
                .toJson(writer, customScalarAdapters, value.forkPressureWeightP1)
            writer.name("forkPressureWeightP2")
            NullableDoubleAdapter.list().nullable()
                .toJson(writer, customScalarAdapters, value.forkPressureWeightP2)
            writer.name("forkPressureWeightP3")
            NullableDoubleAdapter.list().nullable()
                .toJson(writer, customScalarAdapters, value.forkPressureWeightP3)
            writer.name("forkPressureSkillBasic")
            NullableDoubleAdapter.toJson(
                writer,
                customScalarAdapters,
                value.forkPressureSkillBasic
            )
            writer.name("forkPressureSkillAdvanced")
            NullableDoubleAdapter.toJson(
                writer,
                customScalarAdapters,
                value.forkPressureSkillAdvanced
            )
            writer.name("forkPressureSkillPro")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.forkPressureSkillPro)
            writer.name("forkPressureTrackMx")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.forkPressureTrackMx)
            writer.name("forkPressureTrackEnduro")
            NullableDoubleAdapter.toJson(
                writer,
                customScalarAdapters,
                value.forkPressureTrackEnduro
            )
            writer.name("forkHeightSand")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.forkHeightSand)
            writer.name("forkHeightSoft")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.forkHeightSoft)
            writer.name("forkHeightMedium")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.forkHeightMedium)
            writer.name("forkHeightHard")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.forkHeightHard)
            writer.name("forkHeightCrossCountry")
            NullableDoubleAdapter.toJson(
                writer,
                customScalarAdapters,
                value.forkHeightCrossCountry
            )
            writer.name("forkHeightClassic")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.forkHeightClassic)
            writer.name("forkHeightHardEnduro")
            NullableDoubleAdapter.toJson(
                writer,
                customScalarAdapters,
                value.forkHeightHardEnduro
            )
            writer.name("lspClicksMin")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspClicksMin)
            writer.name("lspClicksMax")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspClicksMax)
            writer.name("lspFcClicks")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFcClicks)
            writer.name("lspFrClicks")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFrClicks)
            writer.name("lspRcClicks")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRcClicks)
            writer.name("lspRrClicks")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRrClicks)
            writer.name("lspWeightP1")
            NullableDoubleAdapter.list().nullable()
                .toJson(writer, customScalarAdapters, value.lspWeightP1)
            writer.name("lspWeightP2")
            NullableDoubleAdapter.list().nullable()
                .toJson(writer, customScalarAdapters, value.lspWeightP2)
            writer.name("lspWeightP3")
            NullableDoubleAdapter.list().nullable()
                .toJson(writer, customScalarAdapters, value.lspWeightP3)
            writer.name("lspFcSkillBasic")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFcSkillBasic)
            writer.name("lspFcSkillAdvanced")
            NullableDoubleAdapter.toJson(
                writer,
                customScalarAdapters,
                value.lspFcSkillAdvanced
            )
            writer.name("lspFcSkillPro")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFcSkillPro)
            writer.name("lspFrSkillBasic")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFrSkillBasic)
            writer.name("lspFrSkillAdvanced")
            NullableDoubleAdapter.toJson(
                writer,
                customScalarAdapters,
                value.lspFrSkillAdvanced
            )
            writer.name("lspFrSkillPro")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFrSkillPro)
            writer.name("lspRcSkillBasic")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRcSkillBasic)
            writer.name("lspRcSkillAdvanced")
            NullableDoubleAdapter.toJson(
                writer,
                customScalarAdapters,
                value.lspRcSkillAdvanced
            )
            writer.name("lspRcSkillPro")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRcSkillPro)
            writer.name("lspRrSkillBasic")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRrSkillBasic)
            writer.name("lspRrSkillAdvanced")
            NullableDoubleAdapter.toJson(
                writer,
                customScalarAdapters,
                value.lspRrSkillAdvanced
            )
            writer.name("lspRrSkillPro")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRrSkillPro)
            writer.name("lspFcTrackMx")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFcTrackMx)
            writer.name("lspFcTrackEnduro")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFcTrackEnduro)
            writer.name("lspFrTrackMx")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFrTrackMx)
            writer.name("lspFrTrackEnduro")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFrTrackEnduro)
            writer.name("lspRcTrackMx")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRcTrackMx)
            writer.name("lspRcTrackEnduro")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRcTrackEnduro)
            writer.name("lspRrTrackMx")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRrTrackMx)
            writer.name("lspRrTrackEnduro")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRrTrackEnduro)
            writer.name("lspFcSand")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFcSand)
            writer.name("lspFcSoft")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFcSoft)
            writer.name("lspFcMedium")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFcMedium)
            writer.name("lspFcHard")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFcHard)
            writer.name("lspFcCrossCountry")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFcCrossCountry)
            writer.name("lspFcClassic")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFcClassic)
            writer.name("lspFcHardEnduro")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFcHardEnduro)
            writer.name("lspFrSand")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFrSand)
            writer.name("lspFrSoft")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFrSoft)
            writer.name("lspFrMedium")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFrMedium)
            writer.name("lspFrHard")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFrHard)
            writer.name("lspFrCrossCountry")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFrCrossCountry)
            writer.name("lspFrClassic")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFrClassic)
            writer.name("lspFrHardEnduro")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspFrHardEnduro)
            writer.name("lspRcSand")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRcSand)
            writer.name("lspRcSoft")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRcSoft)
            writer.name("lspRcMedium")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRcMedium)
            writer.name("lspRcHard")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRcHard)
            writer.name("lspRcCrossCountry")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRcCrossCountry)
            writer.name("lspRcClassic")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRcClassic)
            writer.name("lspRcHardEnduro")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRcHardEnduro)
            writer.name("lspRrSand")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRrSand)
            writer.name("lspRrSoft")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRrSoft)
            writer.name("lspRrMedium")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRrMedium)
            writer.name("lspRrHard")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRrHard)
            writer.name("lspRrCrossCountry")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRrCrossCountry)
            writer.name("lspRrClassic")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRrClassic)
            writer.name("lspRrHardEnduro")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lspRrHardEnduro)
            writer.name("hspTurnsMin")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hspTurnsMin)
            writer.name("hspTurnsMax")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hspTurnsMax)
            writer.name("hspRhcTurns")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hspRhcTurns)
            writer.name("hspWeightP1")
            NullableDoubleAdapter.list().nullable()
                .toJson(writer, customScalarAdapters, value.hspWeightP1)
            writer.name("hspWeightP2")
            NullableDoubleAdapter.list().nullable()
                .toJson(writer, customScalarAdapters, value.hspWeightP2)
            writer.name("hspWeightP3")
            NullableDoubleAdapter.list().nullable()
                .toJson(writer, customScalarAdapters, value.hspWeightP3)
            writer.name("hspRhcSkillBasic")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hspRhcSkillBasic)
            writer.name("hspRhcSkillAdvanced")
            NullableDoubleAdapter.toJson(
                writer,
                customScalarAdapters,
                value.hspRhcSkillAdvanced
            )
            writer.name("hspRhcSkillPro")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hspRhcSkillPro)
            writer.name("hspRhcTrackMx")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hspRhcTrackMx)
            writer.name("hspRhcTrackEnduro")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hspRhcTrackEnduro)
            writer.name("hspRhcSand")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hspRhcSand)
            writer.name("hspRhcSoft")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hspRhcSoft)
            writer.name("hspRhcMedium")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hspRhcMedium)
            writer.name("hspRhcHard")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hspRhcHard)
            writer.name("hspRhcCrossCountry")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hspRhcCrossCountry)
            writer.name("hspRhcClassic")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hspRhcClassic)
            writer.name("hspRhcHardEnduro")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hspRhcHardEnduro)
            writer.name("createdAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("updatedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        }

        /**
         * Each name's position here is the index its when branch in fromJson tests for. An
         * insertion anywhere shifts every later index, so all branches from that point on would
         * need renumbering.
         */
        val selectionNames =
            listOf(
                "_id",
                "suspensionSettingsType",
                "forkPressureDefault",
                "forkPressureWeightP1",
                "forkPressureWeightP2",
                "forkPressureWeightP3",
                "forkPressureSkillBasic",
                "forkPressureSkillAdvanced",
                "forkPressureSkillPro",
                "forkPressureTrackMx",
                "forkPressureTrackEnduro",
                "forkHeightSand",
                "forkHeightSoft",
                "forkHeightMedium",
                "forkHeightHard",
                "forkHeightCrossCountry",
                "forkHeightClassic",
                "forkHeightHardEnduro",
                "lspClicksMin",
                "lspClicksMax",
                "lspFcClicks",
                "lspFrClicks",
                "lspRcClicks",
                "lspRrClicks",
                "lspWeightP1",
                "lspWeightP2",
                "lspWeightP3",
                "lspFcSkillBasic",
                "lspFcSkillAdvanced",
                "lspFcSkillPro",
                "lspFrSkillBasic",
                "lspFrSkillAdvanced",
                "lspFrSkillPro",
                "lspRcSkillBasic",
                "lspRcSkillAdvanced",
                "lspRcSkillPro",
                "lspRrSkillBasic",
                "lspRrSkillAdvanced",
                "lspRrSkillPro",
                "lspFcTrackMx",
                "lspFcTrackEnduro",
                "lspFrTrackMx",
                "lspFrTrackEnduro",
                "lspRcTrackMx",
                "lspRcTrackEnduro",
                "lspRrTrackMx",
                "lspRrTrackEnduro",
                "lspFcSand",
                "lspFcSoft",
                "lspFcMedium",
                "lspFcHard",
                "lspFcCrossCountry",
                "lspFcClassic",
                "lspFcHardEnduro",
                "lspFrSand",
                "lspFrSoft",
                "lspFrMedium",
                "lspFrHard",
                "lspFrCrossCountry",
                "lspFrClassic",
                "lspFrHardEnduro",
                "lspRcSand",
                "lspRcSoft",
                "lspRcMedium",
                "lspRcHard",
                "lspRcCrossCountry",
                "lspRcClassic",
                "lspRcHardEnduro",
                "lspRrSand",
                "lspRrSoft",
                "lspRrMedium",
                "lspRrHard",
                "lspRrCrossCountry",
                "lspRrClassic",
                "lspRrHardEnduro",
                "hspTurnsMin",
                "hspTurnsMax",
                "hspRhcTurns",
                "hspWeightP1",
                "hspWeightP2",
                "hspWeightP3",
                "hspRhcSkillBasic",
                "hspRhcSkillAdvanced",
                "hspRhcSkillPro",
                "hspRhcTrackMx",
                "hspRhcTrackEnduro",
                "hspRhcSand",
                "hspRhcSoft",
                "hspRhcMedium",
                "hspRhcHard",
                "hspRhcCrossCountry",
                "hspRhcClassic",
                "hspRhcHardEnduro",
                "createdAt",
                "updatedAt"
            )
    }

    /**
     * Maps the bike's "bikeSettings" object into GarageQuery.BikeSettings. Its only key,
     * "connectivityUnitOffroad", is parsed by the nested ConnectivityUnitAdapter.
     */
    object OffroadConnectivityAdapter : Adapter<GarageQuery.BikeSettings> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GarageQuery.BikeSettings {
            var connectivityUnitOffroad: GarageQuery.ConnectivityUnitOffroad? = null
            // Single-name loop: selectName gives 0 for "connectivityUnitOffroad" and a different
            // value at the end of the object, which stops the loop.
            while (reader.selectName(selectionNames) == 0) {
                // ConnectivityUnitAdapter here is the nested object defined below, not the
                // imported adapter, which this file refers to only as
                // ConnectivityUnitResponseAdapter.
                connectivityUnitOffroad =
                    ConnectivityUnitAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
            }
            return GarageQuery.BikeSettings(
                connectivityUnitOffroad = connectivityUnitOffroad
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.BikeSettings
        ) {
            // Writes the key even when connectivityUnitOffroad is null, as JSON null.
            writer.name("connectivityUnitOffroad")
            ConnectivityUnitAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.connectivityUnitOffroad)
        }

        val selectionNames = listOf("connectivityUnitOffroad")
    }

    /**
     * Maps the offroad connectivity unit object: three required strings, "firmwareVersion",
     * "hardwareVersion" and "dataMatrixCode", plus two optional timestamps.
     */
    object ConnectivityUnitAdapter : Adapter<GarageQuery.ConnectivityUnitOffroad> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GarageQuery.ConnectivityUnitOffroad {
            var firmwareVersion: String? = null
            var hardwareVersion: String? = null
            var dataMatrixCode: String? = null
            var createdAt: String? = null
            var updatedAt: String? = null
            while (true) {
                when (reader.selectName(selectionNames)) {
                    // Indices 0 to 2 use the non-nullable StringAdapter, so an explicit null for
                    // any of the three fails here.
                    0 -> firmwareVersion = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> hardwareVersion = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> dataMatrixCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each !! throws NullPointerException when its key never appeared. For example,
            // {"firmwareVersion":"1","hardwareVersion":"2"} fails on dataMatrixCode, and the
            // failure passes up through the bike settings to the garage.
            return GarageQuery.ConnectivityUnitOffroad(
                firmwareVersion = firmwareVersion!!,
                hardwareVersion = hardwareVersion!!,
                dataMatrixCode = dataMatrixCode!!,
                createdAt = createdAt,
                updatedAt = updatedAt
            )
        }

        /**
         * Writes the three required strings with StringAdapter and the timestamps as strings or
         * JSON null, in the same order as selectionNames.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.ConnectivityUnitOffroad
        ) {
            writer.name("firmwareVersion")
            StringAdapter.toJson(writer, customScalarAdapters, value.firmwareVersion)
            writer.name("hardwareVersion")
            StringAdapter.toJson(writer, customScalarAdapters, value.hardwareVersion)
            writer.name("dataMatrixCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.dataMatrixCode)
            writer.name("createdAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("updatedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        }

        val selectionNames =
            listOf("firmwareVersion", "hardwareVersion", "dataMatrixCode", "createdAt", "updatedAt")
    }

    /**
     * Maps the trackLogging plugin: an optional "available" flag and an optional "href" string.
     */
    object TrackLoggingAdapter : Adapter<GarageQuery.TrackLogging> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GarageQuery.TrackLogging {
            var available: Boolean? = null
            var href: String? = null
            while (true) {
                when (reader.selectName(selectionNames)) {
                    // Example: {"href":"h"} hits only index 1, giving TrackLogging(available =
                    // null, href = "h").
                    0 -> available = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> href = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GarageQuery.TrackLogging(
                available = available,
                href = href
            )
        }

        /**
         * Always writes both keys in selectionNames order, with null values as JSON null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GarageQuery.TrackLogging
        ) {
            writer.name("available")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available)
            writer.name("href")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.href)
        }

        val selectionNames = listOf("available", "href")
    }
}
