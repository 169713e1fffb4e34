/*
 * Fluent, mutable builder that collects PoiData fields and creates a PoiData when build() is
 * called. Each setter stores its value and returns the same builder so that calls can be chained.
 * build() reads the current state each time, so it can be called more than once. The address
 * setters come in pairs: the String overloads wrap text in NonHighlightedText, while the
 * HighlightedText overloads store the given value as is. Default values match those of PoiData.
 */
package com.brilabex.navi.poidetail

import com.brilabex.navi.search.NonHighlightedText
import com.brilabex.navi.utils.HighlightedText
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.search.ResultType

class PoiDataBuilder {

    /**
     * Starts as Invalid, and setCoordinates maps null back to Invalid, so build() never hands null
     * to PoiData's non-null coordinates.
     */
    private var coordinates = GeoCoordinates.Invalid

    private var title: HighlightedText? = null

    private var poiName: HighlightedText? = null

    private var street: HighlightedText? = null
    private var houseNumber: HighlightedText? = null
    private var city: HighlightedText? = null
    private var postal: HighlightedText? = null

    private var iso: String? = null
    private var brand: String? = null
    private var phone: String? = null
    private var url: String? = null
    private var openHours: String? = null
    private var email: String? = null
    private var poiCategory: String = "SYUnknown"

    private var dataType: ResultType = ResultType.PLACE
    
    fun build(): PoiData {
        // Arguments are positional, so their order must match PoiData's constructor. There, city
        // comes before houseNumber, unlike the field order here. Swapping them would silently mix
        // up address parts of the same type.
        return PoiData(
            coordinates,
            title,
            poiName,
            street,
            city,
            houseNumber,
            postal,
            iso,
            poiCategory,
            phone,
            email,
            url,
            brand,
            openHours,
            dataType
        )
    }

    /**
     * A bare null literal is ambiguous between the two setCity overloads, so callers must pass a
     * typed value. A null String clears any previously set city instead of wrapping it.
     */
    fun setCity(formatted: String?): PoiDataBuilder {
        city = formatted?.let { NonHighlightedText(it) }
        return this
    }

    fun setHouseNumber(formatted: String?): PoiDataBuilder {
        houseNumber = formatted?.let { NonHighlightedText(it) }
        return this
    }

    fun setPoiName(formatted: String?): PoiDataBuilder {
        poiName = formatted?.let { NonHighlightedText(it) }
        return this
    }

    fun setPostal(formatted: String?): PoiDataBuilder {
        postal = formatted?.let { NonHighlightedText(it) }
        return this
    }

    fun setStreet(formatted: String?): PoiDataBuilder {
        street = formatted?.let { NonHighlightedText(it) }
        return this
    }

    fun setCity(city: HighlightedText?): PoiDataBuilder {
        this.city = city
        return this
    }

    fun setHouseNumber(houseNumber: HighlightedText?): PoiDataBuilder {
        this.houseNumber = houseNumber
        return this
    }

    fun setPoiName(poiName: HighlightedText?): PoiDataBuilder {
        this.poiName = poiName
        return this
    }

    fun setPostal(postal: HighlightedText?): PoiDataBuilder {
        this.postal = postal
        return this
    }

    fun setStreet(street: HighlightedText?): PoiDataBuilder {
        this.street = street
        return this
    }

    fun setBrand(brand: String?): PoiDataBuilder {
        this.brand = brand
        return this
    }

    fun setCoordinates(coordinates: GeoCoordinates?): PoiDataBuilder {
        this.coordinates = coordinates ?: GeoCoordinates.Invalid
        return this
    }

    fun setDataType(dataType: ResultType): PoiDataBuilder {
        this.dataType = dataType
        return this
    }

    fun setEmail(email: String?): PoiDataBuilder {
        this.email = email
        return this
    }

    fun setIso(iso: String?): PoiDataBuilder {
        this.iso = iso
        return this
    }

    fun setOpenHours(openHours: String?): PoiDataBuilder {
        this.openHours = openHours
        return this
    }

    fun setPhone(phone: String?): PoiDataBuilder {
        this.phone = phone
        return this
    }

    /**
     * Null falls back to the same default category used by the field and by PoiData, so a built
     * PoiData never has a null category.
     */
    fun setPoiCategory(poiCategory: String?): PoiDataBuilder {
        this.poiCategory = poiCategory ?: "SYUnknown"
        return this
    }

    fun setTitle(title: HighlightedText?): PoiDataBuilder {
        this.title = title
        return this
    }

    fun setUrl(url: String?): PoiDataBuilder {
        this.url = url
        return this
    }
}
