/*
 * Wraps the local database manager for favorite places, favorite routes and trip routes. Domain
 * models are turned into entities before each write, and entities are turned back into models
 * after each read. Database work is subscribed on the io scheduler, and every call except
 * trip-route removal delivers its result on the Android main thread. Successful saves and removals
 * of places and favorite routes also push events into four publish subjects, which listeners reach
 * through the onSave and onRemove methods. Searches load every row and filter in memory by a
 * case-folded substring match.
 */
package com.brilabex.navi.managers.persistence

import com.brilabex.navi.persistence.data.entities.FavoriteEntity
import com.brilabex.navi.persistence.data.entities.FavoriteRouteEntity
import com.brilabex.navi.persistence.data.entities.TripRouteEntity
import com.brilabex.navi.persistence.model.Address
import com.brilabex.navi.persistence.model.Favorite
import com.brilabex.navi.persistence.model.FavoriteRoute
import com.brilabex.navi.persistence.model.TripRoute
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.rx.RxUtils
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance holds the subjects within the injector's scope, so a save made by
 * any caller reaches every listener subscribed through that scope.
 */
@Singleton
class FavoritesManagerImpl @Inject constructor(
        private val countryNameFormatter: CountryNameFormatter,
        private val localDatabaseManager: LocalDatabaseManager) : FavoritesManager {

    /**
     * PublishSubject keeps no history, so a listener sees only the events emitted after it
     * subscribes.
     */
    private val onSaveFavoriteSubject = PublishSubject.create<Favorite>()
    private val onRemoveFavoriteSubject = PublishSubject.create<Favorite>()
    /**
     * The two route subjects carry only a signal with no payload, so listeners have to query the
     * database again to learn what changed.
     */
    private val onSaveFavoriteRouteSubject = PublishSubject.create<RxUtils.Notification>()
    private val onRemoveFavoriteRouteSubject = PublishSubject.create<RxUtils.Notification>()

    /**
     * The database call takes varargs and returns a list of ids, and first() takes the id of the
     * one row. An empty id list makes first() throw, and the Single then fails without emitting a
     * save event.
     */
    override fun saveFavoritePlace(favorite: Favorite): Single<Long> {
        return localDatabaseManager.saveFavorites(FavoriteEntity.createFromFavorite(favorite))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.first() }
                .doOnSuccess {
                    // doOnSuccess sits after observeOn, so this event is always emitted on the
                    // main thread.
                    val savedFavorite = Favorite.createFromFavorites(favorite)
                    savedFavorite.id = it
                    onSaveFavoriteSubject.onNext(savedFavorite)
                }
    }

    /**
     * The ids are matched to the inputs by position. The returned list must therefore hold at
     * least one id per favorite, in input order, or it[index] throws and the Single fails.
     */
    override fun saveFavoritePlaces(favorites: List<Favorite>): Single<List<Long>> {
        return localDatabaseManager.saveFavorites(*favorites.map {
            FavoriteEntity.createFromFavorite(it)
        }.toTypedArray())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    // One event is emitted per input: three favorites saved with ids [7, 8, 9]
                    // emit three favorites carrying ids 7, 8 and 9.
                    favorites.forEachIndexed { index, favorite ->
                        val savedFavorite = Favorite.createFromFavorites(favorite)
                        savedFavorite.id = it[index]
                        onSaveFavoriteSubject.onNext(savedFavorite)
                    }
                }
    }

    /**
     * Every trip route is read and filtered in memory on each emission. A null multidayTripId
     * selects only routes whose multiDayTripId is also null, because Kotlin's == compares nulls
     * safely.
     */
    override fun getTripRoutesFlowable(multidayTripId: Long?): Flowable<List<TripRoute>> {
        return localDatabaseManager.allTripRoutes()
                .map { it.filter { tripRoute -> tripRoute.multiDayTripId == multidayTripId } }
                .map { it.map { tripRouteEntityItem -> tripRouteEntityItem.toTripRoute() } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Saving a trip route emits no event; trip-route changes reach observers only through the
     * Flowables.
     */
    override fun saveTripRoute(trip: TripRoute): Single<Long> {
        return localDatabaseManager.saveTripRoute(TripRouteEntity.createFromTrip(trip))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The domain model is passed through without entity conversion. There is no observeOn, so
     * completion is not moved to the main thread, and no event is emitted.
     */
    override fun removeTripRoute(trip: TripRoute): Completable {
        return localDatabaseManager.removeTripRoute(trip)
                .subscribeOn(Schedulers.io())
    }

    /**
     * The removal event is built from the caller's argument after completion, so it carries
     * whatever id the caller supplied.
     */
    override fun removeFavoritePlace(favorite: Favorite): Completable {
        return localDatabaseManager.removeFavorites(FavoriteEntity.createFromFavorite(favorite))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { onRemoveFavoriteSubject.onNext(Favorite.createFromFavorites(favorite)) }
    }

    /**
     * The batch is removed in a single database call, and the events follow only after the whole
     * call completes.
     */
    override fun removeFavoritePlaces(favorites: List<Favorite>): Completable {
        return localDatabaseManager.removeFavorites(*favorites.map {
            FavoriteEntity.createFromFavorite(it)
        }.toTypedArray())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // One removal event is emitted per input favorite, in list order.
                    favorites.forEach { onRemoveFavoriteSubject.onNext(Favorite.createFromFavorites(it)) }
                }
    }

    /**
     * A whole batch produces just one notification, however many routes it holds.
     */
    override fun removeFavoriteRoutes(favorites: List<FavoriteRoute>): Completable {
        return localDatabaseManager.removeFavoriteRoutes(*favorites.map {
            FavoriteRouteEntity.createFromFavorite(it)
        }.toTypedArray())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { onRemoveFavoriteRouteSubject.onNext(RxUtils.Notification) }
    }

    override fun removeFavoriteRoute(favorite: FavoriteRoute): Completable {
        return localDatabaseManager.removeFavoriteRoutes(FavoriteRouteEntity.createFromFavorite(favorite))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { onRemoveFavoriteRouteSubject.onNext(RxUtils.Notification) }
    }

    /**
     * The entities returned for these coordinates are each turned into a Favorite; how the
     * coordinates are matched is left to the database manager.
     */
    override fun favoriteByCoordinates(latitude: Double, longitude: Double): Single<List<Favorite>> {
        return localDatabaseManager.favoriteByCoordinates(latitude, longitude)
                .map { it.map { favorite -> favorite.toFavorite() } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun favoriteByCoordinatesAndCategory(latitude: Double, longitude: Double, poiCategory: String): Single<List<Favorite>> {
        return localDatabaseManager.favoriteByCoordinatesAndCategory(latitude, longitude, poiCategory)
                .map { it.map { favorite -> favorite.toFavorite() } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The query is fixed for the life of the subscription, and the filter runs again on every
     * emission of the full list. A new query needs a new call and subscription.
     */
    override fun searchFavoritePlacesFlowable(searchQuery: String): Flowable<List<Favorite>> {
        return localDatabaseManager.allFavoritePlacesFlowable()
                .map { favoriteList ->
                    favoriteList
                            .filter { favoritesMatchesSearchQuery(it, searchQuery) }
                            .map { favorite -> favorite.toFavorite() }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The matching on the brief JSON is done by the database manager; this method only converts
     * the rows and moves threads.
     */
    override fun favoriteRouteByBriefJson(briefJson: String): Flowable<List<FavoriteRoute>> {
        return localDatabaseManager.favoriteRouteByBriefJson(briefJson)
                .map { favoriteList -> favoriteList.map { favorite -> favorite.toFavoriteRoute() } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getAllFavoritePlacesFlowable(): Flowable<List<Favorite>> {
        return localDatabaseManager.allFavoritePlacesFlowable()
                .map { favoriteList ->
                    favoriteList.map { favorite -> favorite.toFavorite() }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * allFavorites gives a one-shot Single, unlike the Flowable variant above, which emits again
     * as the data changes.
     */
    override fun getAllFavoritePlacesSingle(): Single<List<Favorite>> {
        return localDatabaseManager.allFavorites
                .map { favoriteList ->
                    favoriteList.map { favoriteEntity -> favoriteEntity.toFavorite() }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getAllTripRoutesFlowable(): Flowable<List<TripRoute>> {
        return localDatabaseManager.allTripRoutes()
                .map { it.map { tripRouteEntity -> tripRouteEntity.toTripRoute() } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getAllFavoriteRoutesFlowable(): Flowable<List<FavoriteRoute>> {
        return localDatabaseManager.allFavoriteRoutes()
                .map { favoriteList ->
                    favoriteList.map { favorite -> favorite.toFavoriteRoute() }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun searchFavoriteRoutesFlowable(searchQuery: String): Flowable<List<FavoriteRoute>> {
        return localDatabaseManager.allFavoriteRoutes()
                .map { favoriteList ->
                    favoriteList.filter { favoritesMatchesSearchQuery(it, searchQuery) }
                            .map { favorite -> favorite.toFavoriteRoute() }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onRemoveFavoritePlace(): Observable<Favorite> {
        return onRemoveFavoriteSubject
    }

    override fun onRemoveFavoriteRoute(): Observable<RxUtils.Notification> {
        return onRemoveFavoriteRouteSubject
    }

    override fun getFavoritePlaceById(id: Long): Single<Favorite> {
        return localDatabaseManager.getFavoritePlaceById(id)
                .map { it.toFavorite() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getFavoriteRouteById(id: Long): Single<FavoriteRoute> {
        return localDatabaseManager.getFavoriteRouteById(id)
                .map { it.toFavoriteRoute() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * count is passed straight to the database manager, which chooses which rows count as first.
     */
    override fun getFirstFavoritePlacesFlowable(count: Int): Flowable<List<Favorite>> {
        return localDatabaseManager.firstFavoritePlacesFlowable(count)
                .map { list -> list.map { favoriteEntity -> favoriteEntity.toFavorite() } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This and the two methods below pass the database value through unchanged, only switching
     * threads.
     */
    override fun getMaxTripRouteOrder(): Single<Int> {
        return localDatabaseManager.getMaxTripRouteOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getMinFavoriteOrder(): Single<Int> {
        return localDatabaseManager.getMinFavoriteOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getMinFavoriteRouteOrder(): Single<Int> {
        return localDatabaseManager.getMinFavoriteRouteOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A single save sends the same payload-free notification as a batch save.
     */
    override fun saveFavoriteRoute(favorite: FavoriteRoute): Single<Long> {
        return localDatabaseManager.saveFavoriteRoute(FavoriteRouteEntity.createFromFavorite(favorite))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { onSaveFavoriteRouteSubject.onNext(RxUtils.Notification) }
    }

    /**
     * One notification is sent for the whole batch, after all routes are saved.
     */
    override fun saveFavoriteRoutes(favorites: List<FavoriteRoute>): Single<List<Long>> {
        return localDatabaseManager.saveFavoriteRoutes(*favorites.map {
            FavoriteRouteEntity.createFromFavorite(it)
        }.toTypedArray())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { onSaveFavoriteRouteSubject.onNext(RxUtils.Notification) }
    }

    /**
     * The subject is returned typed as Observable, so callers can subscribe to it but cannot push
     * events into it.
     */
    override fun onSaveFavoritePlace(): Observable<Favorite> {
        return onSaveFavoriteSubject
    }

    override fun onSaveFavoriteRoute(): Observable<RxUtils.Notification> {
        return onSaveFavoriteRouteSubject
    }

    /**
     * The `!!` on title throws when a stored favorite has no title, and that error ends the search
     * Flowable. A missing address is replaced by an empty Address, so the subtitle is still built
     * from the POI category.
     */
    private fun favoritesMatchesSearchQuery(favorite: FavoriteEntity, searchQuery: String): Boolean {
        return (stringMatchesSearchQuery(favorite.title!!, searchQuery)
                || stringMatchesSearchQuery(AddressFormatUtils.generateAddressSubtitle(countryNameFormatter, favorite.poiCategory, favorite.address?.toAddress()
                ?: Address()), searchQuery))
    }

    /**
     * Both sides are lowercased in the default locale and passed through stripAccents, and only
     * the query is trimmed. For example, "Main Street" against "  STREET " compares "main street"
     * with "street" and matches. A query that is blank after trimming matches every string,
     * because contains("") is true.
     */
    private fun stringMatchesSearchQuery(string: String, searchQuery: String): Boolean {
        return TextUtils.stripAccents(string.lowercase(Locale.getDefault()))
                .contains(TextUtils.stripAccents(searchQuery.lowercase(Locale.getDefault()).trim()))
    }

    /**
     * Favorite routes match on the stored title or subtitle only; no address is built for them.
     */
    private fun favoritesMatchesSearchQuery(favoriteRoute: FavoriteRouteEntity, searchQuery: String): Boolean {
        return stringMatchesSearchQuery(favoriteRoute.title, searchQuery) || stringMatchesSearchQuery(favoriteRoute.subtitle, searchQuery)
    }
}
