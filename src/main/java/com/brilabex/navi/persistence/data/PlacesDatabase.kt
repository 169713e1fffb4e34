/*
 * Defines the Room database at schema version 4 over eight entity tables, exposes seven DAOs, and
 * holds the hand-written migrations that move older files up one version at a time. When a version
 * 1 file is opened, Room runs MIGRATION_1_2, MIGRATION_2_3 and MIGRATION_3_4 in sequence, so each
 * step must leave exactly the schema the next one expects. flush copies write-ahead log contents
 * into the main database file.
 */
package com.brilabex.navi.persistence.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import com.brilabex.navi.persistence.data.dao.FavoriteRoutesDao
import com.brilabex.navi.persistence.data.dao.FavoritesDao
import com.brilabex.navi.persistence.data.dao.MultidayTripDao
import com.brilabex.navi.persistence.data.dao.PlaceDao
import com.brilabex.navi.persistence.data.dao.RecentDao
import com.brilabex.navi.persistence.data.dao.RouteTrackDao
import com.brilabex.navi.persistence.data.dao.TripRoutesDao
import com.brilabex.navi.persistence.data.entities.FavoriteEntity
import com.brilabex.navi.persistence.data.entities.FavoriteRouteEntity
import com.brilabex.navi.persistence.data.entities.MultiDayTripEntity
import com.brilabex.navi.persistence.data.entities.PlaceEntity
import com.brilabex.navi.persistence.data.entities.RecentEntity
import com.brilabex.navi.persistence.data.entities.RouteTrackCoordinatesEntity
import com.brilabex.navi.persistence.data.entities.RouteTrackEntity
import com.brilabex.navi.persistence.data.entities.TripRouteEntity

@Database(
    entities = [
        FavoriteEntity::class, FavoriteRouteEntity::class, TripRouteEntity::class, PlaceEntity::class, RecentEntity::class, MultiDayTripEntity::class, RouteTrackEntity::class, RouteTrackCoordinatesEntity::class
    ], exportSchema = false, version = 4
)
abstract class PlacesDatabase : RoomDatabase(), FlushableDatabase {

    companion object {
        const val PLACES_DB_NAME = "places-database"

        /**
         * Adds the trip route table with a unique index on briefJson, so at version 2 no two rows
         * can share the same JSON.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `trip_routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order` INTEGER NOT NULL, `briefJson` TEXT NOT NULL)")
                database.execSQL("CREATE UNIQUE INDEX `index_trip_routes_briefJson` ON `trip_routes` (`briefJson`)")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `multi_day_trips` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)")
                // Rows already in trip_routes get null for the new column.
                database.execSQL("ALTER TABLE `trip_routes` ADD `multi_day_trip_id` INTEGER DEFAULT null")
                // Dropping the unique index lets several trip routes share one briefJson from
                // version 3 on.
                database.execSQL("DROP INDEX IF EXISTS `index_trip_routes_briefJson`")
            }
        }

        /**
         * The coordinate table keeps routeTrackId as a plain integer column; this migration
         * declares no foreign key or index on it.
         */
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `route_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `saved` INTEGER NOT NULL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `route_track_coordinate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `routeTrackId` INTEGER NOT NULL)")
            }
        }
    }

    abstract fun favoritesDao(): FavoritesDao

    abstract fun favoriteRoutesDao(): FavoriteRoutesDao

    abstract fun tripRoutesDao(): TripRoutesDao

    abstract fun placeDao(): PlaceDao

    abstract fun recentDao(): RecentDao

    abstract fun multidayTripDao(): MultidayTripDao

    abstract fun routeTrackDao(): RouteTrackDao

    override fun flush() {
        // A full checkpoint waits for pending writers and then copies all logged pages into the
        // database file; each DAO below sends it through its rawQuery.
        val query = SimpleSQLiteQuery("pragma wal_checkpoint(full)")
        favoritesDao().rawQuery(query)
        favoriteRoutesDao().rawQuery(query)
        placeDao().rawQuery(query)
        recentDao().rawQuery(query)
        multidayTripDao().rawQuery(query)
        routeTrackDao().rawQuery(query)
    }
}
