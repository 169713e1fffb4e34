/*
 * Turns each bike-model emission into newly built device parameters for one garage entry, using
 * DeviceParamsMapper, which reads the view model's feature toggles at the moment each value
 * arrives.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mobsdk.DeviceParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceParamsFlow(
    private val upstream: Flow<BikeModel?>,
    private val entry: GarageEntry,
    private val viewModel: GaragePageViewModel,
) : Flow<DeviceParams> {
    override suspend fun collect(collector: FlowCollector<DeviceParams>) {
        upstream.collect(DeviceParamsMapper(collector, entry, viewModel))
    }
}
