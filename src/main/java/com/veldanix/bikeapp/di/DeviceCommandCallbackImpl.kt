/*
 * Applies a new device id to a bike by passing it to BikeSyncService.updateBikeAndTriggerSync as a
 * property update.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.BikeSyncService
import com.veldanix.bikeapp.actions.ChangeDeviceIdAction
import org.koin.core.scope.Scope

class DeviceCommandCallbackImpl(private val scope: Scope) : ChangeDeviceIdAction.DeviceIdChanger {
    /**
     * BikeSyncService is looked up from the scope on every call, not when this object is built,
     * and deviceId is the only field this update sets.
     */
    override fun applyDeviceId(
        bikeId: String,
        deviceId: String
    ) = scope.get<BikeSyncService>().updateBikeAndTriggerSync(
        bikeId,
        BikeSyncService.BikePropertyUpdates(
            deviceId = BikeSyncService.Optional(
                value = deviceId
            )
        )
    )

}
