/*
 * Records a bike's suspension sensor setting in shared state and forwards it to an injected setter
 * on a coroutine. The bike's isSynced updating state goes from loading to success around the work.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.mobsdk.DeviceParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SetSuspensionSensorAction (
    private val setSuspensionSensor: SuspensionSensorSetter,
    private val platform: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {
    companion object {
        private const val TAG = "[SetSuspensionSensorAction]"
    }

    interface SuspensionSensorSetter {
        suspend fun setSuspensionSensor(bikeId: String, deviceInfo: DeviceParams, enable: Boolean)
    }

    fun applySuspensionSensor(bikeId: String, enabled: Boolean) {
        // Bikes are matched by vin. If none matches, nothing is launched and no state changes.
        BikeAppState.instance.itemListState.firstOrNull { it.vin == bikeId }?.let { bike ->
            coroutineScope.launch {
                bike.isSynced.updatingState.setLoading()
                bike.isSynced.value = enabled
                // Without device params the setter is skipped, yet the value is already set and
                // success is still reported.
                bike.deviceParams?.let { params ->
                    setSuspensionSensor.setSuspensionSensor(bike.displayName, params, enabled)
                }
                bike.isSynced.updatingState.setSuccess()
            }
        }
    }
}
