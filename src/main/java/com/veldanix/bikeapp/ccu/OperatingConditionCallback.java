/*
 * Extends the SDK operating-condition listener with onVehicleStatus, which the relay sends only to
 * the first requester.
 */
package com.veldanix.bikeapp.ccu;

import androidx.annotation.NonNull;

import com.veldanix.mob.ccu.OperatingCondition;
import com.veldanix.mob.services.base.params.VehicleStatus;

public interface OperatingConditionCallback extends OperatingCondition.Listener {
    void onVehicleStatus(@NonNull VehicleStatus vehicleStatus);
}
