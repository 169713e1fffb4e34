package com.veldanix.bikeapp.viewmodel

import com.veldanix.mob.services.ConnectionService
import com.veldanix.mob.services.base.params.OperationHours
import com.veldanix.mob.services.base.params.VehicleStatus
import com.veldanix.mob.services.rpc.RPCClient

/**
 * The vehicle status a connected unit reports, as GaragePageViewModel stores it for CUO bikes:
 * the unit's total drive time (from its base service, in minutes) as the operation hours. Null
 * while the drive time is unknown, and for units without a base service.
 */
internal val ConnectionService.vehicleStatus: VehicleStatus?
    get() = (this as? RPCClient)?.baseService?.totalDriveTimeMinutes?.value?.let { minutes ->
        VehicleStatus().apply {
            setOperationHours(OperationHours().apply { total = minutes / 60 })
        }
    }
