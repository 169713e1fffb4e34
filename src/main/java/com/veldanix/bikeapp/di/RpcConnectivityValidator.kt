/*
 * Marks a device as valid on its base service during connectivity unit validation.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.ValidateConnectivityUnitAction
import com.veldanix.mob.services.rpc.services.RpcBaseService
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getBaseService

object RpcConnectivityValidator : ValidateConnectivityUnitAction.ConnectivityValidator {
    /**
     * The safe cast means any other base service type, or none, makes this a silent no-op.
     */
    override suspend fun validate(params: DeviceParams) {
        (params.getBaseService() as? RpcBaseService)?.setDeviceValid()
    }
}
