/*
 * Hands the key and entry to the action's bikeDeleter, suspending until it finishes.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.model.realm.GarageEntry

internal suspend fun GarageSyncAction.garageEntryStoreTask(key: String?, entry: GarageEntry) {
	bikeDeleter.invoke(key, entry)
}
