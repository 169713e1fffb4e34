/*
 * Stores one bike's entry under key, then re-reads it; if found, saves its engine maps, suspension
 * data, map history and last-upload info against that fresh copy.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.mob.GarageQuery
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun GarageSyncAction.garageSyncSuspendLambda(
	key: String,
	entry: GarageEntry,
	bike: GarageQuery.Bike
) {
	coroutineScope {
		// Each async is awaited at once, so these steps run strictly in sequence.
		val storeEntryTask = async { garageEntryStoreTask(key, entry) }
		storeEntryTask.await()

		val refreshedEntryTask = async { garageEntryLookupTask(entry) }
		val refreshedEntry = refreshedEntryTask.await()

		if (refreshedEntry != null) {
			runStoreEngineMaps(bike, refreshedEntry)
			runStoreSuspensionSettings(bike, refreshedEntry)
			runStoreSuspensionSag(bike, refreshedEntry)
			runStoreEngineMapHistory(bike, refreshedEntry)
			runStoreLastUploaded(bike, refreshedEntry)
		}
	}
}
