/*
 * Adapts the places database's DAOs to the LocalDatabaseManager interface, handing each call to
 * one DAO and returning its reactive type. Writes and deletes are wrapped in Single.fromCallable
 * or Completable.fromAction, so nothing reaches the database until something subscribes, and each
 * new subscription repeats the write. Only a few chains move work to the io scheduler; the rest
 * run on whatever scheduler the caller picks, and getRecentSearchedById runs on the calling
 * thread.
 */
package com.brilabex.navi.managers.persistence

import com.brilabex.navi.persistence.data.PlacesDatabase
import com.brilabex.navi.persistence.data.entities.FavoriteEntity
import com.brilabex.navi.persistence.data.entities.FavoriteRouteEntity
import com.brilabex.navi.persistence.data.entities.PlaceEntity
import com.brilabex.navi.persistence.data.entities.RecentEntity
import com.brilabex.navi.persistence.data.entities.TripRouteEntity
import com.brilabex.navi.persistence.model.TripRoute

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Holds no state besides the injected database, and fetches the needed DAO from it on every call.
 */
class LocalDatabaseManagerImpl @Inject constructor(
    private val placesDatabase: PlacesDatabase
): LocalDatabaseManager {

    override fun allFavoritePlacesFlowable(): Flowable<List<FavoriteEntity>> =
        placesDatabase.favoritesDao().allFlowable()

    override fun allFavoriteRoutes(): Flowable<List<FavoriteRouteEntity>> =
        placesDatabase.favoriteRoutesDao().all()

    override fun allTripRoutes(): Flowable<List<TripRouteEntity>> =
        placesDatabase.tripRoutesDao().all()

    override fun favoriteByCoordinates(latitude: Double, longitude: Double): Single<List<FavoriteEntity>> =
        placesDatabase.favoritesDao().favoriteByCoordinates(latitude, longitude)

    override fun favoriteByCoordinatesAndCategory(
        latitude: Double,
        longitude: Double,
        poiCategory: String
    ): Single<List<FavoriteEntity>> =
        placesDatabase.favoritesDao().favoriteByCoordinatesAndCategory(latitude, longitude, poiCategory)

    override fun favoriteRouteByBriefJson(briefJson: String): Flowable<List<FavoriteRouteEntity>> =
        placesDatabase.favoriteRoutesDao().favoriteRouteByJson(briefJson)

    /**
     * subscribeOn runs the query on the io scheduler, and with no observeOn the result also
     * arrives on an io thread.
     */
    override fun findRecentByPoiCategoryAndCoordinates(
        poiCategory: String,
        latitude: Double,
        longitude: Double
    ): Single<List<RecentEntity>> =
        placesDatabase.recentDao().findByPoiCategoryAndCoordinates(poiCategory, latitude, longitude)
        .subscribeOn(Schedulers.io())

    /**
     * The count is passed unchanged, so the DAO alone decides what zero or a negative count
     * returns.
     */
    override fun firstFavoritePlacesFlowable(count: Int): Flowable<List<FavoriteEntity>> =
        placesDatabase.favoritesDao().firstFlowable(count)

    override fun getAllFavorites(): Single<List<FavoriteEntity>> =
        placesDatabase.favoritesDao().getAll()

    override fun getAllPlaces(): Single<List<PlaceEntity>> =
        placesDatabase.placeDao().getAll()

    /**
     * The only method that also calls observeOn, so each emitted list reaches subscribers on the
     * Android main thread while the query itself runs on io.
     */
    override fun getAllRecent(): Flowable<List<RecentEntity>> =
        placesDatabase.recentDao().getAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getFavoritePlaceById(id: Long): Single<FavoriteEntity> =
        placesDatabase.favoritesDao().findById(id)

    override fun getFavoriteRouteById(id: Long): Single<FavoriteRouteEntity> =
        placesDatabase.favoriteRoutesDao().findById(id)

    override fun getMaxTripRouteOrder(): Single<Int> =
        placesDatabase.tripRoutesDao().getMaxOrder()

    override fun getMinFavoriteOrder(): Single<Int> =
        placesDatabase.favoritesDao().getMinOrder()

    override fun getMinFavoriteRouteOrder(): Single<Int> =
        placesDatabase.favoriteRoutesDao().getMinOrder()

    /**
     * The query runs on the io scheduler; whether a missing id means an empty completion or an
     * error is left to the DAO's Maybe.
     */
    override fun getPlaceById(id: Long): Maybe<PlaceEntity> =
        placesDatabase.placeDao().findById(id)
            .subscribeOn(Schedulers.io())

    /**
     * distinctUntilChanged drops any emission whose list equals the previous one by List.equals.
     * This compares elements with PlaceEntity.equals, so subscribers see only lists that changed.
     */
    override fun getPlaceByTypeFlowable(type: Int): Flowable<List<PlaceEntity>> =
        placesDatabase.placeDao().getByTypeFlowable(type).distinctUntilChanged()

    override fun getPlaceByTypeSingle(type: Int): Single<List<PlaceEntity>> =
        placesDatabase.placeDao().getByTypeSingle(type)

    /**
     * The DAO method returns a plain list, so fromCallable defers it to subscription time on the
     * io scheduler. For example, offset 20 and limit 10 are passed straight through.
     */
    override fun getRecentForPage(offset: Int, limit: Int): Single<List<RecentEntity>> =
        Single.fromCallable { placesDatabase.recentDao().getPage(offset, limit) }
            .subscribeOn(Schedulers.io())

    override fun getRecentPaged(offset: Int, limit: Int): Single<List<RecentEntity>> =
        Single.fromCallable { placesDatabase.recentDao().getPaged(offset, limit) }
        .subscribeOn(Schedulers.io())

    /**
     * Has no reactive wrapper, so the lookup blocks the calling thread, and its result or
     * exception reaches the caller at once.
     */
    override fun getRecentSearchedById(id: Int): RecentEntity =
        placesDatabase.recentDao().findById(id)

    /**
     * The spread operator forwards the vararg array as it is; calling with no arguments hands the
     * DAO an empty array.
     */
    override fun removeFavoriteRoutes(vararg favoriteRoutes: FavoriteRouteEntity): Completable =
        Completable.fromAction {
            placesDatabase.favoriteRoutesDao().delete(*favoriteRoutes)
        }

    override fun removeFavorites(vararg favorites: FavoriteEntity): Completable =
        Completable.fromAction {
            placesDatabase.favoritesDao().delete(*favorites)
        }

    override fun removePlace(place: PlaceEntity): Completable =
        Completable.fromAction {
            placesDatabase.placeDao().delete(place)
        }

    override fun removePlaceByType(type: Int): Completable =
        Completable.fromAction {
            placesDatabase.placeDao().deleteByType(type)
        }

    override fun removeRecent(recent: RecentEntity): Completable =
        Completable.fromAction {
            placesDatabase.recentDao().delete(recent)
        }

    /**
     * Deletes the entity returned by the lookup for tripRoute.id, not the TripRoute model passed
     * in, because the DAO delete takes whatever findById emits. If the lookup emits nothing,
     * nothing is deleted.
     */
    override fun removeTripRoute(tripRoute: TripRoute): Completable =
        placesDatabase.tripRoutesDao().findById(tripRoute.id)
            .flatMapCompletable {
                placesDatabase.tripRoutesDao().delete(it)
            }

    /**
     * Emits the Long that the DAO insert returns; resubscribing inserts again.
     */
    override fun saveFavoriteRoute(favoriteRoute: FavoriteRouteEntity): Single<Long> =
        Single.fromCallable {
            placesDatabase.favoriteRoutesDao().insert(favoriteRoute)
        }

    /**
     * Emits the DAO's list of insert results, one per favorite in argument order.
     */
    override fun saveFavorites(vararg favorites: FavoriteEntity): Single<List<Long>> =
        Single.fromCallable {
            placesDatabase.favoritesDao().insertAll(*favorites)
        }

    override fun savePlace(place: PlaceEntity): Completable =
        Completable.fromAction {
            placesDatabase.placeDao().insert(place)
        }

    override fun saveRecent(recent: RecentEntity): Single<Long> =
        Single.fromCallable {
            placesDatabase.recentDao().insert(recent)
        }

    override fun saveTripRoute(tripRoute: TripRouteEntity): Single<Long> =
        Single.fromCallable {
            placesDatabase.tripRoutesDao().insert(tripRoute)
        }

    /**
     * Returns whatever type the DAO update returns, so no deferral or scheduler applies unless the
     * DAO provides one.
     */
    override fun updateFavorite(favorites: FavoriteEntity) =
        placesDatabase.favoritesDao().update(favorites)

    override fun updatePlace(place: PlaceEntity): Completable =
        Completable.fromAction {
            placesDatabase.placeDao().update(place)
        }

    override fun updateRecent(recent: RecentEntity) =
        placesDatabase.recentDao().update(recent)

    /**
     * Works the same way as saveFavorites, but for favorite routes.
     */
    override fun saveFavoriteRoutes(vararg favoriteRoutes: FavoriteRouteEntity): Single<List<Long>> =
        Single.fromCallable {
            placesDatabase.favoriteRoutesDao().insertAll(*favoriteRoutes)
        }

}
