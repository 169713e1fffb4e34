/*
 * Pushes a firmware-update-available flag for a garage entry into the in-memory bike list and the
 * injected setter, with all work, logging included, inside a coroutine on the given scope.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SetFirmwareUpdateAvailableAction(
    private val setFirmwareUpdateAvailable: FirmwareUpdateSetter,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {

    companion object {
        private const val TAG: String = "[SetFirmwareUpdateAvailableAction]"
    }

    interface FirmwareUpdateSetter {
        suspend fun setUpdateAvailable(garageEntryId: String, updateAvailable: Boolean)
    }

    fun dispatchUpdateAvailable(garageEntryId: String?, updateAvailable: Boolean) {
        coroutineScope.launch {
        logger?.info("$TAG dispatch: garageEntryId=$garageEntryId, updateAvailable=$updateAvailable")
            // A null id skips both updates; only the two log lines run.
            if (garageEntryId != null) {
                val bikeScreen = BikeAppState.instance.itemListState.find{ it.displayName == garageEntryId}
                if (bikeScreen != null) {
                    logger?.info("$TAG set FirmwareUpdateAvailable for ${bikeScreen.bike.articleDescription} to $updateAvailable")
                    // The flag is stored as isScanning on the entry matched by display name.
                    bikeScreen.isScanning = updateAvailable
                }
                // Called even when no entry matched, and the finished log waits for this suspend
                // call to return.
                setFirmwareUpdateAvailable.setUpdateAvailable(garageEntryId, updateAvailable)
            }

        logger?.info("$TAG dispatch finished")

    }
        
    }
}
