package com.brilabex.navi.waypoint

import com.google.gson.Gson
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.sdk.position.GeoCoordinates

/**
 * @param poiName The poi name of the address.
 * @param city The city of the address.
 * @param street The street of the address.
 * @param houseNumber The house number of the address.
 * @param iso The country iso of the address.
 * @param poiCategory The poi category of the address.
 * @param postal The postal code of the address.
 */
data class WaypointPayload(
    val poiName: String? = null,
    val city: String? = null,
    val street: String? = null,
    val houseNumber: String? = null,
    val iso: String? = null,
    val poiCategory: String = "SYUnknown",
    val postal: String? = null
) {

    /**
     * The arguments follow the parameter order of getRoutePlannerAddress. Swapping postal and iso
     * would still compile, since both are String?.
     */
    fun getMultidayPlannerTitle(countryNameFormatter: CountryNameFormatter, geoCoordinates: GeoCoordinates): String =
        AddressFormatUtils.getRoutePlannerAddress(countryNameFormatter, poiName, city, street, houseNumber, postal, iso, geoCoordinates)

    /**
     * poiCategory is never null, so it is always written. Null fields are left out unless the
     * given Gson serializes nulls.
     */
    fun getJsonString(gson: Gson): String {
        return gson.toJson(this)
    }
}
