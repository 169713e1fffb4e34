package com.brilabex.navi.persistence.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.brilabex.navi.persistence.data.entities.MultiDayTripEntity;
import com.brilabex.navi.persistence.data.entities.MultiDayTripWithRoutes;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface MultidayTripDao {

    @Transaction
    @Query("SELECT * FROM multi_day_trips")
    Flowable<List<MultiDayTripWithRoutes>> allFlowable();

    @Query("SELECT * FROM multi_day_trips WHERE id = :id")
    Single<MultiDayTripEntity> getMultiDayTrip(long id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(MultiDayTripEntity trip);

    @Query("DELETE FROM multi_day_trips WHERE id = :id")
    Completable deleteMultiDayTrip(long id);

    @RawQuery
    int rawQuery(SupportSQLiteQuery query);
}
