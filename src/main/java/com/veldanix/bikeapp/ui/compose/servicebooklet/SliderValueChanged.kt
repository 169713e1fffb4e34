/*
 * Forwards each new Double value with the state's vin to dispatchDcn, doing nothing when changeDcn
 * is null.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.ChangeDcnAction2

internal class SliderValueChanged(
    private val changeDcn: ChangeDcnAction2?,
    private val vin: BikeScreenState
) : (Double) -> Unit {
    override fun invoke(odometer: Double) {
        changeDcn?.dispatchDcn(vin.vin, odometer)
    }
}
