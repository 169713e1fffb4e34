package com.brilabex.navi.persistence.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.brilabex.navi.persistence.data.entities.PlaceEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface PlaceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PlaceEntity row);

    @Insert
    void insertAll(PlaceEntity... rows);

    @Delete
    void delete(PlaceEntity row);

    @Query("DELETE FROM place WHERE type = :type")
    void deleteByType(int type);

    @Update
    void update(PlaceEntity row);

    @Query("SELECT * FROM place")
    Single<List<PlaceEntity>> getAll();

    @Query("SELECT * FROM place WHERE type = :type")
    Flowable<List<PlaceEntity>> getByTypeFlowable(int type);

    @Query("SELECT * FROM place WHERE type = :type")
    Single<List<PlaceEntity>> getByTypeSingle(int type);

    @Query("SELECT * FROM place WHERE id = :id")
    Maybe<PlaceEntity> findById(long id);

    @Query("SELECT * FROM place WHERE id IN (:recentIds)")
    Single<List<PlaceEntity>> loadAllByIds(int[] recentIds);

    @RawQuery
    int rawQuery(SupportSQLiteQuery query);
}
