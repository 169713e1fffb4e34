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

import com.brilabex.navi.persistence.data.entities.FavoriteRouteEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps FavoriteRouteEntity to the `favorite_routes` table. Inserts use OR REPLACE, so a route with
 * the briefJson of a stored one replaces it (the briefJson index is unique).
 */
public final class FavoriteRoutesDao_Impl implements FavoriteRoutesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteRouteEntity> __insertionAdapterOfFavoriteRouteEntity;

  private final EntityDeletionOrUpdateAdapter<FavoriteRouteEntity> __deletionAdapterOfFavoriteRouteEntity;

  public FavoriteRoutesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteRouteEntity = new EntityInsertionAdapter<FavoriteRouteEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favorite_routes` (`id`,`title`,`subtitle`,`briefJson`,`order`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FavoriteRouteEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.title);
        stmt.bindString(3, value.subtitle);
        stmt.bindString(4, value.briefJson);
        stmt.bindLong(5, value.getOrder());
      }
    };
    this.__deletionAdapterOfFavoriteRouteEntity = new EntityDeletionOrUpdateAdapter<FavoriteRouteEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `favorite_routes` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FavoriteRouteEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  @NonNull
  public List<Long> insertAll(@NonNull final FavoriteRouteEntity... favoriteRouteEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFavoriteRouteEntity.insertAndReturnIdsList(favoriteRouteEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(@NonNull final FavoriteRouteEntity favoriteRouteEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFavoriteRouteEntity.insertAndReturnId(favoriteRouteEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final FavoriteRouteEntity... favoriteRouteEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavoriteRouteEntity.handleMultiple(favoriteRouteEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public Flowable<List<FavoriteRouteEntity>> all() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite_routes ORDER BY `order` ASC", 0);
    return RxRoom.createFlowable(__db, false, new String[]{"favorite_routes"}, __listCallable(_statement));
  }

  @Override
  @NonNull
  public Flowable<List<FavoriteRouteEntity>> favoriteRouteByJson(@NonNull final String briefJson) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite_routes WHERE briefJson = ?", 1);
    _statement.bindString(1, briefJson);
    return RxRoom.createFlowable(__db, false, new String[]{"favorite_routes"}, __listCallable(_statement));
  }

  @Override
  @NonNull
  public Single<FavoriteRouteEntity> findById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite_routes WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new Callable<FavoriteRouteEntity>() {
      @Override
      public FavoriteRouteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_FavoriteRouteEntity(_cursor);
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
  @NonNull
  public Single<Integer> getMinOrder() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT IFNULL(MIN(`order`), 0) from favorite_routes", 0);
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
  public int rawQuery(@NonNull final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  private Callable<List<FavoriteRouteEntity>> __listCallable(final RoomSQLiteQuery _statement) {
    return new Callable<List<FavoriteRouteEntity>>() {
      @Override
      public List<FavoriteRouteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FavoriteRouteEntity> _result = new ArrayList<FavoriteRouteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_FavoriteRouteEntity(_cursor));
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

  private FavoriteRouteEntity __entityCursorConverter_FavoriteRouteEntity(@NonNull final Cursor cursor) {
    final FavoriteRouteEntity _entity = new FavoriteRouteEntity();
    _entity.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
    _entity.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
    _entity.subtitle = cursor.getString(cursor.getColumnIndexOrThrow("subtitle"));
    _entity.briefJson = cursor.getString(cursor.getColumnIndexOrThrow("briefJson"));
    _entity.setOrder(cursor.getInt(cursor.getColumnIndexOrThrow("order")));
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
