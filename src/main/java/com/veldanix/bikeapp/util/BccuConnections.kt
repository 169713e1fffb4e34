package com.veldanix.bikeapp.util

import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.mobsdk.AndroidBleClientRegistry

/**
 * True if the entry is claimed and its device is among the currently connected BCCU devices.
 */
fun isClaimedAndConnected(garageEntry: GarageEntry): Boolean =
    garageEntry.isClaimed() && AndroidBleClientRegistry.connectedBccuDevices.contains(garageEntry.deviceId!!)
