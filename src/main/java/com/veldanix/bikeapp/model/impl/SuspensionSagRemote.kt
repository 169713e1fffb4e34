/*
 * Snapshots a SuspensionSag for remote use, mapping l0, l1 and l2 to named readings.
 */
package com.veldanix.bikeapp.model.impl

import com.veldanix.bikeapp.model.realm.SuspensionSag

open class SuspensionSagRemote(sag: SuspensionSag) {

    var _id = sag._id
    var bikeOnStand = sag.l0
    var bikeWithoutRider = sag.l1
    var bikeWithRider = sag.l2
    var notes = sag.notes
    /**
     * Epoch milliseconds as text, or null when the sag has no updatedAt.
     */
    var updatedAt = sag.updatedAt?.time?.toString()
}
