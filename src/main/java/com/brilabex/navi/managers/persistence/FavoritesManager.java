/*
 * Domain-level contract for favorite places, favorite routes and trip routes, expressed in the
 * model types Favorite, FavoriteRoute and TripRoute. Saves return Single ids, removals return
 * Completable, and id lookups and order aggregates return Single. List queries mostly return
 * Flowable, which may emit more than one list. The onSave and onRemove methods return Observable
 * streams: place events carry the affected Favorite, while route events carry only an
 * RxUtils.Notification.
 */
package com.brilabex.navi.managers.persistence;

import com.brilabex.navi.persistence.model.Favorite;
import com.brilabex.navi.persistence.model.FavoriteRoute;
import com.brilabex.navi.persistence.model.TripRoute;
import com.brilabex.navi.utils.rx.RxUtils;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FavoritesManager {

    @NotNull
    Single<Long> saveFavoritePlace(@NotNull Favorite favorite);

    @NotNull
    Single<List<Long>> saveFavoritePlaces(@NotNull List<Favorite> favorites);

    @NotNull
    Single<Long> saveFavoriteRoute(@NotNull FavoriteRoute route);

    @NotNull
    Single<List<Long>> saveFavoriteRoutes(@NotNull List<FavoriteRoute> routes);

    @NotNull
    Single<Long> saveTripRoute(@NotNull TripRoute tripRoute);

    @NotNull
    Completable removeFavoritePlace(@NotNull Favorite favorite);

    @NotNull
    Completable removeFavoritePlaces(@NotNull List<Favorite> favorites);

    @NotNull
    Completable removeFavoriteRoute(@NotNull FavoriteRoute favoriteRoute);

    @NotNull
    Completable removeFavoriteRoutes(@NotNull List<FavoriteRoute> favoriteRoutes);

    @NotNull
    Completable removeTripRoute(@NotNull TripRoute routeRoute);

    @NotNull
    Observable<Favorite> onSaveFavoritePlace();

    /**
     * Route events carry no route, so subscribers that need the changed data must query it again,
     * for example through getAllFavoriteRoutesFlowable.
     */
    @NotNull
    Observable<RxUtils.Notification> onSaveFavoriteRoute();

    @NotNull
    Observable<Favorite> onRemoveFavoritePlace();

    @NotNull
    Observable<RxUtils.Notification> onRemoveFavoriteRoute();

    @NotNull
    Single<Favorite> getFavoritePlaceById(long id);

    @NotNull
    Single<FavoriteRoute> getFavoriteRouteById(long id);

    @NotNull
    Flowable<List<Favorite>> searchFavoritePlacesFlowable(@NotNull String searchQuery);

    @NotNull
    Flowable<List<Favorite>> getAllFavoritePlacesFlowable();

    /**
     * One-shot snapshot counterpart of getAllFavoritePlacesFlowable, for callers that need the
     * list once rather than a stream.
     */
    @NotNull
    Single<List<Favorite>> getAllFavoritePlacesSingle();

    @NotNull
    Flowable<List<FavoriteRoute>> getAllFavoriteRoutesFlowable();

    @NotNull
    Flowable<List<FavoriteRoute>> searchFavoriteRoutesFlowable(@NotNull String searchQuery);

    @NotNull
    Flowable<List<Favorite>> getFirstFavoritePlacesFlowable(int count);

    @NotNull
    Flowable<List<TripRoute>> getTripRoutesFlowable(@Nullable Long plannedTime);

    @NotNull
    Flowable<List<TripRoute>> getAllTripRoutesFlowable();

    @NotNull
    Single<Integer> getMaxTripRouteOrder();

    @NotNull
    Single<List<Favorite>> favoriteByCoordinates(double latitude, double longitude);

    /**
     * Same coordinate match as favoriteByCoordinates, narrowed further by a category string.
     */
    @NotNull
    Single<List<Favorite>> favoriteByCoordinatesAndCategory(double latitude, double longitude, @NotNull String category);

    @NotNull
    Flowable<List<FavoriteRoute>> favoriteRouteByBriefJson(@NotNull String briefJson);

    /**
     * Favorites and favorite routes expose a minimum order, while trip routes expose a maximum
     * through getMaxTripRouteOrder.
     */
    @NotNull
    Single<Integer> getMinFavoriteOrder();

    @NotNull
    Single<Integer> getMinFavoriteRouteOrder();
}
