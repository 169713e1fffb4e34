/*
 * Defines access to recent entries: paged and latest-count reads, saving, removing, and streams
 * that report each saved or removed entry. saveRecent returns a Long through a Single, while
 * removal returns a plain Completable.
 */
package com.brilabex.navi.managers.persistence;

import com.brilabex.navi.persistence.model.Recent;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RecentsManager {

    @NotNull
    Single<List<Recent>> getRecentPaged(int pageSize, int internalOffset);
    @NotNull
    Single<List<Recent>> getRecentForPage(int page);
    @NotNull
    Single<Long> saveRecent(@NotNull Recent recent);
    @NotNull
    Completable removeRecent(@NotNull Recent recent);

    @NotNull
    Observable<Recent> onRecentSaved();
    @NotNull
    Observable<Recent> onRecentRemoved();

    @NotNull
    Single<List<Recent>> getLastRecents(int count);
}
