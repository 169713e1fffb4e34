/*
 * Re-reads the entry through localBikeByIdGetter using its id; the result may be null.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.model.realm.GarageEntry

internal suspend fun GarageSyncAction.garageEntryLookupTask(entry: GarageEntry): GarageEntry? {
	return localBikeByIdGetter.invoke(entry.get_id())
}
