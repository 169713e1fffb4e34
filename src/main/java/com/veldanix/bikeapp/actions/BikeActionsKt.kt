/*
 * Stops navigation in both turn-by-turn managers only when bikeId equals
 * BikeAppState.instance.errorText, then always calls TbtSessionHandler.disconnectAll.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.util.tbt.TbtManager2
import com.veldanix.bikeapp.util.tbt.TbtPlusManager
import com.veldanix.bikeapp.util.tbt.TbtSessionHandler

fun resetBikeTracking(
    bikeId: String
) {

    if (bikeId == BikeAppState.instance.errorText) {

        TbtManager2.cancelNavigation2()

        TbtPlusManager.cancelNavigation()
    }

    TbtSessionHandler.disconnectAll()

}
