package com.brilabex.navi.persistence.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilabex.navi.persistence.data.entities.RouteTrackCoordinatesEntity;
import com.brilabex.navi.persistence.data.entities.RouteTrackEntity;
import com.brilabex.navi.persistence.data.entities.RouteTrackWithCoordinates;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps RouteTrackEntity to `route_track` and its points to `route_track_coordinate`; the points of
 * each track are read in one batch per query, in row order.
 */
public final class RouteTrackDao_Impl implements RouteTrackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RouteTrackEntity> __insertionAdapterOfRouteTrackEntity;

  private final EntityInsertionAdapter<RouteTrackCoordinatesEntity> __insertionAdapterOfRouteTrackCoordinatesEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackRouteCoordinates;

  public RouteTrackDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteTrackEntity = new EntityInsertionAdapter<RouteTrackEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `route_track` (`id`,`name`,`saved`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final RouteTrackEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getSaved() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfRouteTrackCoordinatesEntity = new EntityInsertionAdapter<RouteTrackCoordinatesEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `route_track_coordinate` (`id`,`latitude`,`longitude`,`routeTrackId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final RouteTrackCoordinatesEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        stmt.bindLong(4, value.getRouteTrackId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM route_track WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteTrackRouteCoordinates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM route_track_coordinate WHERE routeTrackId = ?";
      }
    };
  }

  @Override
  public Single<Long> insertRouteTrack(final RouteTrackEntity routeTrack) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRouteTrackEntity.insertAndReturnId(routeTrack);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertRouteTrackCoordinates(final RouteTrackCoordinatesEntity coordinates) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRouteTrackCoordinatesEntity.insertAndReturnId(coordinates);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertRouteTrackCoordinates(final List<RouteTrackCoordinatesEntity> coordinates) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRouteTrackCoordinatesEntity.insertAndReturnIdsList(coordinates);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final long trackId) {
    return __executeDelete(__preparedStmtOfDelete, trackId);
  }

  @Override
  public Completable deleteTrackRouteCoordinates(final long trackId) {
    return __executeDelete(__preparedStmtOfDeleteTrackRouteCoordinates, trackId);
  }

  private Completable __executeDelete(final SharedSQLiteStatement statement, final long trackId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        _stmt.bindLong(1, trackId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          statement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<RouteTrackWithCoordinates>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM route_track", 0);
    return RxRoom.createSingle(__listCallable(_statement));
  }

  @Override
  public Flowable<List<RouteTrackWithCoordinates>> allFlowable() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM route_track", 0);
    return RxRoom.createFlowable(__db, true, new String[]{"route_track_coordinate", "route_track"}, __listCallable(_statement));
  }

  @Override
  public Single<RouteTrackWithCoordinates> findById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM route_track WHERE id = ?", 1);
    _statement.bindLong(1, id);
    final Callable<List<RouteTrackWithCoordinates>> _list = __listCallable(_statement);
    return RxRoom.createSingle(new Callable<RouteTrackWithCoordinates>() {
      @Override
      public RouteTrackWithCoordinates call() throws Exception {
        final List<RouteTrackWithCoordinates> _result = _list.call();
        if (_result.isEmpty()) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _result.get(0);
      }
    });
  }

  @Override
  public int rawQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  private Callable<List<RouteTrackWithCoordinates>> __listCallable(final RoomSQLiteQuery _statement) {
    return new Callable<List<RouteTrackWithCoordinates>>() {
      @Override
      public List<RouteTrackWithCoordinates> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<RouteTrackEntity> _tracks = new ArrayList<RouteTrackEntity>(_cursor.getCount());
            final LongSparseArray<ArrayList<RouteTrackCoordinatesEntity>> _collection = new LongSparseArray<ArrayList<RouteTrackCoordinatesEntity>>();
            while (_cursor.moveToNext()) {
              final RouteTrackEntity _track = new RouteTrackEntity(
                  _cursor.getLong(_cursor.getColumnIndexOrThrow("id")),
                  _cursor.getString(_cursor.getColumnIndexOrThrow("name")),
                  _cursor.getInt(_cursor.getColumnIndexOrThrow("saved")) != 0);
              _tracks.add(_track);
              _collection.put(_track.getId(), new ArrayList<RouteTrackCoordinatesEntity>());
            }
            __fetchRelationshiprouteTrackCoordinateAscomBrilabexNaviPersistenceDataEntitiesRouteTrackCoordinatesEntity(_collection);
            final List<RouteTrackWithCoordinates> _result = new ArrayList<RouteTrackWithCoordinates>(_tracks.size());
            for (RouteTrackEntity _track : _tracks) {
              _result.add(new RouteTrackWithCoordinates(_track, _collection.get(_track.getId())));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    };
  }

  private void __fetchRelationshiprouteTrackCoordinateAscomBrilabexNaviPersistenceDataEntitiesRouteTrackCoordinatesEntity(
      @NonNull final LongSparseArray<ArrayList<RouteTrackCoordinatesEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RouteTrackCoordinatesEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RouteTrackCoordinatesEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiprouteTrackCoordinateAscomBrilabexNaviPersistenceDataEntitiesRouteTrackCoordinatesEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RouteTrackCoordinatesEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiprouteTrackCoordinateAscomBrilabexNaviPersistenceDataEntitiesRouteTrackCoordinatesEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`latitude`,`longitude`,`routeTrackId` FROM `route_track_coordinate` WHERE `routeTrackId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    for (int i = 0; i < _inputSize; i++) {
      _stmt.bindLong(i + 1, _map.keyAt(i));
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        final ArrayList<RouteTrackCoordinatesEntity> _tmpRelation = _map.get(_cursor.getLong(3));
        if (_tmpRelation != null) {
          _tmpRelation.add(new RouteTrackCoordinatesEntity(_cursor.getLong(0), _cursor.getDouble(1),
              _cursor.getDouble(2), _cursor.getLong(3)));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
