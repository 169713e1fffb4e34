/*
 * Works out, for each point of interest, whether it is the home or work place or a waypoint or the
 * destination of the current route, and finds its first favorite and contact. These results are
 * then merged into a PoiDataInfo. Home and work are cached from subscriptions started in the
 * constructor, so load sees only what those streams have already emitted. load emits a single map
 * keyed by coordinates, and map applies one entry of it to an existing PoiDataInfo.
 */
package com.brilabex.navi.poidatainfo

import com.brilabex.navi.managers.contacts.ContactsManager
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.persistence.model.Place
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.utils.extensions.isDestination
import com.brilabex.navi.utils.extensions.isWaypoint
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BasicInfoLoader @Inject constructor(
    private val favoritesManager: FavoritesManager,
    private val contactsManager: ContactsManager,
    private val navigationManager: RxNavigationManager,
    placesManager: PlacesManager
) : PoiDataInfoLoader<BasicInfoLoaderData> {

    /**
     * Null when nothing was emitted or the emitted place is not valid, so an invalid place never
     * matches a coordinate in load.
     */
    private var homePlace: Place? = null
    private var workPlace: Place? = null

    private val disposables = CompositeDisposable()

    init {
        disposables += placesManager.home.subscribe { homePlace = if (!it.isValid) null else it }
        disposables += placesManager.work.subscribe { workPlace = if (!it.isValid) null else it }
    }

    override fun isInitial() = true

    override fun type(): Class<out Any> = BasicInfoLoaderData::class.java

    /**
     * If the route lookup errors or is empty (toSingle then errors), the waypoint and destination
     * flags fall back to false, and the favorite lookup still runs for that item.
     */
    override fun load(list: List<PoiData>) = Observable.fromIterable(list)
        .flatMapSingle { poiData ->
            navigationManager.currentRoute
                .toSingle()
                .map { Pair(poiData.coordinates.isWaypoint(it), poiData.coordinates.isDestination(it)) }
                .onErrorResumeNext(Single.just(Pair(false, false)))
                .flatMap { (isWaypoint, isDestination) ->
                    favoritesManager.favoriteByCoordinates(
                        poiData.coordinates.latitude,
                        poiData.coordinates.longitude
                    ).map { favorites ->
                        val contact = contactsManager.getContacts(poiData.coordinates).firstOrNull()
                        // Only the first favorite found at these coordinates is kept.
                        val favorite = if (favorites.isEmpty()) null else favorites[0]
                        val isHome = homePlace?.coordinates == poiData.coordinates
                        val isWork = workPlace?.coordinates == poiData.coordinates
                        poiData to BasicInfoLoaderData(
                            isHome,
                            isWork,
                            favorite,
                            contact,
                            isWaypoint,
                            isDestination
                        )
                    }
                }
        }
        .reduce(mutableMapOf<GeoCoordinates, BasicInfoLoaderData>(), { acc, (poiData, data) ->
            acc[poiData.coordinates] = data
            // Entries arrive in completion order, so for duplicate coordinates the last finished
            // result wins; an empty list emits an empty map.
            acc
        })
        .map { it.toMap() }
        .toObservable()

    /**
     * Null data returns oldPoiDataInfo unchanged; otherwise only these six fields are replaced.
     */
    override fun map(oldPoiDataInfo: PoiDataInfo, data: BasicInfoLoaderData?) = data?.let {
        oldPoiDataInfo.copy(
            isHome = it.isHome,
            isWork = it.isWork,
            favorite = it.favorite,
            contact = it.contact,
            isWaypoint = it.isWaypoint,
            isDestination = it.isDestination
        )
    } ?: oldPoiDataInfo

    @Suppress("unused")
    protected fun finalize() {
        // Disposes the home and work subscriptions when the JVM finalizes this instance.
        disposables.dispose()
    }
}
