/*
 * Records a newly claimed CCU device against the current garage entry. run saves the device and
 * writes its id and connected flag into the garage entry inside a Realm transaction. It then marks
 * the matching bike in app state active and hands the garage entry and vehicle status back to the
 * view model.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.model.realm.CcuDevice
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.mob.services.base.params.VehicleStatus
import io.realm.Realm

internal class ConnectDevice(
    private val device: CcuDevice,
    private val toggles: GaragePageViewModel,
    private val status: VehicleStatus
) {

    fun run() {
        val deviceId = device._id
        toggles.ccuDeviceRepository.saveDevice(device)
        val realm = toggles.garageEntriesRepository.realm
        // With no Realm available the transaction is skipped, so the entry keeps its old id and
        // flag.
        realm?.executeTransaction { markDeviceConnected(toggles, deviceId, it) }
        // the app state's bike reads claimed at once (its settings offer the unclaim)
        BikeAppState.instance.itemListState.firstOrNull { it.vin == toggles.garageEntry?.bikeId }?.isActive = true
        toggles.setIsFavorite2(toggles.garageEntry)
        toggles.onVehicleStatus(status)
    }

    private fun markDeviceConnected(
        toggles: GaragePageViewModel,
        deviceId: String,
        it: Realm
    ) {
        // garageEntry must be non-null here, or the !! throws inside the transaction.
        toggles.garageEntry!!.deviceId = deviceId
        toggles.garageEntry!!.isReallyConnected = true
    }
}
