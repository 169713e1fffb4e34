package com.brilabex.navi.persistence.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.brilabex.navi.persistence.data.entities.RouteTrackCoordinatesEntity;
import com.brilabex.navi.persistence.data.entities.RouteTrackEntity;
import com.brilabex.navi.persistence.data.entities.RouteTrackWithCoordinates;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface RouteTrackDao {

    @Transaction
    @Query("SELECT * FROM route_track")
    Single<List<RouteTrackWithCoordinates>> getAll();

    @Transaction
    @Query("SELECT * FROM route_track")
    Flowable<List<RouteTrackWithCoordinates>> allFlowable();

    @Transaction
    @Query("SELECT * FROM route_track WHERE id = :id")
    Single<RouteTrackWithCoordinates> findById(long id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertRouteTrack(RouteTrackEntity routeTrack);

    @Insert
    Single<Long> insertRouteTrackCoordinates(RouteTrackCoordinatesEntity coordinates);

    @Insert
    Single<List<Long>> insertRouteTrackCoordinates(List<RouteTrackCoordinatesEntity> coordinates);

    @Query("DELETE FROM route_track WHERE id = :trackId")
    Completable delete(long trackId);

    @Query("DELETE FROM route_track_coordinate WHERE routeTrackId = :trackId")
    Completable deleteTrackRouteCoordinates(long trackId);

    @RawQuery
    int rawQuery(SupportSQLiteQuery query);
}
