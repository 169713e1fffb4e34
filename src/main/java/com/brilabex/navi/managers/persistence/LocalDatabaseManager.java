/*
 * Entity-level persistence contract over favorites, favorite routes, trip routes, places and
 * recent searches, working in persistence entity classes rather than the domain models of
 * FavoritesManager. Most operations return Rx types. Saves that report ids use Single, as do
 * single-item lookups and order aggregates. Removals, along with place saves and updates, use
 * Completable, and lists that may emit again use Flowable. getPlaceById uses Maybe, which can
 * complete empty when no place matches. updateFavorite, updateRecent and getRecentSearchedById are
 * plain calls with no Rx wrapper.
 */
package com.brilabex.navi.managers.persistence;

import com.brilabex.navi.persistence.data.entities.FavoriteEntity;
import com.brilabex.navi.persistence.data.entities.FavoriteRouteEntity;
import com.brilabex.navi.persistence.data.entities.PlaceEntity;
import com.brilabex.navi.persistence.data.entities.RecentEntity;
import com.brilabex.navi.persistence.data.entities.TripRouteEntity;
import com.brilabex.navi.persistence.model.TripRoute;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LocalDatabaseManager {

    @NotNull
    Single<Long> saveFavoriteRoute(@NotNull FavoriteRouteEntity favoriteRoute);

    /**
     * Varargs accept several entities in one call, and the Single carries a list of ids for them.
     */
    @NotNull
    Single<List<Long>> saveFavoriteRoutes(@NotNull FavoriteRouteEntity... favoriteRoutes);

    @NotNull
    Completable removeFavoriteRoutes(@NotNull FavoriteRouteEntity... favoriteRoutes);

    @NotNull
    Single<List<Long>> saveFavorites(@NotNull FavoriteEntity... favoriteEntityArray);

    @NotNull
    Completable removeFavorites(@NotNull FavoriteEntity... favoriteEntityArray);

    void updateFavorite(@NotNull FavoriteEntity favoriteEntity);

    @NotNull
    Single<List<FavoriteEntity>> getAllFavorites();

    @NotNull
    Flowable<List<FavoriteRouteEntity>> allFavoriteRoutes();

    @NotNull
    Flowable<List<FavoriteEntity>> allFavoritePlacesFlowable();

    @NotNull
    Flowable<List<FavoriteEntity>> firstFavoritePlacesFlowable(int count);

    @NotNull
    Single<Integer> getMinFavoriteOrder();

    @NotNull
    Single<Integer> getMinFavoriteRouteOrder();

    @NotNull
    Single<FavoriteEntity> getFavoritePlaceById(long id);

    @NotNull
    Single<FavoriteRouteEntity> getFavoriteRouteById(long id);

    @NotNull
    Single<Long> saveTripRoute(@NotNull TripRouteEntity tripRouteEntity);

    /**
     * Unlike the other trip-route methods, removal takes the TripRoute model rather than a
     * TripRouteEntity.
     */
    @NotNull
    Completable removeTripRoute(@NotNull TripRoute tripRoute);

    @NotNull
    Flowable<List<TripRouteEntity>> allTripRoutes();

    @NotNull
    Single<Integer> getMaxTripRouteOrder();

    @NotNull
    Single<List<PlaceEntity>> getAllPlaces();

    @NotNull
    Completable savePlace(@NotNull PlaceEntity placeEntity);

    @NotNull
    Completable removePlace(@NotNull PlaceEntity placeEntity);

    /**
     * The int type code here is the same kind of value that getPlaceByTypeFlowable and
     * getPlaceByTypeSingle filter on.
     */
    @NotNull
    Completable removePlaceByType(int type);

    @NotNull
    Completable updatePlace(@NotNull PlaceEntity placeEntity);

    @NotNull
    Flowable<List<PlaceEntity>> getPlaceByTypeFlowable(int type);

    @NotNull
    Single<List<PlaceEntity>> getPlaceByTypeSingle(int type);

    @NotNull
    Maybe<PlaceEntity> getPlaceById(long placeId);

    @NotNull
    Single<Long> saveRecent(@NotNull RecentEntity recentSearchedEntity);

    @NotNull
    Completable removeRecent(@NotNull RecentEntity recentSearchedEntity);

    void updateRecent(@NotNull RecentEntity recentEntity);

    @NotNull
    Flowable<List<RecentEntity>> getAllRecent();

    @NotNull
    Single<List<RecentEntity>> getRecentForPage(int itemsFrom, int itemsTo);

    @NotNull
    Single<List<RecentEntity>> getRecentPaged(int itemsFrom, int itemsTo);

    /**
     * Returns a non-null entity directly, with no Maybe to signal a missing id.
     */
    @NotNull
    RecentEntity getRecentSearchedById(int id);

    @NotNull
    Single<List<RecentEntity>> findRecentByPoiCategoryAndCoordinates(@NotNull String poiCategory, double latitude, double longitude);

    @NotNull
    Single<List<FavoriteEntity>> favoriteByCoordinates(double latitude, double longitude);

    @NotNull
    Single<List<FavoriteEntity>> favoriteByCoordinatesAndCategory(double latitude, double longitude, @NotNull String category);

    @NotNull
    Flowable<List<FavoriteRouteEntity>> favoriteRouteByBriefJson(@NotNull String briefJson);
}
