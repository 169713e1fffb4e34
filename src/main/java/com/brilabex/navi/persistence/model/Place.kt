/*
 * Holds a saved place with its title, category, address and coordinates, where type marks it as
 * home or work, and can be passed between Android components as a Parcelable. It converts to
 * PoiDataInfo through a builder and is built from PoiData. INVALID, made by the private
 * no-argument constructor, stands for no place.
 */
package com.brilabex.navi.persistence.model

import android.os.Parcelable

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.PoiDataBuilder
import com.brilabex.sdk.position.GeoCoordinates

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Place(
    var id: Long = 0,
    var title: String? = null,
    var type: Int = HOME,
    var poiCategory: String = "SYUnknown",
    var address: Address,
    var coordinates: GeoCoordinates
) : Parcelable {

    private constructor() : this(address = Address(), coordinates = GeoCoordinates.Invalid)

    fun toPoiDataInfo(): PoiDataInfo {
        val poiData = PoiDataBuilder().apply {
            setPoiName(title)
            setCoordinates(coordinates)
            setStreet(address.street)
            setHouseNumber(address.number)
            setCity(address.city)
            setPostal(address.zipCode)
            setIso(address.iso)
        }.build()
        // The two flags come straight from type, so any type other than HOME or WORK sets both to
        // false.
        return PoiDataInfo(poiData, type == HOME, type == WORK)
    }

    val isValid: Boolean
        get() {
            // Equality is structural, so a place whose fields all match INVALID fails even if
            // built elsewhere.
            return this != INVALID && coordinates.isValid
        }

    companion object {

        const val HOME = 0
        const val WORK = 1

        val INVALID = Place()

        fun createFromPoiData(poiData: PoiData): Place {
            val title = poiData.poiName
            val poiCategory = poiData.poiCategory
            val coordinates = poiData.coordinates
            val address = Address.createFromPoiData(poiData)
            // No type is passed, so the new place gets HOME and id 0.
            return Place(title = title, poiCategory = poiCategory, address = address, coordinates = coordinates)
        }
    }
}
