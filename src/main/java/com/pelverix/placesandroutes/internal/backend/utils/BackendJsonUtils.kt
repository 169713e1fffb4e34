/*
 * Serializes Place and Route into JSON strings. Each is first turned into a Map of plain values,
 * with the id as a string, the type by enum name and times as backend UTC timestamps, and a
 * default Gson then encodes that map. Both kinds carry currentSchemaVersion.
 */
package com.pelverix.placesandroutes.internal.backend.utils

import com.google.gson.Gson
import com.pelverix.placesandroutes.Place
import com.pelverix.placesandroutes.Route

internal const val currentSchemaVersion = 1

// places

internal fun Place.toJson(): String {
    val json = Gson()
    return json.toJson(
        this.toJsonRepresentation()
    )
}

/**
 * The keys are the stored JSON field names; latitude and longitude are shortened to lat and lon.
 */
private fun Place.toJsonRepresentation(): Map<String, Any?> {
    return mapOf(
        "schemaVersion" to currentSchemaVersion,
        "id" to this.id.toString(),
        "name" to this.name,
        "type" to this.type.name,
        "creationTime" to this.creationTime.toBackendTimestamp(),
        "updatedTime" to this.updatedTime.toBackendTimestamp(),
        "source" to this.source,
        "lat" to this.latitude,
        "lon" to this.longitude,
        "address" to this.address?.let {
            // The address becomes a nested object, built only when an address is present.
            mapOf(
                "street" to it.street,
                "houseNumber" to it.houseNumber,
                "zip" to it.zip,
                "city" to it.city,
                "countryIso" to it.countryIso,
            )
        },
        "poiCategories" to this.poiCategories
    )
}

internal fun Route.toJson(): String {
    val json = Gson()
    return json.toJson(
        this.toJsonRepresentation()
    )
}

/**
 * Routes write only the version, identity, name, timestamps and source.
 */
private fun Route.toJsonRepresentation(): Map<String, Any?> {
    return mapOf(
        "schemaVersion" to currentSchemaVersion,
        "id" to this.id.toString(),
        "name" to this.name,
        "creationTime" to this.creationTime.toBackendTimestamp(),
        "updatedTime" to this.updatedTime.toBackendTimestamp(),
        "source" to this.source
    )
}
