package com.zenribex.litpromx.modules.lpmain.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zenribex.litpromx.modules.lpmain.models.SimplifiedRouteData

/** The module's local store: the simplified routes shown on feed cards. */
@Database(entities = [SimplifiedRouteData::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun feedDao(): FeedRouteDao
}
