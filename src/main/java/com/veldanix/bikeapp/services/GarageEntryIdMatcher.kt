/*
 * Treats a garage entry and a bike screen state as the same item when the entry's _id equals the
 * state's displayName.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.model.realm.GarageEntry

internal object GarageEntryIdMatcher : (GarageEntry, BikeScreenState) -> Boolean {
    override fun invoke(s: GarageEntry, t: BikeScreenState): Boolean {
        return s._id == t.displayName
    }
}
