/*
 * Room row for a saved route, holding a title, a subtitle and a JSON brief, and convertible to and
 * from FavoriteRoute. The unique index on briefJson allows only one row per distinct brief.
 */
package com.brilabex.navi.persistence.data.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.brilabex.navi.persistence.model.FavoriteRoute

@Entity(tableName = "favorite_routes",
        indices = [(Index(value = ["briefJson"], unique = true))])
class FavoriteRouteEntity {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L

    // These lateinit strings must be assigned before toFavoriteRoute reads them, or an
    // UninitializedPropertyAccessException is thrown. createFromFavorite sets all three.
    lateinit var title: String

    lateinit var subtitle: String

    lateinit var briefJson: String

    var order: Int = 0

    fun toFavoriteRoute(): FavoriteRoute {
        return FavoriteRoute(title, subtitle, briefJson, order, id)
    }

    companion object {
        fun createFromFavorite(favoriteRoute: FavoriteRoute): FavoriteRouteEntity {
            val entity = FavoriteRouteEntity()
            entity.id = favoriteRoute.id
            entity.title = favoriteRoute.title
            entity.subtitle = favoriteRoute.subtitle
            entity.briefJson = favoriteRoute.briefJson
            entity.order = favoriteRoute.order
            return entity
        }
    }
}
