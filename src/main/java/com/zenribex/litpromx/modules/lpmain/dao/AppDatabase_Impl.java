package com.zenribex.litpromx.modules.lpmain.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the module: one table, `feed_route`, holding the simplified feed routes. The
 * embedded GeographicBounds is flattened into four REAL columns and the coordinate list is stored
 * as JSON text through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile FeedRouteDao _feedRouteDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `feed_route` (`url` TEXT NOT NULL, `topRightLat` REAL NOT NULL, `topRightLon` REAL NOT NULL, `bottomLeftLat` REAL NOT NULL, `bottomLeftLon` REAL NOT NULL, `coordinatesList` TEXT NOT NULL, PRIMARY KEY(`url`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c97d86a53d3aacb67a258cd48024888e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `feed_route`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsFeedRoute = new HashMap<String, TableInfo.Column>(6);
        _columnsFeedRoute.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedRoute.put("topRightLat", new TableInfo.Column("topRightLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedRoute.put("topRightLon", new TableInfo.Column("topRightLon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedRoute.put("bottomLeftLat", new TableInfo.Column("bottomLeftLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedRoute.put("bottomLeftLon", new TableInfo.Column("bottomLeftLon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedRoute.put("coordinatesList", new TableInfo.Column("coordinatesList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedRoute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedRoute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedRoute = new TableInfo("feed_route", _columnsFeedRoute, _foreignKeysFeedRoute, _indicesFeedRoute);
        final TableInfo _existingFeedRoute = TableInfo.read(db, "feed_route");
        if (!_infoFeedRoute.equals(_existingFeedRoute)) {
          return new RoomOpenHelper.ValidationResult(false, "feed_route(com.zenribex.litpromx.modules.lpmain.models.SimplifiedRouteData).\n"
                  + " Expected:\n" + _infoFeedRoute + "\n"
                  + " Found:\n" + _existingFeedRoute);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c97d86a53d3aacb67a258cd48024888e", "c97d86a53d3aacb67a258cd48024888e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "feed_route");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `feed_route`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FeedRouteDao.class, FeedRouteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FeedRouteDao feedDao() {
    if (_feedRouteDao != null) {
      return _feedRouteDao;
    } else {
      synchronized(this) {
        if(_feedRouteDao == null) {
          _feedRouteDao = new FeedRouteDao_Impl(this);
        }
        return _feedRouteDao;
      }
    }
  }
}
