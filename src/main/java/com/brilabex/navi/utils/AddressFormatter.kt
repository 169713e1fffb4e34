/*
 * Wraps AddressFormatUtils for PoiData and binds the injected CountryNameFormatter into the calls
 * that need a country name. Each method reads fields from PoiData and forwards them positionally
 * to one static overload. The highlighted title uses the highlighted field variants so that it
 * returns HighlightedText.
 */
package com.brilabex.navi.utils

import com.brilabex.navi.poidetail.PoiData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddressFormatter @Inject constructor(private val countryNameFormatter: CountryNameFormatter) {

    /**
     * Method returns full address in format:
     * - PoiName,<br></br>
     * - Street with house number, City,<br></br>
     * - Country
     */
    fun createFullAddress(poiData: PoiData): String {
        return AddressFormatUtils.createFullAddress(poiData, countryNameFormatter)
    }

    fun createStreetWithHouseNumberAndCity(poiData: PoiData): String {
        // Goes through the four-argument overload, which inserts null as the second argument of
        // the five-argument one.
        return AddressFormatUtils.createStreetWithHouseNumberAndCity(
            poiData.city,
            poiData.street,
            poiData.houseNumber,
            poiData.iso
        )
    }

    fun generateAddressSubtitle(poiData: PoiData): String {
        return AddressFormatUtils.generateAddressSubtitle(
            countryNameFormatter, poiData.poiName,
            poiData.city, poiData.street, poiData.houseNumber, poiData.postal, poiData.iso
        )
    }

    fun generateAddressTitle(poiData: PoiData): String {
        return AddressFormatUtils.generateAddressTitle(
            poiData.poiName, poiData.city,
            poiData.postal, poiData.street, poiData.houseNumber, poiData.iso, poiData.coordinates
        )
    }

    /**
     * Same argument pattern as generateAddressTitle, but the highlighted PoiData fields select the
     * HighlightedText overload.
     */
    fun generateAddressTitleHighlighted(poiData: PoiData): HighlightedText {
        return AddressFormatUtils.generateAddressTitle(
            poiData.poiNameHighlighted,
            poiData.cityHighlighted, poiData.postalHighlighted,
            poiData.streetHighlighted, poiData.houseNumberHighlighted,
            poiData.iso, poiData.coordinates
        )
    }
}
