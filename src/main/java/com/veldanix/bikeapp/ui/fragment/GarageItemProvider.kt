/*
 * Reads the current error from BikeAppState.instance's root state on each call; the result may be
 * null.
 */
package com.veldanix.bikeapp.ui.fragment

import com.veldanix.bikeapp.AppException
import com.veldanix.bikeapp.BikeAppState

internal object GarageItemProvider : () -> AppException? {

    override fun invoke(): AppException? {
        return BikeAppState.instance.rootState.getCurrentError()
    }
}
