/*
 * Maps TripRouteEntity objects to rows of the trip_routes SQLite table through Room. Writes go
 * through two prepared-statement adapters built in the constructor, and reads run SQL inside
 * RxJava-wrapped callables that copy each cursor row into a new entity. Inserts are synchronous
 * and each call runs in its own transaction, while deletes are deferred Completables that do
 * nothing until subscribed. all and favoriteRouteByJson return Flowables that re-query whenever
 * Room reports a change to trip_routes; the Single queries run once per subscription. The only
 * state is the database and the two adapters, fixed at construction.
 */
package com.brilabex.navi.persistence.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilabex.navi.persistence.data.entities.TripRouteEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TripRoutesDao_Impl implements TripRoutesDao {
  /**
   * Database every statement, transaction and cursor in this class runs against; also the source
   * of table-change notifications for the Flowable queries.
   */
  private final RoomDatabase db;

  /**
   * Holds the compiled INSERT OR REPLACE statement; shared by insert and both insertAll overloads.
   */
  private final EntityInsertionAdapter<TripRouteEntity> insertionAdapter;

  /**
   * Holds the compiled delete-by-id statement; shared by both delete overloads.
   */
  private final EntityDeletionOrUpdateAdapter<TripRouteEntity> deletionAdapter;

  public TripRoutesDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<TripRouteEntity>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid: an entity with
        // id 0 becomes a new row, while one with id 5 replaces any existing row 5 because of OR
        // REPLACE.
        return "INSERT OR REPLACE INTO `trip_routes` (`id`,`briefJson`,`order`,`multi_day_trip_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripRouteEntity value) {
        // Parameter indexes follow the column list in the SQL above (1 id, 2 briefJson, 3 order, 4
        // multi_day_trip_id); changing one means changing both.
        stmt.bindLong(1, value.getId());
        // briefJson is read as a public field rather than through a getter, and a null value is
        // stored as SQL NULL.
        if (value.briefJson == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.briefJson);
        }
        stmt.bindLong(3, value.getOrder());
        // multiDayTripId is a boxed Long, so null maps to SQL NULL, meaning the route belongs to
        // no multi-day trip.
        if (value.getMultiDayTripId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMultiDayTripId());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TripRouteEntity>(db) {
      @Override
      public String createQuery() {
        // Only the primary key selects the row; the other fields of the passed entity are ignored.
        return "DELETE FROM `trip_routes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripRouteEntity value) {
        // Binding only the id means an entity that still has id 0 matches no row and deletes
        // nothing.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insert(TripRouteEntity trip) {
    // Room rejects blocking calls made from inside a coroutine-suspended transaction; this check
    // throws before any work is done.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the rowid SQLite assigned or reused, so the caller learns the generated id when it
      // passed 0.
      long _result = insertionAdapter.insertAndReturnId(trip);
      // Without this mark, endTransaction in the finally block rolls the insert back, which is
      // what happens when the insert throws.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final TripRouteEntity... trips) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All rows are written in one transaction, so a failure on any element rolls back the whole
      // batch; the ids come back in the same order as the arguments.
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(trips);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<TripRouteEntity> trips) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Same batching as the varargs overload; an empty list yields an empty id list and commits
      // an empty transaction.
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(trips);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Completable delete(final TripRouteEntity... trips) {
    // fromCallable defers the work, so no row is removed until the Completable is subscribed, and
    // the delete runs on whatever scheduler the subscriber uses.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // handleMultiple runs the delete statement once per entity inside the one transaction;
          // the count of removed rows it returns is discarded.
          deletionAdapter.handleMultiple(trips);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final List<TripRouteEntity> trips) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // Same single-transaction delete as the varargs overload, driven by the list.
          deletionAdapter.handleMultiple(trips);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<TripRouteEntity>> all() {
    // Backquotes are needed because order is an SQL keyword; sorting is ascending by that column.
    final String _sql = "SELECT * FROM trip_routes ORDER BY `order` ASC";
    // The statement is acquired once and reused on every re-run of the query below, then released
    // only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which invalidations trigger a re-run; any insert or delete
    // through this class emits a fresh, fully re-read list.
    return RxRoom.createFlowable(db, false, new String[]{"trip_routes"}, new Callable<List<TripRouteEntity>>() {
      @Override
      public List<TripRouteEntity> call() throws Exception {
        // The cursor is closed in the finally block even if a column lookup throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query run; a missing column throws
          // instead of reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBriefJson = CursorUtil.getColumnIndexOrThrow(_cursor, "briefJson");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfMultiDayTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_day_trip_id");
          // Pre-sizing with getCount avoids regrowth; an empty table gives an empty list, not an
          // error.
          final List<TripRouteEntity> _result = new ArrayList<TripRouteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripRouteEntity _item;
            _item = new TripRouteEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            if (_cursor.isNull(_cursorIndexOfBriefJson)) {
              _item.briefJson = null;
            } else {
              _item.briefJson = _cursor.getString(_cursorIndexOfBriefJson);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final Long _tmpMultiDayTripId;
            // A NULL foreign key stays null rather than becoming 0, which getLong would otherwise
            // return.
            if (_cursor.isNull(_cursorIndexOfMultiDayTripId)) {
              _tmpMultiDayTripId = null;
            } else {
              _tmpMultiDayTripId = _cursor.getLong(_cursorIndexOfMultiDayTripId);
            }
            _item.setMultiDayTripId(_tmpMultiDayTripId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement to Room once the Flowable's callable is garbage-collected,
        // so the statement outlives every individual query run.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<TripRouteEntity>> favoriteRouteByJson(final String json) {
    // The argument is used as a LIKE pattern with no wildcards added, so it matches like equality
    // unless it contains % or _; SQLite's default LIKE also ignores ASCII case.
    final String _sql = "SELECT * FROM trip_routes WHERE briefJson LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes briefJson LIKE NULL evaluate to NULL, so the Flowable emits an empty list
    // rather than failing.
    if (json == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, json);
    }
    // Like all(), this re-runs and emits again whenever trip_routes changes, using the argument
    // bound once above.
    return RxRoom.createFlowable(db, false, new String[]{"trip_routes"}, new Callable<List<TripRouteEntity>>() {
      @Override
      public List<TripRouteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBriefJson = CursorUtil.getColumnIndexOrThrow(_cursor, "briefJson");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfMultiDayTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_day_trip_id");
          final List<TripRouteEntity> _result = new ArrayList<TripRouteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripRouteEntity _item;
            _item = new TripRouteEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            if (_cursor.isNull(_cursorIndexOfBriefJson)) {
              _item.briefJson = null;
            } else {
              _item.briefJson = _cursor.getString(_cursorIndexOfBriefJson);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final Long _tmpMultiDayTripId;
            if (_cursor.isNull(_cursorIndexOfMultiDayTripId)) {
              _tmpMultiDayTripId = null;
            } else {
              _tmpMultiDayTripId = _cursor.getLong(_cursorIndexOfMultiDayTripId);
            }
            _item.setMultiDayTripId(_tmpMultiDayTripId);
            _result.add(_item);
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
    });
  }

  @Override
  public Single<TripRouteEntity> findById(final long id) {
    final String _sql = "SELECT * FROM trip_routes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // createSingle runs the callable once per subscription; a thrown exception becomes the
    // Single's error signal.
    return RxRoom.createSingle(new Callable<TripRouteEntity>() {
      @Override
      public TripRouteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBriefJson = CursorUtil.getColumnIndexOrThrow(_cursor, "briefJson");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfMultiDayTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_day_trip_id");
          final TripRouteEntity _result;
          // The id is the primary key, so at most one row can match and only the first is read.
          if(_cursor.moveToFirst()) {
            _result = new TripRouteEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            if (_cursor.isNull(_cursorIndexOfBriefJson)) {
              _result.briefJson = null;
            } else {
              _result.briefJson = _cursor.getString(_cursorIndexOfBriefJson);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _result.setOrder(_tmpOrder);
            final Long _tmpMultiDayTripId;
            if (_cursor.isNull(_cursorIndexOfMultiDayTripId)) {
              _tmpMultiDayTripId = null;
            } else {
              _tmpMultiDayTripId = _cursor.getLong(_cursorIndexOfMultiDayTripId);
            }
            _result.setMultiDayTripId(_tmpMultiDayTripId);
          } else {
            _result = null;
          }
          // Because Single cannot emit null, a missing id surfaces as an EmptyResultSetException
          // error carrying the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
    });
  }

  @Override
  public Single<Integer> getMaxOrder() {
    // MAX on an empty table yields NULL, which IFNULL turns into 0; with orders 1, 3 and 2 the
    // result is 3, and with no rows it is 0.
    final String _sql = "SELECT IFNULL(MAX(`order`), 0) from trip_routes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate query always returns exactly one row, and IFNULL keeps its value
          // non-null, so the empty-result branch below is not taken for this SQL.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
    });
  }

  @Override
  public Single<List<TripRouteEntity>> allWithoutMultiDayTrip() {
    // Selects routes not attached to any multi-day trip; no ORDER BY, so the order of rows is
    // whatever SQLite returns.
    final String _sql = "SELECT * FROM trip_routes WHERE multi_day_trip_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // One-shot read: unlike all(), later table changes are not re-emitted.
    return RxRoom.createSingle(new Callable<List<TripRouteEntity>>() {
      @Override
      public List<TripRouteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBriefJson = CursorUtil.getColumnIndexOrThrow(_cursor, "briefJson");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfMultiDayTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_day_trip_id");
          final List<TripRouteEntity> _result = new ArrayList<TripRouteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripRouteEntity _item;
            _item = new TripRouteEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            if (_cursor.isNull(_cursorIndexOfBriefJson)) {
              _item.briefJson = null;
            } else {
              _item.briefJson = _cursor.getString(_cursorIndexOfBriefJson);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final Long _tmpMultiDayTripId;
            if (_cursor.isNull(_cursorIndexOfMultiDayTripId)) {
              _tmpMultiDayTripId = null;
            } else {
              _tmpMultiDayTripId = _cursor.getLong(_cursorIndexOfMultiDayTripId);
            }
            _item.setMultiDayTripId(_tmpMultiDayTripId);
            _result.add(_item);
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
    });
  }

  @Override
  public Single<List<TripRouteEntity>> getAll() {
    // Unlike all(), this has no ORDER BY and does not observe the table, so callers needing sorted
    // or live data must use all().
    final String _sql = "SELECT * FROM trip_routes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<TripRouteEntity>>() {
      @Override
      public List<TripRouteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBriefJson = CursorUtil.getColumnIndexOrThrow(_cursor, "briefJson");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfMultiDayTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_day_trip_id");
          final List<TripRouteEntity> _result = new ArrayList<TripRouteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripRouteEntity _item;
            _item = new TripRouteEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            if (_cursor.isNull(_cursorIndexOfBriefJson)) {
              _item.briefJson = null;
            } else {
              _item.briefJson = _cursor.getString(_cursorIndexOfBriefJson);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final Long _tmpMultiDayTripId;
            if (_cursor.isNull(_cursorIndexOfMultiDayTripId)) {
              _tmpMultiDayTripId = null;
            } else {
              _tmpMultiDayTripId = _cursor.getLong(_cursorIndexOfMultiDayTripId);
            }
            _item.setMultiDayTripId(_tmpMultiDayTripId);
            _result.add(_item);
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
    });
  }

  @Override
  public int rawQuery(final SupportSQLiteQuery query) {
    // Runs synchronously on the calling thread with the caller's own query object, which is not
    // released here.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final int _result;
      // Only the first column of the first row is read, as an int; a query returning no rows
      // yields 0, indistinguishable from a real 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The entity's columns are all long, int, Long or String, so no type converters are needed and
   * the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
