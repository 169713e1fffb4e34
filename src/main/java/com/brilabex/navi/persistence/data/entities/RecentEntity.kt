/*
 * Converts between the Recent model and its row in the recent table. createFromRecent copies every
 * field and embeds address and coordinates as column groups, and toRecent rebuilds the model from
 * a loaded row.
 */
package com.brilabex.navi.persistence.data.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.brilabex.navi.persistence.model.Address
import com.brilabex.navi.persistence.model.Recent
import java.util.Objects

/**
 * The unique index spans poiName and the unprefixed latitude and longitude columns of the embedded
 * coordinates, so the same name at the same point can't be stored twice. The timestamp column is
 * indexed on its own.
 */
@Entity(tableName = "recent",
        indices = [(Index("timestamp")), (Index(value = ["poiName", "latitude", "longitude"], unique = true))])
class RecentEntity {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L

    var poiName: String? = null

    var poiCategory: String = "SYUnknown"

    var isFavorite: Boolean = false

    var isContact: Boolean = false

    var timestamp: Long = 0L

    @Embedded(prefix = "address_")
    var address: AddressEntity? = null

    @Embedded
    var coordinates: CoordinatesEntity? = null

    // A null address becomes an empty Address, while a null coordinates value throws.
    fun toRecent(): Recent = Recent(
            id,
            poiName,
            poiCategory,
            isFavorite,
            isContact,
            timestamp,
            address?.toAddress() ?: Address(),
            coordinates!!.toGeoCoordinates())

    companion object {
        // An id of 0 makes Room generate a fresh id on insert, and a null poiCategory throws
        // NullPointerException.
        fun createFromRecent(recent: Recent, id: Long = recent.id): RecentEntity =
                RecentEntity().apply {
                    this.id = id
                    this.poiName = recent.poiName
                    this.poiCategory = Objects.requireNonNull(recent.poiCategory)
                    this.isFavorite = recent.isFavorite
                    this.isContact = recent.isContact
                    this.timestamp = recent.timestamp
                    this.address = AddressEntity.createFromAddress(recent.address)
                    this.coordinates = CoordinatesEntity.createFromGeoCoordinates(recent.coordinates)
                }
    }
}
