/*
 * Stores a named suspension setup for a garage entry in Realm, with rider weights, skill, track
 * and terrain choices, and notes. compareSuspensionSetting checks the fields one by one. map
 * overwrites this object from a remote copy and returns it.
 */
package com.veldanix.bikeapp.model.realm

import com.veldanix.bikeapp.model.impl.SuspensionSettingRemote
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class SuspensionSetting(
    @PrimaryKey
    open var _id: String = "",
    open var garageId: String = "",

    // Name des Settings
    open var name: String = "",

    // Fahrergewicht in KG
    open var weightBodyKg: Double? = null,
    open var weightGearKg: Double? = null,

    // Fahrerskill & Strecke
    open var riderSkill: Int = 0,
    open var trackType: Int = 0,
    open var terrain: Int = 0,
    open var enduroStyle: Int = 0,

    open var notes: String = "",

    open var modifiedTs: Date = Date()
) : RealmObject() {

    fun compareSuspensionSetting(other: SuspensionSetting): Boolean {
        if (this === other) return true

        // _id and modifiedTs are not compared, so two copies that differ only in key or timestamp
        // count as equal.
        if (garageId != other.garageId) return false
        if (name != other.name) return false
        if (weightBodyKg != other.weightBodyKg) return false
        if (weightGearKg != other.weightGearKg) return false
        if (riderSkill != other.riderSkill) return false
        if (trackType != other.trackType) return false
        if (terrain != other.terrain) return false
        if (enduroStyle != other.enduroStyle) return false
        if (notes != other.notes) return false

        return true
    }

    /**
     * Changes this instance in place. A managed object needs an open write transaction. The garage
     * id comes from the argument, not from the remote copy.
     */
    fun map(remote: SuspensionSettingRemote, garageEntryId: String): SuspensionSetting {
        this._id = remote._id
        this.garageId = garageEntryId
        this.name = remote.name
        this.weightBodyKg = remote.weightBodyKg
        this.weightGearKg = remote.weightGearKg
        this.riderSkill = remote.riderSkill
        this.trackType = remote.trackType
        this.terrain = remote.terrain
        this.enduroStyle = remote.enduroStyle
        this.notes = remote.notes
        // A null remote timestamp falls back to the current time. For example, updatedAt 1000
        // gives Date(1000).
        this.modifiedTs = remote.updatedAt?.toLong()?.let { Date(it) } ?: Date()

        return this
    }
}
