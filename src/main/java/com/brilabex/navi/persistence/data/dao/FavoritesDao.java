package com.brilabex.navi.persistence.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.brilabex.navi.persistence.data.entities.FavoriteEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface FavoritesDao {

    @Query("SELECT * FROM favorites ORDER BY `order` ASC")
    Flowable<List<FavoriteEntity>> allFlowable();

    @Query("SELECT * FROM favorites ORDER BY `order` ASC LIMIT :count")
    Flowable<List<FavoriteEntity>> firstFlowable(int count);

    @Query("SELECT * FROM favorites ORDER BY `order` ASC")
    Single<List<FavoriteEntity>> getAll();

    @Query("SELECT * FROM favorites WHERE latitude = :latitude AND longitude = :longitude")
    Single<List<FavoriteEntity>> favoriteByCoordinates(double latitude, double longitude);

    @Query("SELECT * FROM favorites WHERE latitude = :latitude AND longitude = :longitude AND poiCategory = :poiCategory")
    Single<List<FavoriteEntity>> favoriteByCoordinatesAndCategory(double latitude, double longitude, String poiCategory);

    @Query("SELECT * FROM favorites WHERE id = :id")
    Single<FavoriteEntity> findById(long id);

    @Query("SELECT IFNULL(MIN(`order`), 0) from favorites")
    Single<Integer> getMinOrder();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(FavoriteEntity... favorites);

    @Update
    void update(FavoriteEntity favorite);

    @Delete
    void delete(FavoriteEntity... favorites);

    @RawQuery
    int rawQuery(SupportSQLiteQuery query);
}
