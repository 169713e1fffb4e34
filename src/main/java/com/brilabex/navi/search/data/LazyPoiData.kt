/*
 * Wraps one of seven result kinds and converts it to a PoiData on request. Each public constructor
 * calls the private one with a Result tag, then sets only the lateinit fields that kind's
 * converter reads. On the first read of poiData, the lazy block uses the tag to pick a converter
 * from the utils package and builds the Single. Because of cache(), later subscribers get the
 * stored outcome instead of running the conversion again.
 */
package com.brilabex.navi.search.data

import com.brilabex.navi.managers.contacts.ContactData
import com.brilabex.navi.managers.contacts.ContactsManager
import com.brilabex.navi.persistence.model.Favorite
import com.brilabex.navi.persistence.model.Place
import com.brilabex.navi.persistence.model.Recent
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.search.NaviSearchManager
import com.brilabex.navi.search.results.SearchResultItem
import com.brilabex.navi.utils.contactResultToPoiData
import com.brilabex.navi.utils.favoriteResultToPoiData
import com.brilabex.navi.utils.geocodingResultToPoiData
import com.brilabex.navi.utils.placeResultToPoiData
import com.brilabex.navi.utils.recentResultToPoiData
import com.brilabex.navi.utils.sdkPlaceResultToPoiData
import com.brilabex.navi.utils.searchResultToPoiData
import com.brilabex.sdk.rx.places.RxPlacesManager
import com.brilabex.sdk.search.GeocodingResult
import io.reactivex.Single

class LazyPoiData private constructor(type: Result) {

    /**
     * Only the fields set by the constructor in use are initialized. Each branch below reads only
     * the fields its own constructor assigned, so the other fields are never touched; reading one
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var rxPlacesManager: RxPlacesManager

    private lateinit var recentResult: Recent
    private lateinit var placeResult: Place
    private lateinit var favoriteResult: Favorite
    private lateinit var contactsManager: ContactsManager
    private lateinit var contactResult: ContactData
    private lateinit var naviSearchManager: NaviSearchManager
    private lateinit var searchResult: SearchResultItem
    private lateinit var sdkPlaceResult: com.brilabex.sdk.places.Place
    private lateinit var geocodingResult: GeocodingResult

    /**
     * Every read returns the same Single instance, because the lazy delegate builds it only once.
     */
    val poiData: Single<PoiData>
        get() = getPoiDataCache

    /**
     * Recent, Place and Favorite results all need both managers, which their converters receive
     * together with the data.
     */
    constructor(data: Recent, naviSearchManager: NaviSearchManager, rxPlacesManager: RxPlacesManager) : this(Result.RECENT) {
        this.naviSearchManager = naviSearchManager
        this.rxPlacesManager = rxPlacesManager
        recentResult = data
    }

    /**
     * This is the only constructor that takes all three dependencies, since searchResultToPoiData
     * is also given the ContactsManager.
     */
    constructor(
        data: SearchResultItem,
        naviSearchManager: NaviSearchManager,
        rxPlacesManager: RxPlacesManager,
        contactsManager: ContactsManager
    ) : this(Result.SEARCH) {
        this.naviSearchManager = naviSearchManager
        this.rxPlacesManager = rxPlacesManager
        this.contactsManager = contactsManager
        searchResult = data
    }

    /**
     * SDK places and geocoding results are converted from the data alone, so no manager fields are
     * set.
     */
    constructor(data: com.brilabex.sdk.places.Place) : this(Result.SDK_PLACE) {
        sdkPlaceResult = data
    }

    constructor(data: Place, naviSearchManager: NaviSearchManager, rxPlacesManager: RxPlacesManager) : this(Result.PLACE) {
        this.rxPlacesManager = rxPlacesManager
        this.naviSearchManager = naviSearchManager
        placeResult = data
    }

    constructor(data: Favorite, naviSearchManager: NaviSearchManager, rxPlacesManager: RxPlacesManager) : this(Result.FAVORITE) {
        this.rxPlacesManager = rxPlacesManager
        this.naviSearchManager = naviSearchManager
        favoriteResult = data
    }

    constructor(data: ContactData, contactsManager: ContactsManager) : this(Result.CONTACT) {
        this.contactsManager = contactsManager
        contactResult = data
    }

    constructor(geocodingResult: GeocodingResult) : this(Result.GEOCODING) {
        this.geocodingResult = geocodingResult
    }

    /**
     * The tag is chosen by the constructor and decides which lateinit fields are valid and which
     * converter runs.
     */
    private enum class Result {
        SEARCH,
        RECENT,
        SDK_PLACE,
        PLACE,
        FAVORITE,
        CONTACT,
        GEOCODING
    }

    // Conversion runs once; errors are logged and replaced by an empty PoiData.
    private val getPoiDataCache by lazy {
        // type is the private constructor's parameter, captured by the lazy initializer. For
        // example, an instance built from a Favorite has the FAVORITE tag, so this branch reads
        // rxPlacesManager, naviSearchManager and favoriteResult, which are exactly the fields that
        // constructor set.
        when (type) {
            Result.RECENT -> recentResultToPoiData(
                rxPlacesManager,
                naviSearchManager,
                recentResult
            )
            Result.PLACE -> placeResultToPoiData(
                rxPlacesManager,
                naviSearchManager,
                placeResult
            )
            Result.FAVORITE -> favoriteResultToPoiData(
                rxPlacesManager,
                naviSearchManager,
                favoriteResult
            )
            Result.SDK_PLACE -> sdkPlaceResultToPoiData(
                sdkPlaceResult
            )
            Result.CONTACT -> contactResultToPoiData(
                contactsManager,
                contactResult
            )
            Result.GEOCODING -> geocodingResultToPoiData(
                geocodingResult
            )
            Result.SEARCH -> searchResultToPoiData(
                rxPlacesManager,
                naviSearchManager,
                contactsManager,
                searchResult
            )
            else -> throw UnsupportedOperationException("Unknown conversion to PoiData")
        }
            .doOnError {
                // doOnError comes before onErrorReturn so it still sees the original throwable.
                // Placed after it, the error would already be swapped for PoiData.EMPTY and
                // nothing would be printed.
                it.printStackTrace()
            }
            .onErrorReturn { PoiData.EMPTY }
            .cache()
    }
}
