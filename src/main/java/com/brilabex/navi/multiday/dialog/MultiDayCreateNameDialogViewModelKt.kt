/*
 * Builds a default trip name from a (start, destination) pair of POIs. With no POIs it returns an
 * empty string, and with one it returns that POI's city-address-or-name. With both it returns "A
 * -> B".
 */
@file:JvmName("MultiDayCreateNameDialogViewModelKt")

package com.brilabex.navi.multiday.dialog

import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.utils.extensions.getCityAddressOrPoiName
import com.brilabex.navi.utils.extensions.getCityOrPoiName
import com.brilabex.navi.utils.extensions.toWaypointPayload

fun Pair<PoiData?, PoiData?>.getDefaultMultiDayTitle(): String = when {
    second == null && first == null -> ""

    first == null && second != null -> second!!.toWaypointPayload().getCityAddressOrPoiName()

    second == null  && first != null -> first!!.toWaypointPayload().getCityAddressOrPoiName()

    first == null -> ""

    second == null -> ""

    // Same country and same city uses the fuller city-address form on both sides; same country but
    // different cities, or different countries, uses the city-or-POI-name form.
    first!!.iso == second!!.iso -> if (first!!.city == second!!.city) {
        first!!.toWaypointPayload().getCityAddressOrPoiName() + " -> " + second!!.toWaypointPayload().getCityAddressOrPoiName()
    } else {
        first!!.toWaypointPayload().getCityOrPoiName() + " -> " + second!!.toWaypointPayload().getCityOrPoiName()
    }

    else -> first!!.toWaypointPayload().getCityOrPoiName() + " -> " + second!!.toWaypointPayload().getCityOrPoiName()
}
