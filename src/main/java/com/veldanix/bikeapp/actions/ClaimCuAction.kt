/*
 * Looks up a bike by vin in the shared app state, sends a claim or unclaim to the gateway, then
 * copies the outcome into that item's flags. claimBikeAsync runs this on the class's own coroutine
 * scope, which defaults to the main dispatcher.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.mobsdk.DeviceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ClaimCuAction(
    private val claimCu: ClaimCuGateway,
    private val platform: AppLogger?,
    private val disconnectBikeAction: DisconnectBikeAction,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {
    interface ClaimCuGateway {
        suspend fun claim(
            articleId: String,
            displayName: String,
            claimed: Boolean,
            deviceType: DeviceType?
        )
    }
    private suspend fun claimBike(bikeId: String, claimed: Boolean) {
        // Only the first item whose vin equals bikeId is used.
        val item = BikeAppState.instance.itemListState.find { it.vin == bikeId }

        if (item == null) {
            platform?.warning("$TAG bike with id $bikeId not found in AppState")
            return
        }

        platform?.info("$TAG claiming bike with id $bikeId, claimed = $claimed")

        claimCu.claim(item.bike.articleId, item.displayName, claimed, item.deviceParams?.deviceType)

        // The flags change only after claim returns normally; if it throws, the item keeps its old
        // state and no disconnect is sent.
        item.isActive = claimed
        item.isBusy = claimed

        // An unclaimed bike is disabled and its connection dropped
        if (!claimed) {
            item.isEnabled = false
            disconnectBikeAction.dispatch(item.vin)
        }

    }
    /**
     * Returns at once, so the caller gets no result or error back.
     */
    fun claimBikeAsync(bikeId: String, claimed: Boolean) {
        scope.launch {
            claimBike(bikeId, claimed)
        }
    }
    companion object {
        private const val TAG = "[ClaimCuAction]"
    }
}
