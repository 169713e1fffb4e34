/*
 * Converts each drive-time value from minutes to hours and passes it as text to
 * GaragePageViewModel.refreshOperatingHours.
 */
package com.veldanix.bikeapp.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class DriveTimeMinutesCollector(private val viewModel: GaragePageViewModel) : FlowCollector<Double> {
    override suspend fun emit(value: Double) {
        showDriveTime(value)
    }

    private suspend fun showDriveTime(timeInMinutes: Double) {
        // Worked example: 90 minutes gives 1.5 and the string "1.5", because the division is done
        // in Double and the fraction is kept.
        viewModel.refreshOperatingHours((timeInMinutes / 60).toString())
    }

}
