/*
 * Handles the result of a manual download for one GarageEntry: success marks the entry as having a
 * CUO manual, while failure is only logged.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.util.manuals.DownloadedManual
import timber.log.Timber

internal class GarageCuoManualCallback(
	private val entry: GarageEntry
) : (Result<DownloadedManual>) -> Unit {

	override fun invoke(result: Result<DownloadedManual>) {
		result.onSuccess {
			entry.storeHasCuoManual(true)
		}

		result.onFailure {
			Timber.tag("[GarageSyncAction]").e("Error retrieving owners manual: ${it.message}")
		}
	}
}
