/*
 * Builds SDK device parameters from a garage entry by mapping its connectivity unit to a device
 * type, gating that type on feature flags and adding the device id; the params then select a
 * progress-task factory.
 */
package com.veldanix.bikeapp.util

import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.services.PairingProgressMonitor
import com.veldanix.bikeapp.services.ProgressTask
import com.veldanix.mob.bt.BleClientRegistry
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType

fun buildDeviceParams(garageEntry: GarageEntry, enabledFeatures: Set<FeatureFlag>): DeviceParams? {
	val deviceType = resolveDeviceType(garageEntry, enabledFeatures) ?: return null
	val deviceId = garageEntry.deviceId ?: return null
	return DeviceParams(deviceId, deviceType)
}

fun resolveDeviceType(garageEntry: GarageEntry, enabledFeatures: Set<FeatureFlag>): DeviceType? {
	if (!garageEntry.isValid) return null

	val type = garageEntry.connectivityType().toDeviceType()
	val isCuoEnabled = enabledFeatures.contains(FeatureFlag.Cuo)
	val isBccuEnabled = enabledFeatures.contains(FeatureFlag.Bccu)

	return when {
		// CCU2 is never gated, and an unmapped unit already yields null here.
		!isCuoEnabled && type == DeviceType.CUO -> null
		!isBccuEnabled && type == DeviceType.BCCU -> null
		else -> type
	}
}

fun ConnectivityUnit.toDeviceType() = when (this) {
	ConnectivityUnit.CUO -> DeviceType.CUO
	ConnectivityUnit.BCCU -> DeviceType.BCCU
	ConnectivityUnit.CCU2 -> DeviceType.CCU2
	else -> null
}

/**
 * Only CUO gets a PairingProgressMonitor; the RPC client is looked up when the factory is invoked,
 * not when it is created.
 */
fun DeviceParams.createServiceFactory(): () -> ProgressTask? =
	when (deviceType) {
		DeviceType.CUO -> { -> PairingProgressMonitor(BleClientRegistry.rpcClient(deviceId)) }
		else -> { -> null }
	}
