package com.brilabex.navi.utils.extensions

import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.PoiDataBuilder
import com.brilabex.navi.search.AllHighlightedText
import com.brilabex.sdk.places.Place

/**
 * Name, coordinates and category always come from link. Each other field is looked up by its key
 * and stays null when missing. Only city, street, house number and postal code are wrapped as
 * highlighted text.
 */
fun Place.toPoiData(): PoiData =
    PoiDataBuilder()
        .setPoiName(AllHighlightedText(link.name))
        .setCoordinates(link.location)
        .setPoiCategory(link.category)
        .setIso(getPlaceDetailData(this, "SYIso"))
        .setCity(getPlaceDetailData(this, "SYCity")?.let { city -> AllHighlightedText(city) })
        .setStreet(getPlaceDetailData(this, "SYStreet")?.let { street ->
            AllHighlightedText(
                street
            )
        })
        .setHouseNumber(getPlaceDetailData(this, "SYHouseNum")?.let { house ->
            AllHighlightedText(
                house
            )
        })
        .setPostal(getPlaceDetailData(this, "SYPostal")?.let { postal ->
            AllHighlightedText(
                postal
            )
        })
        .setPhone(getPlaceDetailData(this, "SYPhone"))
        .setEmail(getPlaceDetailData(this, "SYMail"))
        .setUrl(getPlaceDetailData(this, "SYUrl"))
        .setBrand(getPlaceDetailData(this, "SYBrand"))
        .setOpenHours(getPlaceDetailData(this, "SYOpenHours"))
        .build()
