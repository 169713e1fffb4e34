/*
 * Reactive contract for multi-day trips: a Flowable streams the current trip list, while save,
 * delete and rename each return a Completable that only completes or fails.
 */
package com.brilabex.navi.multiday.trip;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MultidayTripRepository {
    @NotNull
    Flowable<List<MultiDayTrip>> observeMultidayTrips();

    @NotNull
    Completable saveMultidayTrip(@NotNull String name);

    @NotNull
    Completable deleteMultidayTrip(@NotNull MultiDayTrip multiDayTrip);

    @NotNull
    Completable renameMultidayTrip(@NotNull String name, long tripId);
}
