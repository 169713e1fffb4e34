/*
 * Implements the CCU reset hook of ResetCuAction by building a new CcuUstService from the
 * connection state, password and device id, and returning its factory reset result.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.BikeConnectionState
import com.veldanix.bikeapp.actions.ResetCuAction
import com.veldanix.bikeapp.services.ccuservices.CcuUstService

object FactoryResetAction : ResetCuAction.ResetCcu2 {
    override suspend fun resetCcuBike(
        ccuDevice: BikeConnectionState,
        ccuPassword: String,
        deviceId: String,
    ): Result<Unit> {
        return CcuUstService(ccuDevice, ccuPassword, deviceId).factoryReset()
    }
}
