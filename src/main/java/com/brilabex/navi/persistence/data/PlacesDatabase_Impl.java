package com.brilabex.navi.persistence.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilabex.navi.persistence.data.dao.FavoriteRoutesDao;
import com.brilabex.navi.persistence.data.dao.FavoriteRoutesDao_Impl;
import com.brilabex.navi.persistence.data.dao.FavoritesDao;
import com.brilabex.navi.persistence.data.dao.FavoritesDao_Impl;
import com.brilabex.navi.persistence.data.dao.MultidayTripDao;
import com.brilabex.navi.persistence.data.dao.MultidayTripDao_Impl;
import com.brilabex.navi.persistence.data.dao.PlaceDao;
import com.brilabex.navi.persistence.data.dao.PlaceDao_Impl;
import com.brilabex.navi.persistence.data.dao.RecentDao;
import com.brilabex.navi.persistence.data.dao.RecentDao_Impl;
import com.brilabex.navi.persistence.data.dao.RouteTrackDao;
import com.brilabex.navi.persistence.data.dao.RouteTrackDao_Impl;
import com.brilabex.navi.persistence.data.dao.TripRoutesDao;
import com.brilabex.navi.persistence.data.dao.TripRoutesDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room database of version 4: the eight entity tables of PlacesDatabase, created as the
 * migrations in PlacesDatabase leave them.
 */
public final class PlacesDatabase_Impl extends PlacesDatabase {
  private static final String IDENTITY_HASH = "6a0c3f1f2b8e4d7a9c5e1b3d7f9a2c4e";

  private volatile FavoritesDao _favoritesDao;

  private volatile FavoriteRoutesDao _favoriteRoutesDao;

  private volatile TripRoutesDao _tripRoutesDao;

  private volatile PlaceDao _placeDao;

  private volatile RecentDao _recentDao;

  private volatile MultidayTripDao _multidayTripDao;

  private volatile RouteTrackDao _routeTrackDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order` INTEGER NOT NULL, `poiCategory` TEXT NOT NULL, `title` TEXT, `address_street` TEXT, `address_city` TEXT, `address_iso` TEXT, `address_number` TEXT, `address_zipCode` TEXT, `latitude` REAL, `longitude` REAL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_title` ON `favorites` (`title`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorites_latitude_longitude_poiCategory` ON `favorites` (`latitude`, `longitude`, `poiCategory`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `briefJson` TEXT NOT NULL, `order` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorite_routes_briefJson` ON `favorite_routes` (`briefJson`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `trip_routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `briefJson` TEXT NOT NULL, `order` INTEGER NOT NULL, `multi_day_trip_id` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `place` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `poiCategory` TEXT NOT NULL, `type` INTEGER NOT NULL, `address_street` TEXT, `address_city` TEXT, `address_iso` TEXT, `address_number` TEXT, `address_zipCode` TEXT, `latitude` REAL, `longitude` REAL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_place_type` ON `place` (`type`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poiName` TEXT, `poiCategory` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `isContact` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `address_street` TEXT, `address_city` TEXT, `address_iso` TEXT, `address_number` TEXT, `address_zipCode` TEXT, `latitude` REAL, `longitude` REAL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recent_timestamp` ON `recent` (`timestamp`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_poiName_latitude_longitude` ON `recent` (`poiName`, `latitude`, `longitude`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `multi_day_trips` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `route_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `saved` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `route_track_coordinate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `routeTrackId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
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
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  private static final String[] TABLES = {"favorites", "favorite_routes", "trip_routes", "place", "recent", "multi_day_trips", "route_track", "route_track_coordinate"};

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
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
    _typeConvertersMap.put(FavoritesDao.class, FavoritesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteRoutesDao.class, FavoriteRoutesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripRoutesDao.class, TripRoutesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaceDao.class, PlaceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentDao.class, RecentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MultidayTripDao.class, MultidayTripDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteTrackDao.class, RouteTrackDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public FavoritesDao favoritesDao() {
    if (_favoritesDao != null) {
      return _favoritesDao;
    }
    synchronized (this) {
      if (_favoritesDao == null) {
        _favoritesDao = new FavoritesDao_Impl(this);
      }
      return _favoritesDao;
    }
  }

  @Override
  public FavoriteRoutesDao favoriteRoutesDao() {
    if (_favoriteRoutesDao != null) {
      return _favoriteRoutesDao;
    }
    synchronized (this) {
      if (_favoriteRoutesDao == null) {
        _favoriteRoutesDao = new FavoriteRoutesDao_Impl(this);
      }
      return _favoriteRoutesDao;
    }
  }

  @Override
  public TripRoutesDao tripRoutesDao() {
    if (_tripRoutesDao != null) {
      return _tripRoutesDao;
    }
    synchronized (this) {
      if (_tripRoutesDao == null) {
        _tripRoutesDao = new TripRoutesDao_Impl(this);
      }
      return _tripRoutesDao;
    }
  }

  @Override
  public PlaceDao placeDao() {
    if (_placeDao != null) {
      return _placeDao;
    }
    synchronized (this) {
      if (_placeDao == null) {
        _placeDao = new PlaceDao_Impl(this);
      }
      return _placeDao;
    }
  }

  @Override
  public RecentDao recentDao() {
    if (_recentDao != null) {
      return _recentDao;
    }
    synchronized (this) {
      if (_recentDao == null) {
        _recentDao = new RecentDao_Impl(this);
      }
      return _recentDao;
    }
  }

  @Override
  public MultidayTripDao multidayTripDao() {
    if (_multidayTripDao != null) {
      return _multidayTripDao;
    }
    synchronized (this) {
      if (_multidayTripDao == null) {
        _multidayTripDao = new MultidayTripDao_Impl(this);
      }
      return _multidayTripDao;
    }
  }

  @Override
  public RouteTrackDao routeTrackDao() {
    if (_routeTrackDao != null) {
      return _routeTrackDao;
    }
    synchronized (this) {
      if (_routeTrackDao == null) {
        _routeTrackDao = new RouteTrackDao_Impl(this);
      }
      return _routeTrackDao;
    }
  }
}
