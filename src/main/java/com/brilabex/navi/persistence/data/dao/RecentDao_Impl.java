/*
 * Maps RecentEntity objects to rows of the SQLite table `recent` and back, using the RoomDatabase
 * passed to the constructor. Writes go through four statement adapters built once in the
 * constructor. Each adapter binds the entity's fields to positional parameters in a fixed column
 * order, and each write method wraps its adapter call in a transaction. Reads bind their arguments
 * to a pooled RoomSQLiteQuery, walk the cursor and rebuild each entity: 0/1 integers become
 * booleans, and all-NULL column groups become a null address or null coordinates. The blocking
 * reads run on the calling thread and release their query before returning, while getAll and
 * findByPoiCategoryAndCoordinates hand the same work to RxJava types that run it on subscription.
 */
package com.brilabex.navi.persistence.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilabex.navi.persistence.data.entities.AddressEntity;
import com.brilabex.navi.persistence.data.entities.CoordinatesEntity;
import com.brilabex.navi.persistence.data.entities.RecentEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The only state is the database and the four write adapters bound to it, all set once in the
 * constructor, so each method works only through the database and its own arguments.
 */
@SuppressWarnings("unchecked")
public final class RecentDao_Impl implements RecentDao {
  /**
   * Every statement and query runs against this database, and the adapters are created with the
   * same instance, so a transaction begun here covers their writes.
   */
  private final RoomDatabase db;

  /**
   * Insert that fails with an error on a constraint conflict; only insertAll uses it.
   */
  private final EntityInsertionAdapter<RecentEntity> insertAdapter;

  /**
   * Insert that replaces a conflicting row; only insert uses it, so inserting an entity whose id
   * already exists overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<RecentEntity> replaceInsertAdapter;

  /**
   * Deletes by primary key alone; used by delete.
   */
  private final EntityDeletionOrUpdateAdapter<RecentEntity> deleteAdapter;

  /**
   * Rewrites every column of the row matched by id; used by update.
   */
  private final EntityDeletionOrUpdateAdapter<RecentEntity> updateAdapter;

  /**
   * Each adapter pairs the SQL from createQuery with a bind method that fills its placeholders.
   * The order of values in bind must match the column order in that SQL exactly.
   */
  public RecentDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertAdapter = new EntityInsertionAdapter<RecentEntity>(db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders map one to one to the thirteen listed columns. nullif(?, 0) turns
        // a bound id of 0 into NULL, so an entity without an id is inserted with no explicit key
        // value rather than as id 0.
        return "INSERT OR ABORT INTO `recent` (`id`,`poiName`,`poiCategory`,`isFavorite`,`isContact`,`timestamp`,`address_street`,`address_city`,`address_iso`,`address_number`,`address_zipCode`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentEntity value) {
        // Placeholder indices start at 1. The id is bound as is, and the nullif in the SQL handles
        // the 0 case.
        stmt.bindLong(1, value.getId());
        // Nullable strings are split into bindNull and bindString so a null field is stored as SQL
        // NULL. The same pattern repeats for every text column below.
        if (value.getPoiName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPoiName());
        }
        if (value.getPoiCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPoiCategory());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. The readers below turn any
        // non-zero value back into true.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isContact() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // timestamp is bound directly as a long. The ordered read queries sort on this column,
        // largest value first.
        stmt.bindLong(6, value.getTimestamp());
        // The embedded address is spread over five address_ columns. Each string is bound on its
        // own, so a partly filled address keeps its nulls column by column.
        AddressEntity _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getStreet() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getCity() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAddress.getCity());
          }
          if (_tmpAddress.getIso() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAddress.getIso());
          }
          if (_tmpAddress.getNumber() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAddress.getNumber());
          }
          if (_tmpAddress.getZipCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpAddress.getZipCode());
          }
        } else {
          // With no address, all five columns are NULL. A reader treats five NULL columns as no
          // address, so an AddressEntity whose fields are all null is read back as null, not as an
          // empty object.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // Coordinates go into latitude and longitude as doubles. Primitive doubles cannot be null,
        // so these two columns are NULL only when the whole CoordinatesEntity is missing.
        CoordinatesEntity _tmpCoordinates = value.getCoordinates();
        if (_tmpCoordinates != null) {
          stmt.bindDouble(12, _tmpCoordinates.getLatitude());
          stmt.bindDouble(13, _tmpCoordinates.getLongitude());
        } else {
          // Both coordinate columns become NULL together, which is the case the readers turn back
          // into null coordinates.
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    // Same column list and binding as insertAdapter; only the conflict clause differs. A change to
    // the column set must be made in all three adapters that bind full rows.
    this.replaceInsertAdapter = new EntityInsertionAdapter<RecentEntity>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that would conflict with the new one, then inserts
        // the new values. Re-inserting an entity with a known id therefore replaces that row
        // instead of raising an error.
        return "INSERT OR REPLACE INTO `recent` (`id`,`poiName`,`poiCategory`,`isFavorite`,`isContact`,`timestamp`,`address_street`,`address_city`,`address_iso`,`address_number`,`address_zipCode`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentEntity value) {
        // Positions 1 to 13 are bound exactly as in insertAdapter.bind.
        stmt.bindLong(1, value.getId());
        if (value.getPoiName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPoiName());
        }
        if (value.getPoiCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPoiCategory());
        }
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isContact() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getTimestamp());
        AddressEntity _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getStreet() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getCity() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAddress.getCity());
          }
          if (_tmpAddress.getIso() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAddress.getIso());
          }
          if (_tmpAddress.getNumber() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAddress.getNumber());
          }
          if (_tmpAddress.getZipCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpAddress.getZipCode());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        CoordinatesEntity _tmpCoordinates = value.getCoordinates();
        if (_tmpCoordinates != null) {
          stmt.bindDouble(12, _tmpCoordinates.getLatitude());
          stmt.bindDouble(13, _tmpCoordinates.getLongitude());
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    // Only the id is used to delete, so the other fields of the passed entity are ignored. An
    // entity that differs in every other field still deletes the row with its id.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RecentEntity>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `recent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentEntity value) {
        // There is no nullif here, so an id of 0 is bound as 0 and matches a row only if one is
        // stored with id 0.
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RecentEntity>(db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders: thirteen SET values in the insert column order, then the id again
        // for the WHERE clause. OR ABORT makes a constraint conflict fail the statement with an
        // error.
        return "UPDATE OR ABORT `recent` SET `id` = ?,`poiName` = ?,`poiCategory` = ?,`isFavorite` = ?,`isContact` = ?,`timestamp` = ?,`address_street` = ?,`address_city` = ?,`address_iso` = ?,`address_number` = ?,`address_zipCode` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentEntity value) {
        // Positions 1 to 13 repeat the insert binding. Setting id to the same value it is matched
        // on leaves the key unchanged.
        stmt.bindLong(1, value.getId());
        if (value.getPoiName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPoiName());
        }
        if (value.getPoiCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPoiCategory());
        }
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isContact() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getTimestamp());
        AddressEntity _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getStreet() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getCity() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAddress.getCity());
          }
          if (_tmpAddress.getIso() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAddress.getIso());
          }
          if (_tmpAddress.getNumber() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAddress.getNumber());
          }
          if (_tmpAddress.getZipCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpAddress.getZipCode());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        CoordinatesEntity _tmpCoordinates = value.getCoordinates();
        if (_tmpCoordinates != null) {
          stmt.bindDouble(12, _tmpCoordinates.getLatitude());
          stmt.bindDouble(13, _tmpCoordinates.getLongitude());
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // Position 14 feeds WHERE id = ?, which picks the row to rewrite. An entity whose id
        // matches no row updates nothing and raises no error.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  /**
   * Inserts or replaces one row and returns the row id SQLite reports for the inserted row, as
   * given by insertAndReturnId. Example: an entity with an id already in the table replaces that
   * row instead of failing, because the replacing adapter is used here.
   */
  @Override
  public long insert(final RecentEntity row) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // runs before the transaction is opened.
    db.assertNotSuspendingTransaction();
    // Every write method follows the same steps: begin, run the adapter, mark success, and end in
    // finally. If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the write back.
    db.beginTransaction();
    try {
      long _result = replaceInsertAdapter.insertAndReturnId(row);
      // This call must come before endTransaction for the write to be committed. Returning from
      // inside try still runs the finally block afterwards.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Inserts all given rows in one transaction with OR ABORT. If any row conflicts, the exception
   * leaves before setTransactionSuccessful, so rows already inserted in this call are rolled back
   * too. An empty array writes nothing.
   */
  @Override
  public void insertAll(final RecentEntity... rows) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The adapter binds and runs its statement once per element, in array order.
      insertAdapter.insert(rows);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id matches the entity, inside a transaction. The count of deleted rows
   * returned by handle is discarded, so deleting a missing row passes silently.
   */
  @Override
  public void delete(final RecentEntity row) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deleteAdapter.handle(row);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Overwrites all columns of the row with the entity's id, inside a transaction. As in delete,
   * the affected-row count from handle is dropped, so the caller cannot tell whether a row
   * matched.
   */
  @Override
  public void update(final RecentEntity row) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapter.handle(row);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns up to count rows, newest timestamp first, after skipping the first startPos rows.
   * Example: startPos 20 and count 10 gives the 21st to 30th newest rows. Past the end the list is
   * shorter or empty, never null. Runs on the calling thread.
   */
  @Override
  public List<RecentEntity> getPaged(final int startPos, final int count) {
    // In the SQL, LIMIT comes before OFFSET, so count is bound at 1 and startPos at 2, the reverse
    // of the parameter order.
    final String _sql = "SELECT * FROM recent ORDER BY timestamp DESC LIMIT ? OFFSET ?";
    // Takes a statement from Room's pool, sized for two arguments. The finally block must return
    // it with release after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startPos);
    db.assertNotSuspendingTransaction();
    // Runs synchronously and returns an open cursor that this method owns and must close.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are found by name, so their position in SELECT * does not matter. A missing column
      // throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
      final int _cursorIndexOfPoiCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "poiCategory");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isContact");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
      final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
      final int _cursorIndexOfAddressIso = CursorUtil.getColumnIndexOrThrow(_cursor, "address_iso");
      final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_number");
      final int _cursorIndexOfAddressZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zipCode");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // The capacity comes from the cursor's row count, so the list does not grow while filling.
      final List<RecentEntity> _result = new ArrayList<RecentEntity>(_cursor.getCount());
      // The cursor starts before the first row. An empty result skips the loop and returns an
      // empty list.
      while(_cursor.moveToNext()) {
        final AddressEntity _tmpAddress;
        // An address is built unless all five address columns are NULL; if even one holds a value,
        // the object is created and the others stay null. Example: only address_city set gives an
        // AddressEntity with a city and four null fields.
        if (! (_cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressIso) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressZipCode))) {
          _tmpAddress = new AddressEntity();
          _tmpAddress.setStreet(_cursor.isNull(_cursorIndexOfAddressStreet) ? null : _cursor.getString(_cursorIndexOfAddressStreet));
          _tmpAddress.setCity(_cursor.isNull(_cursorIndexOfAddressCity) ? null : _cursor.getString(_cursorIndexOfAddressCity));
          _tmpAddress.setIso(_cursor.isNull(_cursorIndexOfAddressIso) ? null : _cursor.getString(_cursorIndexOfAddressIso));
          _tmpAddress.setNumber(_cursor.isNull(_cursorIndexOfAddressNumber) ? null : _cursor.getString(_cursorIndexOfAddressNumber));
          _tmpAddress.setZipCode(_cursor.isNull(_cursorIndexOfAddressZipCode) ? null : _cursor.getString(_cursorIndexOfAddressZipCode));
        }  else  {
          _tmpAddress = null;
        }
        final CoordinatesEntity _tmpCoordinates;
        // Coordinates are built unless both columns are NULL. When only one is NULL, that column
        // is still read through getDouble, which cannot return a null.
        if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
          _tmpCoordinates = new CoordinatesEntity();
          _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        }  else  {
          _tmpCoordinates = null;
        }
        final RecentEntity _item;
        _item = new RecentEntity();
        final long _tmpId;
        // id, isFavorite, isContact and timestamp are read with no NULL check, because the entity
        // holds them as primitives.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPoiName;
        if (_cursor.isNull(_cursorIndexOfPoiName)) {
          _tmpPoiName = null;
        } else {
          _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
        }
        _item.setPoiName(_tmpPoiName);
        final String _tmpPoiCategory;
        if (_cursor.isNull(_cursorIndexOfPoiCategory)) {
          _tmpPoiCategory = null;
        } else {
          _tmpPoiCategory = _cursor.getString(_cursorIndexOfPoiCategory);
        }
        _item.setPoiCategory(_tmpPoiCategory);
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        // Any non-zero integer reads as true, which matches the 1 and 0 the adapters write.
        _tmpIsFavorite = _tmp != 0;
        _item.setFavorite(_tmpIsFavorite);
        final boolean _tmpIsContact;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsContact);
        _tmpIsContact = _tmp_1 != 0;
        _item.setContact(_tmpIsContact);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _item.setAddress(_tmpAddress);
        _item.setCoordinates(_tmpCoordinates);
        _result.add(_item);
      }
      // The list is returned only after the whole cursor has been read, so it does not depend on
      // the cursor closed below.
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when reading throws. The
      // statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the whole table, newest first, and emits again whenever the recent table changes. RxRoom
   * re-runs the Callable on each change, so every emission is a newly built list.
   */
  @Override
  public Flowable<List<RecentEntity>> getAll() {
    final String _sql = "SELECT * FROM recent ORDER BY timestamp DESC";
    // Acquired once and reused by every run of the Callable, so it cannot be released in a finally
    // block as the blocking queries do.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false keeps each run outside a transaction. The String array names the tables whose changes
    // trigger a new emission, so writes to other tables do not.
    return RxRoom.createFlowable(db, false, new String[]{"recent"}, new Callable<List<RecentEntity>>() {
      @Override
      public List<RecentEntity> call() throws Exception {
        // Runs on a thread chosen by RxRoom, not the caller's, and makes no
        // assertNotSuspendingTransaction check.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
          final int _cursorIndexOfPoiCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "poiCategory");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isContact");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
          final int _cursorIndexOfAddressIso = CursorUtil.getColumnIndexOrThrow(_cursor, "address_iso");
          final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_number");
          final int _cursorIndexOfAddressZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zipCode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // Each run rebuilds rows the same way getPaged does: null-group checks for address and
          // coordinates, then the scalar fields.
          final List<RecentEntity> _result = new ArrayList<RecentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddressEntity _tmpAddress;
            if (! (_cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressIso) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressZipCode))) {
              _tmpAddress = new AddressEntity();
              _tmpAddress.setStreet(_cursor.isNull(_cursorIndexOfAddressStreet) ? null : _cursor.getString(_cursorIndexOfAddressStreet));
              _tmpAddress.setCity(_cursor.isNull(_cursorIndexOfAddressCity) ? null : _cursor.getString(_cursorIndexOfAddressCity));
              _tmpAddress.setIso(_cursor.isNull(_cursorIndexOfAddressIso) ? null : _cursor.getString(_cursorIndexOfAddressIso));
              _tmpAddress.setNumber(_cursor.isNull(_cursorIndexOfAddressNumber) ? null : _cursor.getString(_cursorIndexOfAddressNumber));
              _tmpAddress.setZipCode(_cursor.isNull(_cursorIndexOfAddressZipCode) ? null : _cursor.getString(_cursorIndexOfAddressZipCode));
            }  else  {
              _tmpAddress = null;
            }
            final CoordinatesEntity _tmpCoordinates;
            if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              _tmpCoordinates = new CoordinatesEntity();
              _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
              _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            }  else  {
              _tmpCoordinates = null;
            }
            final RecentEntity _item;
            _item = new RecentEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPoiName;
            if (_cursor.isNull(_cursorIndexOfPoiName)) {
              _tmpPoiName = null;
            } else {
              _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
            }
            _item.setPoiName(_tmpPoiName);
            final String _tmpPoiCategory;
            if (_cursor.isNull(_cursorIndexOfPoiCategory)) {
              _tmpPoiCategory = null;
            } else {
              _tmpPoiCategory = _cursor.getString(_cursorIndexOfPoiCategory);
            }
            _item.setPoiCategory(_tmpPoiCategory);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            _item.setFavorite(_tmpIsFavorite);
            final boolean _tmpIsContact;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsContact);
            _tmpIsContact = _tmp_1 != 0;
            _item.setContact(_tmpIsContact);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            _item.setAddress(_tmpAddress);
            _item.setCoordinates(_tmpCoordinates);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for the next emission.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this Callable is garbage collected, once
      // nothing refers to the Flowable and its subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Pages are numbered from 1 and the offset is (page - 1) * countForPage. Example: page 3 with 10
   * per page binds 10, 3, 10 and skips 20 rows, giving the 21st to 30th newest; page 1 skips none.
   * Runs on the calling thread.
   */
  @Override
  public List<RecentEntity> getPage(final int page, final int countForPage) {
    // SQLite computes the offset itself, so the multiplication happens in the database, not in
    // Java int arithmetic.
    final String _sql = "SELECT * FROM recent ORDER BY timestamp DESC LIMIT ? OFFSET (? - 1) * ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // countForPage fills two placeholders, the LIMIT at 1 and the multiplier at 3, with page at 2
    // between them, following their order in the SQL.
    _statement.bindLong(_argIndex, countForPage);
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    _statement.bindLong(_argIndex, countForPage);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
      final int _cursorIndexOfPoiCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "poiCategory");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isContact");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
      final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
      final int _cursorIndexOfAddressIso = CursorUtil.getColumnIndexOrThrow(_cursor, "address_iso");
      final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_number");
      final int _cursorIndexOfAddressZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zipCode");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final List<RecentEntity> _result = new ArrayList<RecentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddressEntity _tmpAddress;
        if (! (_cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressIso) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressZipCode))) {
          _tmpAddress = new AddressEntity();
          _tmpAddress.setStreet(_cursor.isNull(_cursorIndexOfAddressStreet) ? null : _cursor.getString(_cursorIndexOfAddressStreet));
          _tmpAddress.setCity(_cursor.isNull(_cursorIndexOfAddressCity) ? null : _cursor.getString(_cursorIndexOfAddressCity));
          _tmpAddress.setIso(_cursor.isNull(_cursorIndexOfAddressIso) ? null : _cursor.getString(_cursorIndexOfAddressIso));
          _tmpAddress.setNumber(_cursor.isNull(_cursorIndexOfAddressNumber) ? null : _cursor.getString(_cursorIndexOfAddressNumber));
          _tmpAddress.setZipCode(_cursor.isNull(_cursorIndexOfAddressZipCode) ? null : _cursor.getString(_cursorIndexOfAddressZipCode));
        }  else  {
          _tmpAddress = null;
        }
        final CoordinatesEntity _tmpCoordinates;
        if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
          _tmpCoordinates = new CoordinatesEntity();
          _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        }  else  {
          _tmpCoordinates = null;
        }
        final RecentEntity _item;
        _item = new RecentEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPoiName;
        if (_cursor.isNull(_cursorIndexOfPoiName)) {
          _tmpPoiName = null;
        } else {
          _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
        }
        _item.setPoiName(_tmpPoiName);
        final String _tmpPoiCategory;
        if (_cursor.isNull(_cursorIndexOfPoiCategory)) {
          _tmpPoiCategory = null;
        } else {
          _tmpPoiCategory = _cursor.getString(_cursorIndexOfPoiCategory);
        }
        _item.setPoiCategory(_tmpPoiCategory);
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp != 0;
        _item.setFavorite(_tmpIsFavorite);
        final boolean _tmpIsContact;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsContact);
        _tmpIsContact = _tmp_1 != 0;
        _item.setContact(_tmpIsContact);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _item.setAddress(_tmpAddress);
        _item.setCoordinates(_tmpCoordinates);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds rows with exactly this category and these coordinates. The result is a Single that runs
   * the query on subscription and emits the full list once.
   */
  @Override
  public Single<List<RecentEntity>> findByPoiCategoryAndCoordinates(final String poiCategory,
      final double latitude, final double longitude) {
    // Latitude and longitude are compared with =, so only exactly equal doubles match. A value
    // rounded differently from the stored one finds nothing.
    final String _sql = "SELECT * FROM recent WHERE poiCategory = ? AND latitude = ? AND longitude = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null category binds SQL NULL, and poiCategory = NULL is never true in SQL, so a null
    // argument yields an empty list.
    if (poiCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, poiCategory);
    }
    _argIndex = 2;
    // Arguments are bound when the method is called, not at subscription, so changing the caller's
    // variables afterwards has no effect.
    _statement.bindDouble(_argIndex, latitude);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, longitude);
    // The Single does not watch the table. Each subscription reruns the same bound statement and
    // sees the data as it is at that moment.
    return RxRoom.createSingle(new Callable<List<RecentEntity>>() {
      @Override
      public List<RecentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
          final int _cursorIndexOfPoiCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "poiCategory");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isContact");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
          final int _cursorIndexOfAddressIso = CursorUtil.getColumnIndexOrThrow(_cursor, "address_iso");
          final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_number");
          final int _cursorIndexOfAddressZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zipCode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final List<RecentEntity> _result = new ArrayList<RecentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddressEntity _tmpAddress;
            if (! (_cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressIso) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressZipCode))) {
              _tmpAddress = new AddressEntity();
              _tmpAddress.setStreet(_cursor.isNull(_cursorIndexOfAddressStreet) ? null : _cursor.getString(_cursorIndexOfAddressStreet));
              _tmpAddress.setCity(_cursor.isNull(_cursorIndexOfAddressCity) ? null : _cursor.getString(_cursorIndexOfAddressCity));
              _tmpAddress.setIso(_cursor.isNull(_cursorIndexOfAddressIso) ? null : _cursor.getString(_cursorIndexOfAddressIso));
              _tmpAddress.setNumber(_cursor.isNull(_cursorIndexOfAddressNumber) ? null : _cursor.getString(_cursorIndexOfAddressNumber));
              _tmpAddress.setZipCode(_cursor.isNull(_cursorIndexOfAddressZipCode) ? null : _cursor.getString(_cursorIndexOfAddressZipCode));
            }  else  {
              _tmpAddress = null;
            }
            final CoordinatesEntity _tmpCoordinates;
            if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              _tmpCoordinates = new CoordinatesEntity();
              _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
              _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            }  else  {
              _tmpCoordinates = null;
            }
            final RecentEntity _item;
            _item = new RecentEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPoiName;
            if (_cursor.isNull(_cursorIndexOfPoiName)) {
              _tmpPoiName = null;
            } else {
              _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
            }
            _item.setPoiName(_tmpPoiName);
            final String _tmpPoiCategory;
            if (_cursor.isNull(_cursorIndexOfPoiCategory)) {
              _tmpPoiCategory = null;
            } else {
              _tmpPoiCategory = _cursor.getString(_cursorIndexOfPoiCategory);
            }
            _item.setPoiCategory(_tmpPoiCategory);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            _item.setFavorite(_tmpIsFavorite);
            final boolean _tmpIsContact;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsContact);
            _tmpIsContact = _tmp_1 != 0;
            _item.setContact(_tmpIsContact);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            _item.setAddress(_tmpAddress);
            _item.setCoordinates(_tmpCoordinates);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getAll, the statement is kept for repeated subscriptions and returned to the pool
      // only when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the row with this id, or null when none exists, on the calling thread. The int id is
   * widened to a long when bound.
   */
  @Override
  public RecentEntity findById(final int id) {
    final String _sql = "SELECT * FROM recent WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
      final int _cursorIndexOfPoiCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "poiCategory");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isContact");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
      final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
      final int _cursorIndexOfAddressIso = CursorUtil.getColumnIndexOrThrow(_cursor, "address_iso");
      final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_number");
      final int _cursorIndexOfAddressZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zipCode");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final RecentEntity _result;
      // Only the first row is read. An empty cursor makes moveToFirst return false, which leads to
      // the null result.
      if(_cursor.moveToFirst()) {
        final AddressEntity _tmpAddress;
        if (! (_cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressIso) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressZipCode))) {
          _tmpAddress = new AddressEntity();
          _tmpAddress.setStreet(_cursor.isNull(_cursorIndexOfAddressStreet) ? null : _cursor.getString(_cursorIndexOfAddressStreet));
          _tmpAddress.setCity(_cursor.isNull(_cursorIndexOfAddressCity) ? null : _cursor.getString(_cursorIndexOfAddressCity));
          _tmpAddress.setIso(_cursor.isNull(_cursorIndexOfAddressIso) ? null : _cursor.getString(_cursorIndexOfAddressIso));
          _tmpAddress.setNumber(_cursor.isNull(_cursorIndexOfAddressNumber) ? null : _cursor.getString(_cursorIndexOfAddressNumber));
          _tmpAddress.setZipCode(_cursor.isNull(_cursorIndexOfAddressZipCode) ? null : _cursor.getString(_cursorIndexOfAddressZipCode));
        }  else  {
          _tmpAddress = null;
        }
        final CoordinatesEntity _tmpCoordinates;
        if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
          _tmpCoordinates = new CoordinatesEntity();
          _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        }  else  {
          _tmpCoordinates = null;
        }
        _result = new RecentEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPoiName;
        if (_cursor.isNull(_cursorIndexOfPoiName)) {
          _tmpPoiName = null;
        } else {
          _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
        }
        _result.setPoiName(_tmpPoiName);
        final String _tmpPoiCategory;
        if (_cursor.isNull(_cursorIndexOfPoiCategory)) {
          _tmpPoiCategory = null;
        } else {
          _tmpPoiCategory = _cursor.getString(_cursorIndexOfPoiCategory);
        }
        _result.setPoiCategory(_tmpPoiCategory);
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp != 0;
        _result.setFavorite(_tmpIsFavorite);
        final boolean _tmpIsContact;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsContact);
        _tmpIsContact = _tmp_1 != 0;
        _result.setContact(_tmpIsContact);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        _result.setAddress(_tmpAddress);
        _result.setCoordinates(_tmpCoordinates);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose id is in the array, in the order the database yields them, because the
   * SQL has no ORDER BY. Ids that match no row are skipped, and an id repeated in the array still
   * returns its row once.
   */
  @Override
  public List<RecentEntity> loadAllByIds(final int[] recentIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM recent WHERE id IN (");
    // A null array throws NullPointerException here, before any SQL is built.
    final int _inputSize = recentIds.length;
    // Appends one placeholder per id. Example: three ids build SELECT * FROM recent WHERE id IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no other placeholders, so the argument count is just the number of ids, and
    // the pooled statement is sized to it.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in array order to placeholders 1 through n, matching the placeholders appended
    // above.
    for (int _item : recentIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
      final int _cursorIndexOfPoiCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "poiCategory");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isContact");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
      final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
      final int _cursorIndexOfAddressIso = CursorUtil.getColumnIndexOrThrow(_cursor, "address_iso");
      final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_number");
      final int _cursorIndexOfAddressZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zipCode");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final List<RecentEntity> _result = new ArrayList<RecentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddressEntity _tmpAddress;
        if (! (_cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressIso) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressZipCode))) {
          _tmpAddress = new AddressEntity();
          _tmpAddress.setStreet(_cursor.isNull(_cursorIndexOfAddressStreet) ? null : _cursor.getString(_cursorIndexOfAddressStreet));
          _tmpAddress.setCity(_cursor.isNull(_cursorIndexOfAddressCity) ? null : _cursor.getString(_cursorIndexOfAddressCity));
          _tmpAddress.setIso(_cursor.isNull(_cursorIndexOfAddressIso) ? null : _cursor.getString(_cursorIndexOfAddressIso));
          _tmpAddress.setNumber(_cursor.isNull(_cursorIndexOfAddressNumber) ? null : _cursor.getString(_cursorIndexOfAddressNumber));
          _tmpAddress.setZipCode(_cursor.isNull(_cursorIndexOfAddressZipCode) ? null : _cursor.getString(_cursorIndexOfAddressZipCode));
        }  else  {
          _tmpAddress = null;
        }
        final CoordinatesEntity _tmpCoordinates;
        if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
          _tmpCoordinates = new CoordinatesEntity();
          _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        }  else  {
          _tmpCoordinates = null;
        }
        final RecentEntity _item_1;
        _item_1 = new RecentEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpPoiName;
        if (_cursor.isNull(_cursorIndexOfPoiName)) {
          _tmpPoiName = null;
        } else {
          _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
        }
        _item_1.setPoiName(_tmpPoiName);
        final String _tmpPoiCategory;
        if (_cursor.isNull(_cursorIndexOfPoiCategory)) {
          _tmpPoiCategory = null;
        } else {
          _tmpPoiCategory = _cursor.getString(_cursorIndexOfPoiCategory);
        }
        _item_1.setPoiCategory(_tmpPoiCategory);
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp != 0;
        _item_1.setFavorite(_tmpIsFavorite);
        final boolean _tmpIsContact;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsContact);
        _tmpIsContact = _tmp_1 != 0;
        _item_1.setContact(_tmpIsContact);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item_1.setTimestamp(_tmpTimestamp);
        _item_1.setAddress(_tmpAddress);
        _item_1.setCoordinates(_tmpCoordinates);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query built by the caller and returns the first column of its first row as an int, or 0
   * when there are no rows. Example: a SELECT COUNT(*) query returns the count. The query object
   * stays the caller's; only the cursor is closed here.
   */
  @Override
  public int rawQuery(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    int _result = 0;
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      // Only column 0 of the first row is used; other columns and rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  /**
   * No type converters are needed, because every field binds directly as a long, double, string or
   * NULL.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
