/*
 * Writes drive-time minutes into the view model as an operating-hours string.
 */
package com.veldanix.bikeapp.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class DriveTimeCollector(
    private val viewModel: GaragePageViewModel,
) : FlowCollector<Double?> {
    override suspend fun emit(value: Double?) {
        if (value != null) {
            // Divides by 60 with no rounding, so 90.0 gives "1.5".
            viewModel.updateOperatingHours((value / 60).toString())
        } else {
            // A null reading clears the field.
            viewModel.updateOperatingHours("")
        }
    }
}
