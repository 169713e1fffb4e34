/*
 * Snapshots a SuspensionSetting into mutable fields for the remote side. Every value is copied
 * once at construction, so later edits to the realm object do not show up here.
 */
package com.veldanix.bikeapp.model.impl

import com.veldanix.bikeapp.model.realm.SuspensionSetting

open class SuspensionSettingRemote(suspensionSetting: SuspensionSetting) {
    var _id: String = suspensionSetting._id
    var name: String = suspensionSetting.name
    var weightBodyKg: Double? = suspensionSetting.weightBodyKg
    var weightGearKg: Double? = suspensionSetting.weightGearKg
    var riderSkill: Int = suspensionSetting.riderSkill
    var trackType: Int = suspensionSetting.trackType
    var terrain: Int = suspensionSetting.terrain
    var enduroStyle: Int = suspensionSetting.enduroStyle
    var notes: String = suspensionSetting.notes
    /**
     * modifiedTs is read without a null check and stored as epoch-millisecond text, so 1500 ms
     * gives "1500".
     */
    var updatedAt: String? = suspensionSetting.modifiedTs.time.toString()
}
