package com.zenribex.litpromx.modules.lpmain.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenribex.litpromx.modules.lpmain.models.SimplifiedRouteData

/** Simplified feed routes stored by their URL. */
@Dao
interface FeedRouteDao {
    @Query("SELECT * FROM feed_route WHERE url = :url LIMIT 1")
    suspend fun loadByURL(url: String): SimplifiedRouteData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRawRoute(route: SimplifiedRouteData)
}
