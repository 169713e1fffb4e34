/*
 * Turns stored favorites, recents, custom places, contacts, autocomplete hits and geocoding
 * results into PoiData, mostly wrapped in an RxJava Single. The three stored-item converters share
 * loadPoiDetailIfKnownCategory: it searches places near the stored coordinates in the stored
 * category and keeps the first match whose location and category are both equal. When a match is
 * found, its phone, mail, URL and brand details are added on top of the stored address.
 * searchResultToPoiData picks a path by the autocomplete result type. It either fetches details
 * through autocompleteDetail or sends flat-data items to the stored-item converters according to
 * their concrete class.
 */
package com.brilabex.navi.utils

import com.brilabex.navi.managers.contacts.ContactData
import com.brilabex.navi.managers.contacts.ContactsManager
import com.brilabex.navi.persistence.model.Favorite
import com.brilabex.navi.persistence.model.Recent
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.PoiDataBuilder
import com.brilabex.navi.search.AllHighlightedText
import com.brilabex.navi.search.NaviSearchManager
import com.brilabex.navi.search.results.ContactSearchResultItem
import com.brilabex.navi.search.results.CustomPlaceSearchResultItem
import com.brilabex.navi.search.results.FavoriteResultItem
import com.brilabex.navi.search.results.HistoryResultItem
import com.brilabex.navi.search.results.SearchResultItem
import com.brilabex.navi.utils.extensions.getPlaceDetailData
import com.brilabex.navi.utils.extensions.toPoiData
import com.brilabex.sdk.places.Place
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.rx.places.RxPlacesManager
import com.brilabex.sdk.search.GeocodingResult
import com.brilabex.sdk.search.HouseNumberResult
import com.brilabex.sdk.search.MapResult
import com.brilabex.sdk.search.MapResultComponent
import com.brilabex.sdk.search.PlaceRequest
import com.brilabex.sdk.search.PlaceResult
import com.brilabex.sdk.search.ResultType
import io.reactivex.Single

/**
 * Builds PoiData for a saved favorite. Name, coordinates, category and address always come from
 * the favorite itself. Contact details are added only when the place lookup finds a matching
 * place. The optional highlighted title defaults to null.
 */
fun favoriteResultToPoiData(
    rxPlacesManager: RxPlacesManager,
    naviSearchManager: NaviSearchManager,
    favoriteResult: Favorite,
    text: HighlightedText? = null
): Single<PoiData> {
    // The filter needs exact equality of both location and category, so a place of the same
    // category at slightly different coordinates is not used.
    return loadPoiDetailIfKnownCategory(
        rxPlacesManager,
        naviSearchManager,
        favoriteResult.coordinates,
        favoriteResult.poiCategory
    ) { item -> item.link.location == favoriteResult.coordinates && item.link.category == favoriteResult.poiCategory }
        .map { placeOptional ->
            val poiDataBuilder = PoiDataBuilder()
                .setTitle(text)
                .setPoiName(favoriteResult.title)
                .setCoordinates(favoriteResult.coordinates)
                .setPoiCategory(favoriteResult.poiCategory)
                .setIso(favoriteResult.address.iso)
                .setCity(favoriteResult.address.city)
                .setStreet(favoriteResult.address.street)
                .setHouseNumber(favoriteResult.address.number)
                .setPostal(favoriteResult.address.zipCode)

            // The external id in the pair is ignored, and the result of let is discarded. build()
            // below is called on the same builder reference.
            placeOptional.value?.let { (_, place) ->
                poiDataBuilder
                    .setPhone(place.getPlaceDetailData("SYPhone"))
                    .setEmail(place.getPlaceDetailData("SYMail"))
                    .setUrl(place.getPlaceDetailData("SYUrl"))
                    .setBrand(place.getPlaceDetailData("SYBrand"))
            }

            poiDataBuilder.build()
        }
}

/**
 * Yields an empty Optional when the category is empty or "SYUnknown", or when no searched place
 * passes apiPlaceFilter. Otherwise it yields Pair(external id loaded for the place's link, place).
 */
private fun loadPoiDetailIfKnownCategory(
    rxPlacesManager: RxPlacesManager, naviSearchManager: NaviSearchManager, coordinates: GeoCoordinates,
    category: String, apiPlaceFilter: (Place) -> Boolean
): Single<Optional<Pair<String, Place>>> {
    return if (category.isNotEmpty() && category != "SYUnknown") {
        // The request carries only the single stored category. Because firstOrNull is used, the
        // order of the search results decides which place wins when several pass the filter.
        naviSearchManager.searchPlaces(PlaceRequest(coordinates, listOf(category), 0))
            .map { placeList ->
                Optional(placeList.firstOrNull { apiPlaceFilter(it) })
            }
            .flatMap { it ->
                it.value?.let { poi ->
                    rxPlacesManager.loadExternalId(poi.link)
                        .map { Optional(Pair(it, poi)) }
                } ?: Single.just(emptyOptional())
            }
    } else {
        // No search or id lookup is made in this case, so the Single succeeds at once with
        // nothing.
        Single.just(emptyOptional())
    }
}

/**
 * Works like favoriteResultToPoiData, but for the persistence-model Place. That class is written
 * fully qualified because the imported Place is the SDK type used in the filter lambda.
 */
fun placeResultToPoiData(
    rxPlacesManager: RxPlacesManager,
    naviSearchManager: NaviSearchManager,
    placeResult: com.brilabex.navi.persistence.model.Place, text: HighlightedText? = null
): Single<PoiData> {
    return loadPoiDetailIfKnownCategory(
        rxPlacesManager,
        naviSearchManager,
        placeResult.coordinates,
        placeResult.poiCategory
    ) { item -> item.link.location == placeResult.coordinates && item.link.category == placeResult.poiCategory }
        .map { placeOptional ->
            val poiDataBuilder = PoiDataBuilder()
                .setTitle(text)
                .setPoiName(placeResult.title)
                .setCoordinates(placeResult.coordinates)
                .setPoiCategory(placeResult.poiCategory)
                .setIso(placeResult.address.iso)
                .setCity(placeResult.address.city)
                .setStreet(placeResult.address.street)
                .setHouseNumber(placeResult.address.number)
                .setPostal(placeResult.address.zipCode)

            placeOptional.value?.let { (_, place) ->
                poiDataBuilder
                    .setPhone(place.getPlaceDetailData("SYPhone"))
                    .setEmail(place.getPlaceDetailData("SYMail"))
                    .setUrl(place.getPlaceDetailData("SYUrl"))
                    .setBrand(place.getPlaceDetailData("SYBrand"))
            }

            poiDataBuilder.build()
        }
}

/**
 * Same flow as the favorite and place converters, except the name comes from poiName instead of
 * title.
 */
fun recentResultToPoiData(
    rxPlacesManager: RxPlacesManager, naviSearchManager: NaviSearchManager,
    recentResult: Recent, text: HighlightedText? = null
): Single<PoiData> {
    return loadPoiDetailIfKnownCategory(
        rxPlacesManager,
        naviSearchManager,
        recentResult.coordinates,
        recentResult.poiCategory
    ) { item -> item.link.location == recentResult.coordinates && item.link.category == recentResult.poiCategory }
        .map { placeOptional ->
            val poiData = PoiDataBuilder()
                .setTitle(text)
                .setPoiName(recentResult.poiName)
                .setCoordinates(recentResult.coordinates)
                .setPoiCategory(recentResult.poiCategory)
                .setIso(recentResult.address.iso)
                .setCity(recentResult.address.city)
                .setStreet(recentResult.address.street)
                .setHouseNumber(recentResult.address.number)
                .setPostal(recentResult.address.zipCode)
            placeOptional.value?.let { (_, place) ->
                poiData
                    .setPhone(place.getPlaceDetailData("SYPhone"))
                    .setEmail(place.getPlaceDetailData("SYMail"))
                    .setUrl(place.getPlaceDetailData("SYUrl"))
                    .setBrand(place.getPlaceDetailData("SYBrand"))
            }
            poiData.build()
        }
}

fun searchResultToPoiData(
    rxPlacesManager: RxPlacesManager, naviSearchManager: NaviSearchManager,
    contactsManager: ContactsManager, searchResultItem: SearchResultItem
): Single<PoiData> {
    // Both the PLACE branch and the address-level branch below fetch details by locationId and
    // convert them with toPoiData. Only FLAT_DATA and the fallback branch behave differently.
    return when (searchResultItem.autocompleteResult.type) {
        ResultType.PLACE -> {
            naviSearchManager.autocompleteDetail(searchResultItem.autocompleteResult.locationId)
                .map { it.toPoiData() }
        }

        // Postal codes, house numbers, streets and admin areas are handled exactly like PLACE.
        ResultType.POSTAL_CODE, ResultType.HOUSE_NUMBER, ResultType.STREET, ResultType.ADMIN_AREA -> {
            naviSearchManager.autocompleteDetail(searchResultItem.autocompleteResult.locationId)
                .map { it.toPoiData() }
        }

        // The is checks run in order, and the first matching subclass wins. The contact path does
        // not pass the item's title. An item of any other class yields an error Single carrying
        // IllegalStateException; nothing is thrown at call time.
        ResultType.FLAT_DATA -> {
            when {
                searchResultItem is ContactSearchResultItem -> contactResultToPoiData(
                    contactsManager,
                    searchResultItem.contactData
                )
                searchResultItem is FavoriteResultItem -> favoriteResultToPoiData(
                    rxPlacesManager,
                    naviSearchManager,
                    searchResultItem.favorite,
                    searchResultItem.title
                )
                searchResultItem is HistoryResultItem -> recentResultToPoiData(
                    rxPlacesManager,
                    naviSearchManager,
                    searchResultItem.recent,
                    searchResultItem.title
                )
                searchResultItem is CustomPlaceSearchResultItem -> placeResultToPoiData(
                    rxPlacesManager,
                    naviSearchManager,
                    searchResultItem.place,
                    searchResultItem.title
                )
                else -> Single.error(IllegalStateException("Unsupported FlatData type"))
            }
        }

        else -> {
            // For any other result type, only the search item's title and the detail's location
            // are kept. Category and address stay unset.
            naviSearchManager.autocompleteDetail(searchResultItem.autocompleteResult.locationId)
                .map {
                    PoiDataBuilder()
                        .setPoiName(searchResultItem.title)
                        .setCoordinates(it.location)
                        .build()
                }
        }
    }
}

/**
 * Only PlaceResult reads category, phone, mail, URL, brand and open hours from place detail keys.
 * City, street, house number and postal values are wrapped in AllHighlightedText only when the
 * detail is non-null. The HouseNumberResult and MapResult branches set the same fields from
 * addressComponent. Any other result gets just a name and coordinates.
 */
fun GeocodingResult.toPoiData(): PoiData {
    return when (this) {
        is PlaceResult -> PoiDataBuilder()
            .setPoiName(AllHighlightedText(placeLink.name))
            .setCoordinates(placeLink.location)
            .setPoiCategory(placeLink.category)
            .setIso(getPlaceDetailData("SYIso"))
            .setCity(getPlaceDetailData("SYCity")?.let { AllHighlightedText(it) })
            .setStreet(getPlaceDetailData("SYStreet")?.let { AllHighlightedText(it) })
            .setHouseNumber(getPlaceDetailData("SYHouseNum")?.let { AllHighlightedText(it) })
            .setPostal(getPlaceDetailData("SYPostal")?.let { AllHighlightedText(it) })
            .setPhone(getPlaceDetailData("SYPhone"))
            .setEmail(getPlaceDetailData("SYMail"))
            .setUrl(getPlaceDetailData("SYUrl"))
            .setBrand(getPlaceDetailData("SYBrand"))
            .setOpenHours(getPlaceDetailData("SYOpenHours"))
            .build()

        is HouseNumberResult -> PoiDataBuilder()
            .setPoiName(title)
            .setCoordinates(location)
            .setIso(iso)
            .setCity(addressComponent[MapResultComponent.ADMIN_LEVEL_8])
            .setStreet(addressComponent[MapResultComponent.STREET])
            .setHouseNumber(addressComponent[MapResultComponent.HOUSE_NUMBER])
            .setPostal(addressComponent[MapResultComponent.POSTAL_CODE])
            .build()

        is MapResult -> PoiDataBuilder()
            .setPoiName(title)
            .setCoordinates(location)
            .setIso(iso)
            .setCity(addressComponent[MapResultComponent.ADMIN_LEVEL_8])
            .setStreet(addressComponent[MapResultComponent.STREET])
            .setHouseNumber(addressComponent[MapResultComponent.HOUSE_NUMBER])
            .setPostal(addressComponent[MapResultComponent.POSTAL_CODE])
            .build()

        else -> PoiDataBuilder()
            .setPoiName(title)
            .setCoordinates(location)
            .build()
    }
}

/**
 * Delegates entirely to ContactsManager, so the place search used for favorites and recents is not
 * involved.
 */
fun contactResultToPoiData(
    contactsManager: ContactsManager,
    contactResult: ContactData
): Single<PoiData> {
    return contactsManager.getContactPoiData(contactResult)
}

/**
 * Single.just receives an already built value, so the conversion runs when this function is
 * called, not on subscription. Any exception it throws reaches the caller directly instead of
 * arriving as an onError.
 */
fun geocodingResultToPoiData(geocodingResult: GeocodingResult): Single<PoiData> =
    Single.just(geocodingResult.toPoiData())

/**
 * Uses the imported toPoiData extension for the SDK Place, and converts eagerly in the same way as
 * geocodingResultToPoiData.
 */
fun sdkPlaceResultToPoiData(place: Place): Single<PoiData> =
    Single.just(place.toPoiData())
