/*
 * Creates a new default bike screen state for any garage entry and reads none of the entry's
 * fields.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.model.realm.GarageEntry

internal object GarageEntryMapper : (GarageEntry) -> BikeScreenState {
    override fun invoke(it: GarageEntry): BikeScreenState {
        return BikeScreenState()
    }
}
