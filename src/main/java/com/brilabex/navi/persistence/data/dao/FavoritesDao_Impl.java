package com.brilabex.navi.persistence.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilabex.navi.persistence.data.entities.AddressEntity;
import com.brilabex.navi.persistence.data.entities.CoordinatesEntity;
import com.brilabex.navi.persistence.data.entities.FavoriteEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps FavoriteEntity to the `favorites` table, with the address flattened into the address_*
 * columns and the coordinates into latitude and longitude, as in PlaceDao_Impl.
 */
public final class FavoritesDao_Impl implements FavoritesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity;

  private final EntityDeletionOrUpdateAdapter<FavoriteEntity> __deletionAdapterOfFavoriteEntity;

  private final EntityDeletionOrUpdateAdapter<FavoriteEntity> __updateAdapterOfFavoriteEntity;

  public FavoritesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favorites` (`id`,`order`,`poiCategory`,`title`,`address_street`,`address_city`,`address_iso`,`address_number`,`address_zipCode`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FavoriteEntity value) {
        __bindFavoriteEntity(stmt, value);
      }
    };
    this.__deletionAdapterOfFavoriteEntity = new EntityDeletionOrUpdateAdapter<FavoriteEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `favorites` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FavoriteEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFavoriteEntity = new EntityDeletionOrUpdateAdapter<FavoriteEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `favorites` SET `id` = ?,`order` = ?,`poiCategory` = ?,`title` = ?,`address_street` = ?,`address_city` = ?,`address_iso` = ?,`address_number` = ?,`address_zipCode` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FavoriteEntity value) {
        __bindFavoriteEntity(stmt, value);
        stmt.bindLong(12, value.getId());
      }
    };
  }

  private static void __bindFavoriteEntity(final SupportSQLiteStatement stmt, final FavoriteEntity value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getOrder());
    stmt.bindString(3, value.getPoiCategory());
    if (value.getTitle() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getTitle());
    }
    final AddressEntity _tmpAddress = value.getAddress();
    final String[] _parts = _tmpAddress == null ? new String[5] : new String[] {_tmpAddress.getStreet(),
        _tmpAddress.getCity(), _tmpAddress.getIso(), _tmpAddress.getNumber(), _tmpAddress.getZipCode()};
    for (int _i = 0; _i < 5; _i++) {
      if (_parts[_i] == null) {
        stmt.bindNull(5 + _i);
      } else {
        stmt.bindString(5 + _i, _parts[_i]);
      }
    }
    final CoordinatesEntity _tmpCoordinates = value.getCoordinates();
    if (_tmpCoordinates != null) {
      stmt.bindDouble(10, _tmpCoordinates.getLatitude());
      stmt.bindDouble(11, _tmpCoordinates.getLongitude());
    } else {
      stmt.bindNull(10);
      stmt.bindNull(11);
    }
  }

  @Override
  public List<Long> insertAll(final FavoriteEntity... favorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFavoriteEntity.insertAndReturnIdsList(favorites);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteEntity favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavoriteEntity.handle(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteEntity... favorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavoriteEntity.handleMultiple(favorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<FavoriteEntity>> allFlowable() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorites ORDER BY `order` ASC", 0);
    return RxRoom.createFlowable(__db, false, new String[]{"favorites"}, __listCallable(_statement));
  }

  @Override
  public Flowable<List<FavoriteEntity>> firstFlowable(final int count) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorites ORDER BY `order` ASC LIMIT ?", 1);
    _statement.bindLong(1, count);
    return RxRoom.createFlowable(__db, false, new String[]{"favorites"}, __listCallable(_statement));
  }

  @Override
  public Single<List<FavoriteEntity>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorites ORDER BY `order` ASC", 0);
    return RxRoom.createSingle(__listCallable(_statement));
  }

  @Override
  public Single<List<FavoriteEntity>> favoriteByCoordinates(final double latitude, final double longitude) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorites WHERE latitude = ? AND longitude = ?", 2);
    _statement.bindDouble(1, latitude);
    _statement.bindDouble(2, longitude);
    return RxRoom.createSingle(__listCallable(_statement));
  }

  @Override
  public Single<List<FavoriteEntity>> favoriteByCoordinatesAndCategory(final double latitude,
      final double longitude, final String poiCategory) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorites WHERE latitude = ? AND longitude = ? AND poiCategory = ?", 3);
    _statement.bindDouble(1, latitude);
    _statement.bindDouble(2, longitude);
    if (poiCategory == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, poiCategory);
    }
    return RxRoom.createSingle(__listCallable(_statement));
  }

  @Override
  public Single<FavoriteEntity> findById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorites WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new Callable<FavoriteEntity>() {
      @Override
      public FavoriteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_FavoriteEntity(_cursor);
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
  public Single<Integer> getMinOrder() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT IFNULL(MIN(`order`), 0) from favorites", 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getInt(0);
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

  private Callable<List<FavoriteEntity>> __listCallable(final RoomSQLiteQuery _statement) {
    return new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_FavoriteEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    };
  }

  private static String __string(final Cursor cursor, final String column) {
    final int _index = cursor.getColumnIndex(column);
    return _index == -1 || cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  private FavoriteEntity __entityCursorConverter_FavoriteEntity(@NonNull final Cursor cursor) {
    final FavoriteEntity _entity = new FavoriteEntity();
    _entity.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
    _entity.setOrder(cursor.getInt(cursor.getColumnIndexOrThrow("order")));
    _entity.setPoiCategory(cursor.getString(cursor.getColumnIndexOrThrow("poiCategory")));
    _entity.setTitle(__string(cursor, "title"));
    final String[] _columns = {"address_street", "address_city", "address_iso", "address_number", "address_zipCode"};
    boolean _hasAddress = false;
    for (String _column : _columns) {
      _hasAddress |= __string(cursor, _column) != null;
    }
    if (_hasAddress) {
      final AddressEntity _address = new AddressEntity();
      _address.setStreet(__string(cursor, "address_street"));
      _address.setCity(__string(cursor, "address_city"));
      _address.setIso(__string(cursor, "address_iso"));
      _address.setNumber(__string(cursor, "address_number"));
      _address.setZipCode(__string(cursor, "address_zipCode"));
      _entity.setAddress(_address);
    }
    final int _latitude = cursor.getColumnIndexOrThrow("latitude");
    final int _longitude = cursor.getColumnIndexOrThrow("longitude");
    if (!(cursor.isNull(_latitude) && cursor.isNull(_longitude))) {
      final CoordinatesEntity _coordinates = new CoordinatesEntity();
      _coordinates.setLatitude(cursor.getDouble(_latitude));
      _coordinates.setLongitude(cursor.getDouble(_longitude));
      _entity.setCoordinates(_coordinates);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
