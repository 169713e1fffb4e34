/*
 * Maps PlaceEntity objects to rows of the place table and back. Writes run synchronously inside a
 * database transaction, and reads are wrapped in RxJava types. The constructor builds one
 * statement adapter for each write shape: an insert that aborts on conflict, an insert that
 * replaces on conflict, a delete by id, an update by id, and a shared delete by type. Each write
 * method picks one of these and brackets it with begin, set-successful and end on the shared
 * database. Read methods bind their arguments into a pooled query at once and defer the cursor
 * work to a callable that turns each row into a PlaceEntity with nested AddressEntity and
 * CoordinatesEntity objects. On read, each of those nested objects comes back null only when all
 * of its columns are NULL.
 */
package com.brilabex.navi.persistence.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilabex.navi.persistence.data.entities.AddressEntity;
import com.brilabex.navi.persistence.data.entities.CoordinatesEntity;
import com.brilabex.navi.persistence.data.entities.PlaceEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PlaceDao against one RoomDatabase. Apart from that database, its only state is the
 * adapters and the shared statement created once in the constructor.
 */
public final class PlaceDao_Impl implements PlaceDao {
  /**
   * Database that every statement runs on. The write methods open and close transactions on it,
   * and the read callables query through it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with INSERT OR ABORT semantics, used only by insertAll. A row that clashes with
   * an existing key makes the statement fail instead of overwriting.
   */
  private final EntityInsertionAdapter<PlaceEntity> __insertionAdapterOfPlaceEntity;

  /**
   * Insert adapter with INSERT OR REPLACE semantics, used only by insert. A clashing row replaces
   * the stored one instead of failing.
   */
  private final EntityInsertionAdapter<PlaceEntity> __insertionAdapterOfPlaceEntity_1;

  /**
   * Deletes by primary key. Only the entity's id is bound, so its other fields have no effect.
   */
  private final EntityDeletionOrUpdateAdapter<PlaceEntity> __deletionAdapterOfPlaceEntity;

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<PlaceEntity> __updateAdapterOfPlaceEntity;

  /**
   * Reusable DELETE-by-type statement. Each use must pair acquire with release, as deleteByType
   * does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  /**
   * Creates every adapter once, and they are reused for all calls on this DAO. Each adapter reads
   * its SQL from createQuery and fills parameters in bind.
   */
  public PlaceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaceEntity = new EntityInsertionAdapter<PlaceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 is inserted with
        // NULL in the id column. A nonzero id such as 42 is inserted as 42.
        return "INSERT OR ABORT INTO `place` (`id`,`title`,`poiCategory`,`type`,`address_street`,`address_city`,`address_iso`,`address_number`,`address_zipCode`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PlaceEntity value) {
        // Parameter indexes follow the column list in the statement: 1 id, 2 title, 3 poiCategory,
        // 4 type, 5 to 9 the address fields, 10 latitude and 11 longitude.
        stmt.bindLong(1, value.getId());
        // A null string goes through bindNull and a non-null one binds as text. The same pattern
        // repeats for every nullable text column.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPoiCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPoiCategory());
        }
        // type has no null branch and is always bound as an integer.
        stmt.bindLong(4, value.getType());
        // The address is flattened into five columns. A null AddressEntity writes NULL to all
        // five, so it reads back as a null address.
        final AddressEntity _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getStreet() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getCity() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpAddress.getCity());
          }
          if (_tmpAddress.getIso() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAddress.getIso());
          }
          if (_tmpAddress.getNumber() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAddress.getNumber());
          }
          if (_tmpAddress.getZipCode() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAddress.getZipCode());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // Coordinates are stored as two doubles. A null CoordinatesEntity writes NULL to both.
        final CoordinatesEntity _tmpCoordinates = value.getCoordinates();
        if (_tmpCoordinates != null) {
          stmt.bindDouble(10, _tmpCoordinates.getLatitude());
          stmt.bindDouble(11, _tmpCoordinates.getLongitude());
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__insertionAdapterOfPlaceEntity_1 = new EntityInsertionAdapter<PlaceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Replace-on-conflict counterpart of the first adapter. It uses the same column list and
        // the same nullif rule for id; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `place` (`id`,`title`,`poiCategory`,`type`,`address_street`,`address_city`,`address_iso`,`address_number`,`address_zipCode`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PlaceEntity value) {
        // Binding order and null handling match the abort adapter exactly. If the column list
        // changes, both must change together.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPoiCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPoiCategory());
        }
        stmt.bindLong(4, value.getType());
        final AddressEntity _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getStreet() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getCity() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpAddress.getCity());
          }
          if (_tmpAddress.getIso() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAddress.getIso());
          }
          if (_tmpAddress.getNumber() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAddress.getNumber());
          }
          if (_tmpAddress.getZipCode() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAddress.getZipCode());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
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
    };
    this.__deletionAdapterOfPlaceEntity = new EntityDeletionOrUpdateAdapter<PlaceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The WHERE clause matches only on id.
        return "DELETE FROM `place` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PlaceEntity value) {
        // Only parameter 1, the id, is bound for the delete.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPlaceEntity = new EntityDeletionOrUpdateAdapter<PlaceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id appears both in SET and in WHERE, and both come from the same getter. For
        // example, an entity with id 42 rewrites row 42 and leaves its id at 42. If no row 42
        // exists, nothing changes.
        return "UPDATE OR ABORT `place` SET `id` = ?,`title` = ?,`poiCategory` = ?,`type` = ?,`address_street` = ?,`address_city` = ?,`address_iso` = ?,`address_number` = ?,`address_zipCode` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PlaceEntity value) {
        // Parameters 1 to 11 are bound exactly as in the insert adapters.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPoiCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPoiCategory());
        }
        stmt.bindLong(4, value.getType());
        final AddressEntity _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getStreet() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getCity() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpAddress.getCity());
          }
          if (_tmpAddress.getIso() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAddress.getIso());
          }
          if (_tmpAddress.getNumber() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAddress.getNumber());
          }
          if (_tmpAddress.getZipCode() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAddress.getZipCode());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        final CoordinatesEntity _tmpCoordinates = value.getCoordinates();
        if (_tmpCoordinates != null) {
          stmt.bindDouble(10, _tmpCoordinates.getLatitude());
          stmt.bindDouble(11, _tmpCoordinates.getLongitude());
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // Parameter 12 feeds the WHERE clause and repeats the id bound at parameter 1.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the adapters, this statement takes its type argument from the caller;
        // deleteByType binds it.
        final String _query = "DELETE FROM place WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(@NonNull final PlaceEntity row) {
    // Room's guard against running this blocking write while a suspending transaction is active on
    // the database.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write all-or-nothing. endTransaction in the finally block rolls
    // back unless setTransactionSuccessful was reached.
    __db.beginTransaction();
    try {
      // Uses the replace adapter, so inserting a place whose id already exists overwrites the
      // stored row.
      __insertionAdapterOfPlaceEntity_1.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(@NonNull final PlaceEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the abort adapter for all rows in one transaction. If any row clashes, the exception
      // skips setTransactionSuccessful and the whole batch rolls back. With zero rows, an empty
      // transaction commits.
      __insertionAdapterOfPlaceEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final PlaceEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row with no matching id deletes nothing and raises no error.
      __deletionAdapterOfPlaceEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByType(final int type) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding. It is released in the finally block after
    // the transaction ends, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    // Slot 1 is the only parameter.
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      // Removes every row with this type. For example, type 2 deletes all places whose type column
      // is 2 and leaves every other row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public void update(@NonNull final PlaceEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row updates nothing. With OR ABORT, a constraint violation
      // fails the statement, and because setTransactionSuccessful is then skipped, the transaction
      // rolls back.
      __updateAdapterOfPlaceEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<PlaceEntity>> getAll() {
    final String _sql = "SELECT * FROM place";
    // The query has no arguments, so the pooled query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle defers the callable until subscription, so the query runs on whatever thread
    // subscribes, not on the caller's thread.
    return RxRoom.createSingle(new Callable<List<PlaceEntity>>() {
      @Override
      @NonNull
      public List<PlaceEntity> call() throws Exception {
        // The cursor is closed in the finally block whatever happens while the rows are mapped.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query, not once per row. A missing column
          // throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoiCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "poiCategory");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
          final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "address_iso");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_number");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zipCode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // getCount presizes the list. An empty table yields an empty list, not an error.
          final List<PlaceEntity> _result = new ArrayList<PlaceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlaceEntity _item;
            final AddressEntity _tmpAddress;
            // The address collapses to null only when all five address columns are NULL. A row
            // written with an AddressEntity whose fields were all null reads back with a null
            // address. A row with only city set gives an AddressEntity with four null fields.
            if (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfIso) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = new AddressEntity();
              _tmpAddress.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet));
              _tmpAddress.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
              _tmpAddress.setIso(_cursor.isNull(_cursorIndexOfIso) ? null : _cursor.getString(_cursorIndexOfIso));
              _tmpAddress.setNumber(_cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber));
              _tmpAddress.setZipCode(_cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode));
            }
            final CoordinatesEntity _tmpCoordinates;
            // Coordinates become null only when both columns are NULL; otherwise both are read as
            // doubles.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpCoordinates = null;
            } else {
              _tmpCoordinates = new CoordinatesEntity();
              _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
              _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            }
            _item = new PlaceEntity();
            // id and type are read as numbers without a null check. title and poiCategory turn
            // NULL into null.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setPoiCategory(_cursor.isNull(_cursorIndexOfPoiCategory) ? null : _cursor.getString(_cursorIndexOfPoiCategory));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setAddress(_tmpAddress);
            _item.setCoordinates(_tmpCoordinates);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to Room's pool once the callable is garbage collected. The same
        // bound query serves every run of the callable, so it cannot be released after the first
        // run.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<PlaceEntity>> getByTypeFlowable(final int type) {
    final String _sql = "SELECT * FROM place WHERE type = ?";
    // One bind slot. The type is bound now, so every later run of the flowable queries with this
    // same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // Observing the place table makes the flowable run the callable again and emit a fresh list
    // after each change Room reports for that table. The false flag means the query is not wrapped
    // in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"place"}, new Callable<List<PlaceEntity>>() {
      @Override
      @NonNull
      public List<PlaceEntity> call() throws Exception {
        // Row mapping below is the same as in getAll, including the rules that collapse null
        // addresses and coordinates.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoiCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "poiCategory");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
          final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "address_iso");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_number");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zipCode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final List<PlaceEntity> _result = new ArrayList<PlaceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlaceEntity _item;
            final AddressEntity _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfIso) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = new AddressEntity();
              _tmpAddress.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet));
              _tmpAddress.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
              _tmpAddress.setIso(_cursor.isNull(_cursorIndexOfIso) ? null : _cursor.getString(_cursorIndexOfIso));
              _tmpAddress.setNumber(_cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber));
              _tmpAddress.setZipCode(_cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode));
            }
            final CoordinatesEntity _tmpCoordinates;
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpCoordinates = null;
            } else {
              _tmpCoordinates = new CoordinatesEntity();
              _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
              _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            }
            _item = new PlaceEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setPoiCategory(_cursor.isNull(_cursorIndexOfPoiCategory) ? null : _cursor.getString(_cursorIndexOfPoiCategory));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setAddress(_tmpAddress);
            _item.setCoordinates(_tmpCoordinates);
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

  /**
   * Same query and mapping as getByTypeFlowable, but it emits one list and completes instead of
   * tracking later changes.
   */
  @Override
  public Single<List<PlaceEntity>> getByTypeSingle(final int type) {
    final String _sql = "SELECT * FROM place WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // If no place has this type, the Single emits an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<PlaceEntity>>() {
      @Override
      @NonNull
      public List<PlaceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoiCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "poiCategory");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
          final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "address_iso");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_number");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zipCode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final List<PlaceEntity> _result = new ArrayList<PlaceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlaceEntity _item;
            final AddressEntity _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfIso) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = new AddressEntity();
              _tmpAddress.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet));
              _tmpAddress.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
              _tmpAddress.setIso(_cursor.isNull(_cursorIndexOfIso) ? null : _cursor.getString(_cursorIndexOfIso));
              _tmpAddress.setNumber(_cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber));
              _tmpAddress.setZipCode(_cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode));
            }
            final CoordinatesEntity _tmpCoordinates;
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpCoordinates = null;
            } else {
              _tmpCoordinates = new CoordinatesEntity();
              _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
              _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            }
            _item = new PlaceEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setPoiCategory(_cursor.isNull(_cursorIndexOfPoiCategory) ? null : _cursor.getString(_cursorIndexOfPoiCategory));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setAddress(_tmpAddress);
            _item.setCoordinates(_tmpCoordinates);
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

  /**
   * Looks up a single place by id. The query runs only when the Maybe is subscribed.
   */
  @Override
  public Maybe<PlaceEntity> findById(final long id) {
    final String _sql = "SELECT * FROM place WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable treats a null return as completion without a value. An unknown id
    // therefore ends the Maybe empty rather than with an error.
    return Maybe.fromCallable(new Callable<PlaceEntity>() {
      @Override
      @Nullable
      public PlaceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoiCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "poiCategory");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
          final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "address_iso");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_number");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zipCode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final PlaceEntity _result;
          // Only the first row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final PlaceEntity _item;
            final AddressEntity _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfIso) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = new AddressEntity();
              _tmpAddress.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet));
              _tmpAddress.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
              _tmpAddress.setIso(_cursor.isNull(_cursorIndexOfIso) ? null : _cursor.getString(_cursorIndexOfIso));
              _tmpAddress.setNumber(_cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber));
              _tmpAddress.setZipCode(_cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode));
            }
            final CoordinatesEntity _tmpCoordinates;
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpCoordinates = null;
            } else {
              _tmpCoordinates = new CoordinatesEntity();
              _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
              _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            }
            _item = new PlaceEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setPoiCategory(_cursor.isNull(_cursorIndexOfPoiCategory) ? null : _cursor.getString(_cursorIndexOfPoiCategory));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setAddress(_tmpAddress);
            _item.setCoordinates(_tmpCoordinates);
            _result = _item;
          } else {
            // No matching row gives null, which the Maybe turns into an empty completion.
            _result = null;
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
  public Single<List<PlaceEntity>> loadAllByIds(final int[] recentIds) {
    // The IN list is built at call time because its length depends on the array. For example,
    // recentIds {3, 7, 9} gives IN (?,?,?), with slots 1 to 3 bound to 3, 7 and 9.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM place WHERE id IN (");
    final int _inputSize = recentIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The number of bind slots must equal the number of placeholders appended above, which is
    // recentIds.length.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    // Each int binds as a long in array order. A duplicate id only repeats a placeholder, and the
    // matching row is still returned once.
    for (int _item : recentIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<PlaceEntity>>() {
      @Override
      @NonNull
      public List<PlaceEntity> call() throws Exception {
        // Rows come back in whatever order SQLite returns them, not in the order of recentIds.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoiCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "poiCategory");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
          final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "address_iso");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_number");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zipCode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final List<PlaceEntity> _result = new ArrayList<PlaceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlaceEntity _item;
            final AddressEntity _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfIso) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = new AddressEntity();
              _tmpAddress.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet));
              _tmpAddress.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
              _tmpAddress.setIso(_cursor.isNull(_cursorIndexOfIso) ? null : _cursor.getString(_cursorIndexOfIso));
              _tmpAddress.setNumber(_cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber));
              _tmpAddress.setZipCode(_cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode));
            }
            final CoordinatesEntity _tmpCoordinates;
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpCoordinates = null;
            } else {
              _tmpCoordinates = new CoordinatesEntity();
              _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
              _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            }
            _item = new PlaceEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setPoiCategory(_cursor.isNull(_cursorIndexOfPoiCategory) ? null : _cursor.getString(_cursorIndexOfPoiCategory));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setAddress(_tmpAddress);
            _item.setCoordinates(_tmpCoordinates);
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

  /**
   * Runs a caller-built query synchronously on the caller's thread, with the same
   * suspending-transaction guard as the writes.
   */
  @Override
  public int rawQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Reads only column 0 of the first row as an int. For example, a COUNT query that finds 5
      // rows yields 5. An empty result yields 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed even if reading the value throws.
      _cursor.close();
    }
  }

  /**
   * Reports that this DAO needs no type converters. Every field it binds or reads uses a plain
   * text, integer or double column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
