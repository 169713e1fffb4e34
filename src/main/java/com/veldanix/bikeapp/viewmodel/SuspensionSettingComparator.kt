package com.veldanix.bikeapp.viewmodel

import com.veldanix.bikeapp.model.realm.SuspensionSetting

// Orders settings by modification time, newest first
internal class SuspensionSettingComparator : Comparator<SuspensionSetting> {
    override fun compare(o1: SuspensionSetting, o2: SuspensionSetting): Int {
        // Passing o2 first reverses the order: timestamps 5 and 9 sort as 9, 5.
        return compareValues(o2.modifiedTs, o1.modifiedTs)
    }
}
