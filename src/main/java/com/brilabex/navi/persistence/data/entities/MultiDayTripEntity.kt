/*
 * Room row naming a multi-day trip; an id of 0 lets Room generate the key.
 */
package com.brilabex.navi.persistence.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "multi_day_trips")
data class MultiDayTripEntity(
        @PrimaryKey(autoGenerate = true)
        var id: Long = 0,

        var name: String
)
