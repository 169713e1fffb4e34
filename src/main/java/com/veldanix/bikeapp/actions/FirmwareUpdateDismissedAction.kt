/*
 * Finds the bike entry whose display name equals the given garage entry id and writes the flag
 * into it; an unknown id only produces the two log lines.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger

class FirmwareUpdateDismissedAction(
    private val logger: AppLogger?,
) {
    fun dispatchDismissed(garageEntryId: String, isDismissed: Boolean) {
        logger?.info("[FirmwareUpdateDismissedAction] dispatch: garageEntryId=$garageEntryId, isDismissed=$isDismissed")
        val bikeScreen =
            BikeAppState.instance.itemListState.find { it.displayName == garageEntryId }
        if (bikeScreen != null) {
            logger?.info("[FirmwareUpdateDismissedAction] firmwareUpdateDialogDismissed for bike ${bikeScreen.bike.articleDescription} set to $isDismissed")
            // The passed flag lands in isEnabled, and isBusy is cleared either way.
            bikeScreen.isEnabled = isDismissed
			bikeScreen.isBusy = false
        }
        logger?.info("[FirmwareUpdateDismissedAction] dispatch finished")
    }


}
