/*
 * Rebuilds device parameters from the garage entry and the current toggle values on every upstream
 * emission.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.util.buildDeviceParams
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mobsdk.DeviceParams
import kotlinx.coroutines.flow.FlowCollector

class DeviceParamsMapper(
    private val collector: FlowCollector<DeviceParams>,
    private val entry: GarageEntry,
    private val viewModel: GaragePageViewModel,
) : FlowCollector<BikeModel?> {
    override suspend fun emit(value: BikeModel?) {
        // The incoming bike model, null or not, is never read and only triggers the rebuild, so a
        // toggle change shows up only at the next emission.
        val deviceParams = buildDeviceParams(entry, viewModel.featureToggles.toggles.value)
        collector.emit(deviceParams)
    }
}
