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

import com.brilabex.navi.persistence.data.entities.MultiDayTripEntity;
import com.brilabex.navi.persistence.data.entities.MultiDayTripWithRoutes;
import com.brilabex.navi.persistence.data.entities.TripRouteEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps MultiDayTripEntity to `multi_day_trips`; the day trips of each trip are the `trip_routes`
 * rows whose multi_day_trip_id is the trip's id, read in one batch per query.
 */
public final class MultidayTripDao_Impl implements MultidayTripDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MultiDayTripEntity> __insertionAdapterOfMultiDayTripEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMultiDayTrip;

  public MultidayTripDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMultiDayTripEntity = new EntityInsertionAdapter<MultiDayTripEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `multi_day_trips` (`id`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final MultiDayTripEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
      }
    };
    this.__preparedStmtOfDeleteMultiDayTrip = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM multi_day_trips WHERE id = ?";
      }
    };
  }

  @Override
  public long insert(final MultiDayTripEntity trip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMultiDayTripEntity.insertAndReturnId(trip);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteMultiDayTrip(final long id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMultiDayTrip.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMultiDayTrip.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<MultiDayTripWithRoutes>> allFlowable() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM multi_day_trips", 0);
    return RxRoom.createFlowable(__db, true, new String[]{"trip_routes", "multi_day_trips"}, new Callable<List<MultiDayTripWithRoutes>>() {
      @Override
      public List<MultiDayTripWithRoutes> call() throws Exception {
        __db.beginTransaction();
        Cursor _cursor = null;
        try {
          _cursor = DBUtil.query(__db, _statement, false, null);
          final List<MultiDayTripEntity> _trips = new ArrayList<MultiDayTripEntity>(_cursor.getCount());
          final LongSparseArray<ArrayList<TripRouteEntity>> _collection = new LongSparseArray<ArrayList<TripRouteEntity>>();
          while (_cursor.moveToNext()) {
            final MultiDayTripEntity _trip = __entityCursorConverter_MultiDayTripEntity(_cursor);
            _trips.add(_trip);
            _collection.put(_trip.getId(), new ArrayList<TripRouteEntity>());
          }
          __fetchRelationshiptripRoutesAscomBrilabexNaviPersistenceDataEntitiesTripRouteEntity(_collection);
          final List<MultiDayTripWithRoutes> _result = new ArrayList<MultiDayTripWithRoutes>(_trips.size());
          for (MultiDayTripEntity _trip : _trips) {
            _result.add(new MultiDayTripWithRoutes(_trip, _collection.get(_trip.getId())));
          }
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          if (_cursor != null) {
            _cursor.close();
          }
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<MultiDayTripEntity> getMultiDayTrip(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM multi_day_trips WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new Callable<MultiDayTripEntity>() {
      @Override
      public MultiDayTripEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_MultiDayTripEntity(_cursor);
          }
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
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

  private MultiDayTripEntity __entityCursorConverter_MultiDayTripEntity(@NonNull final Cursor cursor) {
    return new MultiDayTripEntity(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
        cursor.getString(cursor.getColumnIndexOrThrow("name")));
  }

  private void __fetchRelationshiptripRoutesAscomBrilabexNaviPersistenceDataEntitiesTripRouteEntity(
      @NonNull final LongSparseArray<ArrayList<TripRouteEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`briefJson`,`order`,`multi_day_trip_id` FROM `trip_routes` WHERE `multi_day_trip_id` IN (");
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
        final TripRouteEntity _item = new TripRouteEntity();
        _item.setId(_cursor.getLong(0));
        _item.briefJson = _cursor.getString(1);
        _item.setOrder(_cursor.getInt(2));
        _item.setMultiDayTripId(_cursor.isNull(3) ? null : _cursor.getLong(3));
        final ArrayList<TripRouteEntity> _tmpRelation = _item.getMultiDayTripId() == null ? null : _map.get(_item.getMultiDayTripId());
        if (_tmpRelation != null) {
          _tmpRelation.add(_item);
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
