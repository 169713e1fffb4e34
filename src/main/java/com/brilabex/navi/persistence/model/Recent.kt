/*
 * Stores a point of interest with its address, coordinates, favorite and contact flags and a
 * creation time, and can be passed between Android components as a Parcelable.
 * createFromPoiDataInfo stamps the current wall-clock time, and createFromRecent duplicates an
 * existing entry.
 */
package com.brilabex.navi.persistence.model

import android.os.Parcelable

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.sdk.position.GeoCoordinates

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Recent(
    var id: Long = 0,
    var poiName: String?,
    var poiCategory: String = "SYUnknown",
    var isFavorite: Boolean,
    var isContact: Boolean,
    var timestamp: Long,
    var address: Address,
    var coordinates: GeoCoordinates
) : Parcelable {
    companion object {

        fun createFromPoiDataInfo(poiDataInfo: PoiDataInfo): Recent {
            // The favorite title wins over the contact name, which wins over the POI name. A null
            // at each step falls through, so the result can still be null.
            val poiName: String? = poiDataInfo.favorite?.title
                ?: poiDataInfo.contact?.displayName
                ?: poiDataInfo.poiData.poiName
            val poiCategory = poiDataInfo.poiData.poiCategory
            val isFavorite = poiDataInfo.isFavorite
            val isContact = poiDataInfo.isContact
            val timestamp = System.currentTimeMillis()
            val address = Address.createFromPoiData(poiDataInfo.poiData)
            val coordinates = poiDataInfo.poiData.coordinates

            return Recent(
                poiName = poiName,
                poiCategory = poiCategory,
                isFavorite = isFavorite,
                isContact = isContact,
                timestamp = timestamp,
                address = address,
                coordinates = coordinates
            )
        }

        /**
         * Data class copy is shallow, so the address gets its own copy and edits to it leave the
         * source alone, while coordinates still share one reference.
         */
        fun createFromRecent(recent: Recent) = recent.copy(address = recent.address.copy())
    }
}
