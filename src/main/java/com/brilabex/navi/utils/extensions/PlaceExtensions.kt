/*
 * Converts a search Place into PoiData. It copies the link's name, location and category, then
 * reads the address and contact details from getPlaceDetailData by key.
 */
package com.brilabex.navi.utils.extensions

import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.PoiDataBuilder
import com.brilabex.navi.search.AllHighlightedText
import com.brilabex.sdk.places.Place

fun Place.toPoiData(): PoiData =
    PoiDataBuilder()
        .setPoiName(AllHighlightedText(link.name))
        .setCoordinates(link.location)
        .setPoiCategory(link.category)
        .setIso(getPlaceDetailData("SYIso"))
        .setCity(getPlaceDetailData("SYCity")?.let { city -> AllHighlightedText(city) })
        .setStreet(getPlaceDetailData("SYStreet")?.let { street ->
            AllHighlightedText(
                street
            )
        })
        .setHouseNumber(getPlaceDetailData("SYHouseNum")?.let { house ->
            AllHighlightedText(
                house
            )
        })
        .setPostal(getPlaceDetailData("SYPostal")?.let { postal ->
            AllHighlightedText(
                postal
            )
        })
        .setPhone(getPlaceDetailData("SYPhone"))
        .setEmail(getPlaceDetailData("SYMail"))
        .setUrl(getPlaceDetailData("SYUrl"))
        .setBrand(getPlaceDetailData("SYBrand"))
        .setOpenHours(getPlaceDetailData("SYOpenHours"))
        .build()
