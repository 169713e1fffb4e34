/*
 * Maps a place row to and from the Place model, with address and coordinates stored as embedded
 * column groups. createFromPlace builds a row from a Place and a caller-chosen type, and toPlace
 * rebuilds the Place. equals and hashCode compare every stored field.
 */
package com.brilabex.navi.persistence.data.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.brilabex.navi.persistence.model.Address
import com.brilabex.navi.persistence.model.Place
import java.util.Objects

// Unique index on type: at most one place per type
@Entity(tableName = "place",
        indices = [(Index("type", unique = true))])
class PlaceEntity {

    // When left at 0, Room treats the row as new and generates the id on insert.
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L

    var title: String? = null

    var type: Int = 0

    var poiCategory: String = "SYUnknown"

    @Embedded(prefix = "address_")
    var address: AddressEntity? = null

    @Embedded
    var coordinates: CoordinatesEntity? = null

    // A null address becomes an empty Address, but coordinates are required here: a null value
    // throws when !! is applied.
    fun toPlace(): Place = Place(
            id,
            title,
            type,
            poiCategory,
            address?.toAddress() ?: Address(),
            coordinates!!.toGeoCoordinates())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as PlaceEntity

        if (id != other.id) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (poiCategory != other.poiCategory) return false
        if (address != other.address) return false
        if (coordinates != other.coordinates) return false

        return true
    }

    // Hashes the same six fields that equals compares, so entities that are equal get equal
    // hashes.
    override fun hashCode(): Int {
        return Objects.hash(id, title, poiCategory, type, address, coordinates)
    }

    companion object {

        /**
         * The type comes from the argument, not from the Place, and the id defaults to place.id
         * but can be overridden, for example with 0 to insert a new row. A null poiCategory throws
         * NullPointerException.
         */
        fun createFromPlace(place: Place, type: Int, id: Long = place.id): PlaceEntity =
                PlaceEntity().apply {
                    this.id = id
                    this.title = place.title
                    this.poiCategory = Objects.requireNonNull(place.poiCategory)
                    this.type = type
                    this.address = AddressEntity.createFromAddress(place.address)
                    this.coordinates = CoordinatesEntity.createFromGeoCoordinates(place.coordinates)
                }
    }

}
