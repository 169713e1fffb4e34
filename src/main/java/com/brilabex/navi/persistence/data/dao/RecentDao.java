package com.brilabex.navi.persistence.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.brilabex.navi.persistence.data.entities.RecentEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface RecentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(RecentEntity row);

    @Insert
    void insertAll(RecentEntity... rows);

    @Delete
    void delete(RecentEntity row);

    @Update
    void update(RecentEntity row);

    @Query("SELECT * FROM recent ORDER BY timestamp DESC LIMIT :count OFFSET :startPos")
    List<RecentEntity> getPaged(int startPos, int count);

    @Query("SELECT * FROM recent ORDER BY timestamp DESC")
    Flowable<List<RecentEntity>> getAll();

    @Query("SELECT * FROM recent ORDER BY timestamp DESC LIMIT :countForPage OFFSET (:page - 1) * :countForPage")
    List<RecentEntity> getPage(int page, int countForPage);

    @Query("SELECT * FROM recent WHERE poiCategory = :poiCategory AND latitude = :latitude AND longitude = :longitude")
    Single<List<RecentEntity>> findByPoiCategoryAndCoordinates(String poiCategory, double latitude, double longitude);

    @Query("SELECT * FROM recent WHERE id = :id")
    RecentEntity findById(int id);

    @Query("SELECT * FROM recent WHERE id IN (:recentIds)")
    List<RecentEntity> loadAllByIds(int[] recentIds);

    @RawQuery
    int rawQuery(SupportSQLiteQuery query);
}
