/*
 * Defines operations for reading and changing saved places, with home and work kept as dedicated
 * slots beside lookup by numeric id. Single returns the full list, Maybe covers an id that may
 * match nothing, and Flowable for home and work may emit more than once. Writes return
 * Completable.
 */
package com.brilabex.navi.managers.persistence;

import com.brilabex.navi.persistence.model.Place;
import com.brilabex.navi.utils.rx.RxUtils;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PlacesManager {

    @NotNull
    Single<List<Place>> getAllPlaces();
    @NotNull
    Flowable<Place> getHome();
    @NotNull
    Maybe<Place> getPlaceById(long id);
    @NotNull
    Flowable<Place> getWork();

    @NotNull
    Completable saveHome(@NotNull Place place);
    @NotNull
    Completable saveWork(@NotNull Place place);

    @NotNull
    Completable removeHome();
    @NotNull
    Completable removeWork();
    @NotNull
    Completable removePlace(@NotNull Place place);

    /**
     * Emits a bare Notification and not the saved Place, so a listener learns only that something
     * changed and must query for details.
     */
    @NotNull
    Observable<RxUtils.Notification> onSavePlace();
    @NotNull
    Observable<RxUtils.Notification> onRemovePlace();
}
