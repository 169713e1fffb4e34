package com.brilabex.navi.persistence.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.brilabex.navi.persistence.data.entities.TripRouteEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface TripRoutesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(TripRouteEntity trip);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(TripRouteEntity... trips);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<TripRouteEntity> trips);

    @Delete
    Completable delete(TripRouteEntity... trips);

    @Delete
    Completable delete(List<TripRouteEntity> trips);

    @Query("SELECT * FROM trip_routes ORDER BY `order` ASC")
    Flowable<List<TripRouteEntity>> all();

    @Query("SELECT * FROM trip_routes WHERE briefJson LIKE :json")
    Flowable<List<TripRouteEntity>> favoriteRouteByJson(String json);

    @Query("SELECT * FROM trip_routes WHERE id = :id")
    Single<TripRouteEntity> findById(long id);

    @Query("SELECT IFNULL(MAX(`order`), 0) from trip_routes")
    Single<Integer> getMaxOrder();

    @Query("SELECT * FROM trip_routes WHERE multi_day_trip_id IS NULL")
    Single<List<TripRouteEntity>> allWithoutMultiDayTrip();

    @Query("SELECT * FROM trip_routes")
    Single<List<TripRouteEntity>> getAll();

    @RawQuery
    int rawQuery(SupportSQLiteQuery query);
}
