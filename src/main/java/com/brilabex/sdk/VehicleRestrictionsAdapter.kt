/*
 * Converts Routing.VehicleRestrictionsSettings to and from a flat JSON array of seventeen
 * integers, where each array position stands for one fixed field. Moshi calls the annotated
 * methods once this object is registered with it as an adapter. fromJson and toJson share one
 * position order, so writing a value and reading it back returns the same numbers.
 */
package com.brilabex.sdk

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Parses JSON array to [com.brilabex.sdk.Routing.VehicleRestrictionsSettings]
 */
internal object VehicleRestrictionsAdapter {

    @FromJson
    fun fromJson(vehicleRestrictions: List<Int>): Routing.VehicleRestrictionsSettings? {
        // Any other length yields null instead of an error. A 16- or 18-element array therefore
        // leaves the restrictions unset; extra trailing entries are not ignored.
        if (vehicleRestrictions.size != 17) return null
        // Each index maps to one fixed field, for example 14 to width and 15 to height. Any
        // reordering here needs the same change in toJson.
        return Routing.VehicleRestrictionsSettings(
            totalWeight = vehicleRestrictions[0],
            axleWeight = vehicleRestrictions[1],
            tandemWeight = vehicleRestrictions[2],
            tridemWeight = vehicleRestrictions[3],
            otherWeight = vehicleRestrictions[4],
            unladenWeight = vehicleRestrictions[5],
            totalLength = vehicleRestrictions[6],
            axleLength = vehicleRestrictions[7],
            trailerLength = vehicleRestrictions[8],
            tractorLength = vehicleRestrictions[9],
            kingpinLastAxle = vehicleRestrictions[10],
            kingpinLastTandem = vehicleRestrictions[11],
            kingpinEndTrailer = vehicleRestrictions[12],
            otherLength = vehicleRestrictions[13],
            width = vehicleRestrictions[14],
            height = vehicleRestrictions[15],
            totalCombinationWeight = vehicleRestrictions[16]
        )
    }

    @ToJson
    fun toJson(vehicleRestrictions: Routing.VehicleRestrictionsSettings): List<Int> {
        // Always emits exactly seventeen entries in the order fromJson reads them, so its output
        // passes the size check there.
        return listOf(
            vehicleRestrictions.totalWeight,
            vehicleRestrictions.axleWeight,
            vehicleRestrictions.tandemWeight,
            vehicleRestrictions.tridemWeight,
            vehicleRestrictions.otherWeight,
            vehicleRestrictions.unladenWeight,
            vehicleRestrictions.totalLength,
            vehicleRestrictions.axleLength,
            vehicleRestrictions.trailerLength,
            vehicleRestrictions.tractorLength,
            vehicleRestrictions.kingpinLastAxle,
            vehicleRestrictions.kingpinLastTandem,
            vehicleRestrictions.kingpinEndTrailer,
            vehicleRestrictions.otherLength,
            vehicleRestrictions.width,
            vehicleRestrictions.height,
            vehicleRestrictions.totalCombinationWeight
        )
    }
}
