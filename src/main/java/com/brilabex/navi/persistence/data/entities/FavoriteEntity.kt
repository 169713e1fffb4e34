/*
 * Room row for a saved favorite place, with converters to and from the Favorite model. The address
 * is embedded under columns prefixed address_, and the coordinates are embedded as plain latitude
 * and longitude columns.
 */
package com.brilabex.navi.persistence.data.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.brilabex.navi.persistence.model.Address
import com.brilabex.navi.persistence.model.Favorite

import java.util.Objects

/**
 * The unique index on latitude, longitude and poiCategory rejects a second favorite with the same
 * position and category. It works only because the coordinates are embedded without a prefix, so
 * those column names exist.
 */
@Entity(tableName = "favorites",
        indices = [(Index("title")), (Index(value = ["latitude", "longitude", "poiCategory"], unique = true))])
class FavoriteEntity {

    // With autoGenerate, an id of 0 lets Room assign a new key on insert.
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    var order: Int = 0

    var poiCategory: String = "SYUnknown"

    var title: String? = null

    @Embedded(prefix = "address_")
    var address: AddressEntity? = null

    @Embedded
    var coordinates: CoordinatesEntity? = null

    // A missing address becomes an empty Address, but null coordinates throw, so only rows that
    // carry coordinates convert.
    fun toFavorite(): Favorite {
        return Favorite(id, order, poiCategory, title,
                address?.toAddress() ?: Address(),
                coordinates!!.toGeoCoordinates())
    }

    companion object {
        fun createFromFavorite(favorite: Favorite): FavoriteEntity {
            val entity = FavoriteEntity()
            entity.id = favorite.id
            entity.order = favorite.order
            // Throws NullPointerException when the model's category is null, instead of falling
            // back to the default.
            entity.poiCategory = Objects.requireNonNull(favorite.poiCategory)
            entity.title = favorite.title
            entity.address = AddressEntity.createFromAddress(favorite.address)
            entity.coordinates = CoordinatesEntity.createFromGeoCoordinates(favorite.coordinates)
            return entity
        }
    }

}
