/*
 * Parcelable value holding a place's position, its highlighted title and address parts, and plain
 * contact, category and type data. Only coordinates is required and every other field has a
 * default, so PoiDataBuilder or named-argument calls set just what they know. The plain-text
 * getters read through the highlighted fields, and EMPTY pairs Invalid coordinates with all
 * defaults.
 */
package com.brilabex.navi.poidetail

import android.os.Parcelable

import com.brilabex.navi.utils.HighlightedText
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.search.ResultType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PoiData(
    val coordinates: GeoCoordinates,
    val title: HighlightedText? = null,
    val poiNameHighlighted: HighlightedText? = null,
    val streetHighlighted: HighlightedText? = null,
    val cityHighlighted: HighlightedText? = null,
    val houseNumberHighlighted: HighlightedText? = null,
    val postalHighlighted: HighlightedText? = null,
    val iso: String? = null,
    val poiCategory: String = "SYUnknown",
    val phone: String? = null,
    val email: String? = null,
    val url: String? = null,
    val brand: String? = null,
    val openHours: String? = null,
    val dataType: ResultType = ResultType.PLACE
) : Parcelable {

    /**
     * Creates copy of this PoiData keeping only the address parts,
     * with the new updated position
     */
    fun copyByAddressWithUpdatedPosition(updatedPosition: GeoCoordinates): PoiData {
        // Title, poiName and all contact fields are left out, so they fall back to their defaults;
        // poiCategory and dataType reset to the defaults even if this instance held others.
        return PoiData(
            coordinates = updatedPosition,
            streetHighlighted = this.streetHighlighted,
            cityHighlighted = this.cityHighlighted,
            houseNumberHighlighted = this.houseNumberHighlighted,
            postalHighlighted = this.postalHighlighted,
            iso = this.iso
        )
    }

    /**
     * These getters yield null when their highlighted field is null; they are not constructor
     * properties, so equals, copy and parceling ignore them.
     */
    val poiName: String? get() = poiNameHighlighted?.text
    val street: String? get() = streetHighlighted?.text
    val city: String? get() = cityHighlighted?.text
    val houseNumber: String? get() = houseNumberHighlighted?.text
    val postal: String? get() = postalHighlighted?.text

    companion object {
        val EMPTY = PoiData(coordinates = GeoCoordinates.Invalid)
    }
}
