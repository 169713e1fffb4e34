// Stand-in for the app's GraphQL backend: the in-memory data behind GraphQlBackendServer (garages and
// bikes, places, trips, Sparx/RSA cases with their service executions, customer feedback, and the
// product catalogue with owner manuals). Each operation takes its variables and answers the `data`
// object in the shape of the operation's document.
package com.veldanix.stubs.graphql

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

/** A catalogue product, as the backend's product service would hold it. */
data class CatalogProduct(
    val articleId: String,
    val articleName: String,
    val brandName: String,
    val modelYear: Int,
    val segment: String? = null,
    val spec: String? = null,
    val colour: String? = null,
    val appEnabled: Boolean = true,
    /** The connectivity units the app supports on this product ("CUO", "BCCU", "CCU2"...). */
    val appCCUs: List<String> = emptyList(),
    val wifiService: Boolean = false,
    val thumbnails: List<Pair<String, String>> = emptyList(),
    val ownerManuals: List<OwnerManual> = emptyList(),
    /** The bike model's plugins as the Garage query selects them (navigation, wifiConfigService, userSettings...). */
    val plugins: Map<String, Any?>? = null,
    /** Technical data by key ("DISPLACEMENT_NOMINAL" to "349.7": the claim checks it against the unit's VIN). */
    val techData: Map<String, String> = emptyMap(),
)

data class OwnerManual(
    val documentNumber: String,
    val fileName: String,
    val filePath: String,
    val culture: String,
    val md5Hash: String,
    val updateTimestamp: String,
)

/** Thrown for a request the backend rejects as a whole: answered as a GraphQL error. */
class GraphQlError(message: String) : RuntimeException(message)

class GraphQlBackendStore {
    private class User(val id: String) {
        val garageId: String = UUID.randomUUID().toString()
        val garageCreatedAt: String = now()
        val bikes = mutableListOf<MutableMap<String, Any?>>()
        val places = mutableListOf<MutableMap<String, Any?>>()
        val trips = mutableListOf<MutableMap<String, Any?>>()
    }

    private val users = mutableMapOf<String, User>()
    private val cases = mutableListOf<MutableMap<String, Any?>>()
    private val feedback = mutableListOf<Map<String, Any?>>()
    private val catalog = mutableListOf<CatalogProduct>()

    @Synchronized
    fun addProduct(product: CatalogProduct) {
        catalog.removeAll { it.articleId == product.articleId }
        catalog += product
    }

    /** A trip as the app's track upload leaves it on the backend (no GraphQL operation creates one). */
    @Synchronized
    fun addTrip(user: String, title: String, filePath: String, duration: Int, distance: Double, imagePaths: List<String> = emptyList()): String {
        val trips = user(user).trips
        val id = UUID.randomUUID().toString()
        val stamp = now()
        trips += mutableMapOf(
            "id" to id, "title" to title, "filePath" to filePath, "order" to trips.size + 1,
            "duration" to duration, "distance" to distance,
            "ratingFun" to null, "ratingView" to null, "ratingStreet" to null,
            "tripImages" to imagePaths.map { mutableMapOf<String, Any?>("id" to UUID.randomUUID().toString(), "imagePath" to it, "createdAt" to stamp, "updatedAt" to stamp) }.toMutableList(),
            "tripFacts" to mutableListOf<MutableMap<String, Any?>>(),
            "createdAt" to stamp, "updatedAt" to stamp,
        )
        return id
    }

    @Synchronized
    fun feedbackFor(caseId: String): List<Map<String, Any?>> = feedback.filter { it["caseId"] == caseId }

    /** Runs one operation for [user] and returns its `data` object. */
    @Synchronized
    fun execute(operationName: String, variables: Map<String, Any?>, user: String): Map<String, Any?> {
        val u = user(user)
        return when (operationName) {
            "Garage" -> mapOf("garage" to garage(u))
            "AddBike" -> mapOf("addBikeV2" to addBike(u, variables.obj("bike")))
            "UpdateBike" -> mapOf("updateBikeV2" to updateBike(u, variables.obj("bikeUpdate")))
            "DeleteBike" -> mapOf("deleteBikeV2" to deleteBike(u, variables.str("garageId"), variables.str("bikeId")))
            "Places" -> mapOf("places" to payload(u.places.toList()))
            "Place" -> mapOf("place" to placeResult(u, variables.str("placeId")) { it })
            "AddPlace" -> mapOf("addPlace" to addPlace(u, variables.obj("placeInput")))
            "UpdatePlace" -> mapOf("updatePlace" to placeResult(u, variables.str("placeId")) { place ->
                place.putAll(placeFields(variables.obj("placeInput"))); place["updatedAt"] = now(); place
            })
            "DeletePlace" -> mapOf("deletePlace" to placeResult(u, variables.str("placeId")) { place ->
                u.places.remove(place); renumber(u.places); place
            })
            "ChangePlaceOrder" -> mapOf("changePlaceOrder" to reorder(u.places, variables.str("placeId"), variables["order"], "Place"))
            "Trips" -> mapOf("trips" to payload(u.trips.toList()))
            "Trip" -> mapOf("trip" to tripResult(u, variables.str("tripId")) { it })
            "DeleteTrip" -> mapOf("deleteTrip" to tripResult(u, variables.str("tripId")) { trip ->
                u.trips.remove(trip); renumber(u.trips); trip
            })
            "ChangeTripOrder" -> mapOf("changeTripOrder" to reorder(u.trips, variables.str("tripId"), variables["order"], "Trip"))
            "UpdateTripFacts" -> mapOf("updateTripFacts" to tripResult(u, variables.str("tripId")) { trip ->
                updateTripFacts(trip, variables["tripFacts"])
            })
            "DeleteTripImage" -> mapOf("deleteTripImage" to (u.trips.firstOrNull { it["id"] == variables.str("tripId") }?.let { trip ->
                deleteTripImage(trip, variables.str("imageId"))?.let { payload(it) } ?: error("Image")
            } ?: error("Trip")))
            "CreateSparxCase" -> mapOf("createSparxCase" to createCase(u, variables.obj("sparxCaseInput")))
            "GetSparxCases" -> mapOf("sparxCases" to activeCases(u))
            "GetServiceExecution" -> mapOf("serviceExecution" to serviceExecution(u, variables.str("caseId")))
            "CreateCustomerFeedback" -> mapOf("createCustomerFeedback" to createFeedback(u, variables))
            "OwnerManuals" -> mapOf("product" to catalog.firstOrNull { it.articleId == variables.str("articleId") }?.let { p ->
                mapOf("ownerManuals" to p.ownerManuals.map { manual(it) })
            })
            "ProductsPaginated" -> mapOf("productsPaginated" to products(variables, null, compareByDescending<CatalogProduct> { it.modelYear }.thenBy { it.articleName }))
            "ProductsPaginatedModelYear" -> mapOf("productsPaginated" to products(variables, variables.int("modelYear"), compareBy { it.articleName }))
            "SearchFilters" -> mapOf("availableProductFilters" to mapOf("data" to searchFilters(variables)))
            else -> throw GraphQlError("Unknown operation $operationName")
        }
    }

    // region garage
    private fun garage(u: User): Map<String, Any?> = mapOf(
        "_id" to u.garageId, "userId" to u.id,
        "bikes" to u.bikes.map { bike ->
            val product = catalog.firstOrNull { it.articleId == bike["articleId"] }
            mapOf(
                "bike" to mapOf(
                    "_id" to bike["_id"], "bikeSettings" to null, "garageId" to u.garageId, "vin" to bike["vin"],
                    "product" to product?.let { mapOf("appEnabled" to it.appEnabled, "appCCUs" to it.appCCUs) },
                    "roadsideAssistanceCountryCode" to bike["roadsideAssistanceCountryCode"], "typeOfRoadSideAssistance" to bike["typeOfRoadSideAssistance"],
                    "roadsideAssistanceServiceEndDate" to bike["roadsideAssistanceServiceEndDate"],
                    "bikeModel" to product?.let { bikeModel(it) },
                    "deliveryCertificateNumber" to bike["deliveryCertificateNumber"],
                    "bluetoothDeviceId" to bike["bluetoothDeviceId"], "properties" to (bike["properties"] ?: emptyList<Any>()),
                    "connectivityUnit" to bike["connectivityUnit"], "updatedAt" to bike["updatedAt"], "createdAt" to bike["createdAt"],
                ),
                "existing" to bike["existing"], "verificationPending" to false, "ownershipStatus" to "generic",
                "nickname" to bike["nickname"], "isFavorite" to bike["isFavorite"],
                "createdAt" to bike["createdAt"], "updatedAt" to bike["updatedAt"],
            )
        },
        "createdAt" to u.garageCreatedAt, "updatedAt" to (u.bikes.maxOfOrNull { it["updatedAt"] as String } ?: u.garageCreatedAt),
    )

    private fun bikeModel(p: CatalogProduct): Map<String, Any?> = mapOf(
        "_id" to p.articleId, "modelYear" to p.modelYear, "thumbnails" to thumbnails(p), "images" to thumbnails(p),
        "brand" to null, "brandName" to p.brandName, "articleId" to p.articleId, "segment" to p.segment,
        "colour" to p.colour, "spec" to p.spec, "articleName" to p.articleName, "techData" to p.techData.map { (key, value) -> mapOf("key" to key, "value" to value) },
        "plugins" to p.plugins, "createdAt" to null, "updatedAt" to null,
    )

    private fun addBike(u: User, input: Map<String, Any?>): Map<String, Any?> {
        if (input.str("garageId") != u.garageId) return status(404, "Garage ${input["garageId"]} not found")
        val stamp = now()
        val bike = mutableMapOf<String, Any?>("_id" to UUID.randomUUID().toString(), "createdAt" to stamp, "updatedAt" to stamp)
        bike.putAll(input.filterKeys { it != "garageId" })
        u.bikes += bike
        return mapOf("data" to listOf(bikeRelation(u, bike)), "status" to 200, "message" to "Bike added")
    }

    private fun bikeRelation(u: User, bike: Map<String, Any?>) = mapOf(
        "bike" to mapOf(
            "_id" to bike["_id"], "garageId" to u.garageId, "vin" to bike["vin"],
            "product" to bike["articleId"]?.let { mapOf("articleId" to it) }, "properties" to bike["properties"],
            "connectivityUnit" to bike["connectivityUnit"], "createdAt" to bike["createdAt"], "updatedAt" to bike["updatedAt"],
        ),
        "nickname" to bike["nickname"], "createdAt" to bike["createdAt"], "updatedAt" to bike["updatedAt"],
    )

    private fun updateBike(u: User, update: Map<String, Any?>): Map<String, Any?> {
        val bike = u.bikes.firstOrNull { it["_id"] == update["_id"] && update["garageId"] == u.garageId }
            ?: return mapOf("data" to null)
        bike.putAll(update.filterKeys { it != "_id" && it != "garageId" })
        bike["updatedAt"] = now()
        val product = catalog.firstOrNull { it.articleId == bike["articleId"] }
        return mapOf("data" to listOf(mapOf(
            "updatedAt" to bike["updatedAt"],
            "bike" to mapOf("_id" to bike["_id"], "product" to product?.let { mapOf("_id" to it.articleId, "updatedAt" to null, "spec" to it.spec) }),
        )))
    }

    private fun deleteBike(u: User, garageId: String?, bikeId: String?): Map<String, Any?> =
        if (garageId == u.garageId && u.bikes.removeIf { it["_id"] == bikeId }) status(200, "Bike deleted")
        else status(404, "Bike $bikeId not found")
    // endregion

    // region places and trips
    private fun placeFields(input: Map<String, Any?>) = mapOf(
        "title" to input.str("title"), "subtitle" to input["subtitle"],
        "latitude" to input["latitude"], "longitude" to input["longitude"],
    )

    private fun addPlace(u: User, input: Map<String, Any?>): Map<String, Any?> {
        val stamp = now()
        val place = mutableMapOf<String, Any?>("id" to UUID.randomUUID().toString())
        place.putAll(placeFields(input))
        place["order"] = u.places.size + 1
        place["createdAt"] = stamp
        place["updatedAt"] = stamp
        u.places += place
        return payload(place)
    }

    private fun placeResult(u: User, id: String?, action: (MutableMap<String, Any?>) -> Any?): Map<String, Any?> =
        u.places.firstOrNull { it["id"] == id }?.let { payload(action(it)) } ?: error("Place")

    private fun tripResult(u: User, id: String?, action: (MutableMap<String, Any?>) -> Any?): Map<String, Any?> =
        u.trips.firstOrNull { it["id"] == id }?.let { payload(action(it)) } ?: error("Trip")

    /** Moves the entry to position [order] (1-based, clamped) and renumbers the rest; answers the whole list. */
    private fun reorder(list: MutableList<MutableMap<String, Any?>>, id: String?, order: Any?, kind: String): Map<String, Any?> {
        val entry = list.firstOrNull { it["id"] == id } ?: return error(kind)
        list.remove(entry)
        val position = ((order as? Number)?.toInt() ?: list.size + 1).coerceIn(1, list.size + 1)
        list.add(position - 1, entry)
        renumber(list)
        entry["updatedAt"] = now()
        return payload(list.toList())
    }

    /** Lists are kept in their order; this writes each entry's 1-based position into "order". */
    private fun renumber(list: MutableList<MutableMap<String, Any?>>) {
        list.forEachIndexed { i, e -> e["order"] = i + 1 }
    }

    @Suppress("UNCHECKED_CAST")
    private fun updateTripFacts(trip: MutableMap<String, Any?>, input: Any?): List<Map<String, Any?>> {
        val facts = trip["tripFacts"] as MutableList<MutableMap<String, Any?>>
        val stamp = now()
        (input as? List<Map<String, Any?>>)?.forEach { fact ->
            val existing = facts.firstOrNull { it["key"] == fact["key"] }
            if (existing != null) {
                existing["available"] = fact["available"]; existing["updatedAt"] = stamp
            } else {
                facts += mutableMapOf("key" to fact["key"], "available" to fact["available"], "createdAt" to stamp, "updatedAt" to stamp)
            }
        }
        trip["updatedAt"] = stamp
        return facts.toList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun deleteTripImage(trip: MutableMap<String, Any?>, imageId: String?): Map<String, Any?>? {
        val images = trip["tripImages"] as MutableList<MutableMap<String, Any?>>
        val image = images.firstOrNull { it["id"] == imageId } ?: return null
        images.remove(image)
        trip["updatedAt"] = now()
        return image
    }
    // endregion

    // region Sparx cases and feedback
    @Suppress("UNCHECKED_CAST")
    private fun createCase(u: User, input: Map<String, Any?>): Map<String, Any?> {
        val driver = input["DriverDetails"] as? Map<String, Any?>
        val coordinates = (input["VehicleLocation"] as? Map<String, Any?>)?.get("Coordinates") as? Map<String, Any?>
        val category = (input["Breakdown"] as? Map<String, Any?>)?.get("Category")
        if (driver?.get("FirstName") == null || coordinates?.get("Latitude") == null || category == null) {
            return mapOf("caseId" to null, "status" to 400, "message" to "DriverDetails, VehicleLocation.Coordinates and Breakdown are required")
        }
        val id = UUID.randomUUID().toString()
        cases += mutableMapOf(
            "Id" to id, "user" to u.id, "input" to input,
            "CaseNumber" to "RSA-%06d".format(cases.size + 1), "Status" to "Requested", "LastUpdatedAt" to now(),
            "Patrol" to null, "EstimatedArrivalTime" to null,
        )
        return mapOf("caseId" to id, "status" to 200, "message" to "Case created")
    }

    /**
     * The assistance provider's side of a case (its dispatcher): the case gets [status], and with a
     * patrol its company, position and arrival time. Returns false for an unknown case.
     */
    @Synchronized
    fun dispatch(caseId: String, status: String, patrolCompany: String? = null, latitude: Double? = null, longitude: Double? = null, arrival: Instant? = null): Boolean {
        val case = cases.firstOrNull { it["Id"] == caseId } ?: return false
        case["Status"] = status
        if (patrolCompany != null) {
            case["Patrol"] = mapOf(
                "CompanyName" to patrolCompany, "CallCenterPhoneNumber" to null, "DriverPhoneNumber" to null,
                "RealtimePosition" to if (latitude != null && longitude != null) mapOf("Latitude" to latitude, "Longitude" to longitude) else null,
            )
        }
        if (arrival != null) case["EstimatedArrivalTime"] = arrivalStamp.format(arrival)
        case["LastUpdatedAt"] = now()
        return true
    }

    /** The stored case input of [caseId] as the app sent it (null for an unknown case). */
    @Synchronized
    fun caseInput(caseId: String): Map<String, Any?>? {
        @Suppress("UNCHECKED_CAST")
        return cases.firstOrNull { it["Id"] == caseId }?.get("input") as Map<String, Any?>?
    }

    @Suppress("UNCHECKED_CAST")
    private fun activeCases(u: User): Map<String, Any?> = mapOf(
        "status" to 200, "message" to "OK",
        "data" to cases.filter { it["user"] == u.id && it["Status"] != "Closed" }.map { case ->
            val coordinates = ((case["input"] as Map<String, Any?>)["VehicleLocation"] as Map<String, Any?>)["Coordinates"] as Map<String, Any?>
            mapOf(
                "Id" to case["Id"],
                "VehicleLocation" to mapOf("Coordinates" to mapOf("Latitude" to coordinates["Latitude"], "Longitude" to coordinates["Longitude"])),
                "ServiceExecution" to mapOf("CaseNumber" to case["CaseNumber"], "Status" to case["Status"], "LastUpdatedAt" to case["LastUpdatedAt"]),
            )
        },
    )

    private fun serviceExecution(u: User, caseId: String?): Map<String, Any?> {
        val case = cases.firstOrNull { it["Id"] == caseId && it["user"] == u.id }
            ?: return mapOf("CaseNumber" to null, "Status" to null, "Patrol" to null, "EstimatedArrivalTime" to null,
                "LastUpdatedAt" to null, "status" to 404, "message" to "Case $caseId not found")
        return mapOf(
            "CaseNumber" to case["CaseNumber"], "Status" to case["Status"], "Patrol" to case["Patrol"], "EstimatedArrivalTime" to case["EstimatedArrivalTime"],
            "LastUpdatedAt" to case["LastUpdatedAt"], "status" to 200, "message" to "OK",
        )
    }

    private fun createFeedback(u: User, variables: Map<String, Any?>): Map<String, Any?> {
        val caseId = variables.str("caseId")
        if (cases.none { it["Id"] == caseId && it["user"] == u.id }) return status(404, "Case $caseId not found")
        feedback += mapOf("caseId" to caseId, "user" to u.id, "feedback" to variables["customerFeedbackInput"])
        return status(200, "Feedback received")
    }
    // endregion

    // region catalogue
    private fun thumbnails(p: CatalogProduct) =
        if (p.thumbnails.isEmpty()) emptyList() else listOf(mapOf("frontView" to p.thumbnails.map { (type, href) -> mapOf("type" to type, "href" to href) }))

    private fun manual(m: OwnerManual) = mapOf(
        "documentNumber" to m.documentNumber, "fileName" to m.fileName, "filePath" to m.filePath,
        "culture" to m.culture, "md5Hash" to m.md5Hash, "updateTimestamp" to m.updateTimestamp,
    )

    /** filters { brandName appEnabled: true segment [modelYear eq] }, query on the article name, cursor = offset. */
    private fun products(v: Map<String, Any?>, modelYear: Int?, order: Comparator<CatalogProduct>): Map<String, Any?> {
        val query = v.str("query").orEmpty()
        val matching = catalog.filter {
            it.appEnabled && it.brandName == v.str("brand") && (v.str("segment").isNullOrEmpty() || it.segment == v.str("segment")) &&
                (modelYear == null || it.modelYear == modelYear) && it.articleName.contains(query, ignoreCase = true)
        }.sortedWith(order)
        val from = v.str("nextPage")?.toIntOrNull() ?: 0
        val pageSize = v.int("pageSize") ?: matching.size
        val page = matching.drop(from).take(pageSize)
        val next = from + page.size
        return mapOf(
            "data" to page.map {
                mapOf("articleName" to it.articleName, "modelYear" to it.modelYear, "articleId" to it.articleId,
                    "segment" to it.segment, "spec" to it.spec, "thumbnails" to thumbnails(it), "colour" to it.colour)
            },
            "paginationInfo" to mapOf("nextPageCursor" to if (next < matching.size) next.toString() else null),
        )
    }

    private fun searchFilters(v: Map<String, Any?>): Map<String, Any?> {
        val matching = catalog.filter {
            (v["brandName"] == null || it.brandName == v["brandName"]) && (v["modelYear"] == null || it.modelYear == v.int("modelYear")) &&
                (v["segment"] == null || it.segment == v["segment"]) && (v["appEnabled"] == null || it.appEnabled == v["appEnabled"]) &&
                (v["spec"] == null || it.spec == v["spec"]) && (v["wifiService"] == null || it.wifiService == v["wifiService"])
        }
        return mapOf(
            "modelYears" to matching.map { it.modelYear }.distinct().sortedDescending(),
            "segments" to matching.mapNotNull { it.segment }.distinct().sorted(),
        )
    }
    // endregion

    private fun user(id: String) = users.getOrPut(id) { User(id) }

    private fun payload(data: Any?) = mapOf("data" to data, "status" to 200, "message" to "OK", "errors" to emptyList<Any>())

    private fun error(kind: String) = mapOf(
        "data" to null, "status" to 404, "message" to "$kind not found",
        "errors" to listOf(mapOf("errorCode" to "NOT_FOUND", "message" to "$kind not found")),
    )

    private fun status(status: Int, message: String) = mapOf("status" to status, "message" to message)

    companion object {
        /** As the backend writes its stamps: ISO 8601 in UTC with milliseconds ("2024-05-01T10:00:00.000Z"). */
        private val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

        private fun now(): String = stamp.format(Instant.now())

        /** Arrival times with a numeric zone offset ("2024-05-01T10:15:00+0000"). */
        private val arrivalStamp = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC)

        @Suppress("UNCHECKED_CAST")
        private fun Map<String, Any?>.obj(name: String): Map<String, Any?> =
            this[name] as? Map<String, Any?> ?: throw GraphQlError("Variable \$$name is required")

        private fun Map<String, Any?>.str(name: String): String? = this[name]?.toString()

        private fun Map<String, Any?>.int(name: String): Int? = (this[name] as? Number)?.toInt()
    }
}
