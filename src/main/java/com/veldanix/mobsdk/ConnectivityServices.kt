package com.veldanix.mobsdk

import com.veldanix.mob.services.BaseService
import com.veldanix.mob.services.ConnectionService
import com.veldanix.mob.services.HeartRateSensorService
import com.veldanix.mob.services.LogService
import com.veldanix.mob.services.OtaService
import com.veldanix.mob.services.TrackLogService
import com.veldanix.mob.services.UstService
import com.veldanix.mob.services.VehicleStatusService

/**
 * The function form of the DeviceParams service getters (ConnectivityServiceFactory.kt).
 */
fun getBaseService(deviceParams: DeviceParams): BaseService? = deviceParams.getBaseService()
fun getTrackLogService(deviceParams: DeviceParams): TrackLogService? = deviceParams.getTrackLogService()
fun getLogService(deviceParams: DeviceParams): LogService? = deviceParams.getLogService()
fun getOtaService(deviceParams: DeviceParams): OtaService? = deviceParams.getOtaService()
fun getUstService(deviceParams: DeviceParams): UstService? = deviceParams.getUstService()
fun getVehicleStatusService(deviceParams: DeviceParams): VehicleStatusService? = deviceParams.getVehicleStatusService()
fun getHeartRateSensorService(deviceParams: DeviceParams): HeartRateSensorService? = deviceParams.getHeartRateSensorService()
fun getConnectionService(deviceParams: DeviceParams): ConnectionService? = deviceParams.getConnectionService()
