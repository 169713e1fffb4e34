/*
 * Builds a SetSuspensionSensorAction from the Koin scope, with a setter that sends the flag to the
 * bike and then saves it in the garage repository; the factory ignores its parameters.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SetSuspensionSensorAction
import com.veldanix.bikeapp.actions.SetSuspensionSensorAction.SuspensionSensorSetter
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.mob.services.isConnected
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getBaseService
import com.veldanix.mobsdk.getConnectionService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SuspensionSensorHandlerFactory: (Scope, ParametersHolder) -> SetSuspensionSensorAction = { scope, _ ->
    val setter = object : SuspensionSensorSetter {
        override suspend fun setSuspensionSensor(bikeId: String, params: DeviceParams, enabled: Boolean) {
            val connService = getConnectionService(params)
            // If there is no connection service or the device is not connected, the device write
            // is skipped, but the repository is still updated.
            if (connService?.isConnected() == true) {
                getBaseService(params)?.setSuspensionSensorEnabled(enabled)
            }
            scope.get<GarageEntryRepository>().setSuspensionSensorActivated(bikeId, enabled)
        }
    }
    SetSuspensionSensorAction(setter, scope.get<AppLogger>())
}
