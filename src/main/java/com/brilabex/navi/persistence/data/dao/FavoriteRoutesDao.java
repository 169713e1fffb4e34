/*
 * Room access to saved favorite routes. Reads come back as RxJava streams, and the full list is
 * sorted by the order column. Inserts replace rows on conflict. Deletes, raw statements and the
 * smallest order value complete the set.
 */
package com.brilabex.navi.persistence.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.brilabex.navi.persistence.data.entities.FavoriteRouteEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface FavoriteRoutesDao {

    /**
     * Backquotes are needed because order is an SQL keyword; Room's Flowable emits again whenever
     * the table changes.
     */
    @Query("SELECT * FROM favorite_routes ORDER BY `order` ASC")
    @NotNull
    Flowable<List<FavoriteRouteEntity>> all();

    /**
     * Matches briefJson exactly, with case kept and no wildcard characters.
     */
    @Query("SELECT * FROM favorite_routes WHERE briefJson = :briefJson")
    @NotNull
    Flowable<List<FavoriteRouteEntity>> favoriteRouteByJson(@NotNull String briefJson);

    /**
     * Room makes this Single fail instead of emitting when no row has that id.
     */
    @Query("SELECT * FROM favorite_routes WHERE id = :id")
    @NotNull
    Single<FavoriteRouteEntity> findById(long id);

    /**
     * REPLACE removes a conflicting row before inserting; the returned row ids follow argument
     * order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NotNull
    List<Long> insertAll(@NotNull FavoriteRouteEntity... favoriteRouteEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(@NotNull FavoriteRouteEntity favoriteRouteEntity);

    @Delete
    void delete(@NotNull FavoriteRouteEntity... favoriteRouteEntities);

    @RawQuery
    int rawQuery(@NotNull SupportSQLiteQuery supportSQLiteQuery);

    /**
     * IFNULL makes an empty table yield 0 instead of null.
     */
    @Query("SELECT IFNULL(MIN(`order`), 0) from favorite_routes")
    @NotNull
    Single<Integer> getMinOrder();
}
