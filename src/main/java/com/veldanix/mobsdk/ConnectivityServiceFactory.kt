/*
 * Picks the service objects for a DeviceParams by its device type. Each accessor switches on
 * deviceType and, for a type that supports the service, looks up the client for deviceId in a
 * registry and returns that client or one of its service properties. CUO services come from the
 * RPC client in BleClientRegistry, BCCU services come from the client in AndroidBleClientRegistry,
 * and CCU2 gets null from every accessor. Each when lists every DeviceType with no else branch, so
 * a new enum value stops compilation until every accessor handles it.
 */
package com.veldanix.mobsdk

import com.veldanix.mob.bt.BleClientRegistry
import com.veldanix.mob.services.BaseService
import com.veldanix.mob.services.ConnectionService
import com.veldanix.mob.services.HeartRateSensorService
import com.veldanix.mob.services.LogService
import com.veldanix.mob.services.OtaService
import com.veldanix.mob.services.TrackLogService
import com.veldanix.mob.services.UstService
import com.veldanix.mob.services.VehicleStatusService
import com.veldanix.mobsdk.services.ITelemetryService
import com.veldanix.mobsdk.services.NavableService
import com.veldanix.mobsdk.services.TbtService

/**
 * Connectivity services of a device, or null where its type does not provide them. The app calls
 * them both as params.getXService() and as getXService(params) (ConnectivityServices.kt).
 */
fun DeviceParams.getBaseService(): BaseService? = when (deviceType) {
        DeviceType.CUO -> BleClientRegistry.rpcClient(deviceId).baseService
        DeviceType.BCCU -> null
        DeviceType.CCU2 -> null
    }

fun DeviceParams.getTrackLogService(): TrackLogService? = when (deviceType) {
        DeviceType.CUO -> BleClientRegistry.rpcClient(deviceId).trackLogService
        DeviceType.BCCU -> null
        DeviceType.CCU2 -> null
    }

fun DeviceParams.getLogService(): LogService? = when (deviceType) {
        DeviceType.CUO -> BleClientRegistry.rpcClient(deviceId).logService
        DeviceType.BCCU -> null
        DeviceType.CCU2 -> null
    }

fun DeviceParams.getOtaService(): OtaService? = when (deviceType) {
        DeviceType.CUO -> BleClientRegistry.rpcClient(deviceId).otaService
        DeviceType.BCCU -> null
        DeviceType.CCU2 -> null
    }

fun DeviceParams.getUstService(): UstService? = when (deviceType) {
        DeviceType.CUO -> BleClientRegistry.rpcClient(deviceId).ustService
        DeviceType.BCCU -> null
        DeviceType.CCU2 -> null
    }

fun DeviceParams.getVehicleStatusService(): VehicleStatusService? = when (deviceType) {
        DeviceType.CUO -> BleClientRegistry.rpcClient(deviceId).vehicleStatusService
        DeviceType.BCCU -> null
        DeviceType.CCU2 -> null
    }

fun DeviceParams.getHeartRateSensorService(): HeartRateSensorService? = when (deviceType) {
        DeviceType.CUO -> BleClientRegistry.rpcClient(deviceId).heartRateSensorService
        DeviceType.BCCU -> null
        DeviceType.CCU2 -> null
    }

fun DeviceParams.getConnectionService(): ConnectionService? = when (deviceType) {
        // For CUO the RPC client is itself returned as the ConnectionService, while the other CUO
        // accessors return one of that client's properties.
        DeviceType.CUO -> BleClientRegistry.rpcClient(deviceId)
        // For BCCU this accessor and the three properties below are the only ones that return
        // non-null, so a BCCU device gets null for the base, log, OTA and other CUO services.
        DeviceType.BCCU -> AndroidBleClientRegistry.bccuClient(deviceId)
        DeviceType.CCU2 -> null
    }

/**
 * These three are extension properties rather than functions, so callers read
 * params.navableService, and only BCCU provides them.
 */
val DeviceParams.navableService
    get(): NavableService? = when (deviceType) {
        DeviceType.CUO -> null
        DeviceType.BCCU -> AndroidBleClientRegistry.bccuClient(deviceId).navableService
        DeviceType.CCU2 -> null
    }

val DeviceParams.telemetryService
    get(): ITelemetryService? = when (deviceType) {
        DeviceType.CUO -> null
        DeviceType.BCCU -> AndroidBleClientRegistry.bccuClient(deviceId).telemetryService
        DeviceType.CCU2 -> null
    }

val DeviceParams.tbtService
    get(): TbtService? = when (deviceType) {
        DeviceType.CUO -> null
        DeviceType.BCCU -> AndroidBleClientRegistry.bccuClient(deviceId).tbtService
        DeviceType.CCU2 -> null
    }
