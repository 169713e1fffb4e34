/*
 * Returns the live isRefreshing flag of BikeAppState.instance.rootState on each call.
 */
package com.veldanix.bikeapp.ui.fragment

import com.veldanix.bikeapp.BikeAppState

internal object RefreshFlagProvider : () -> Boolean {

    override fun invoke(): Boolean {
        return BikeAppState.instance.rootState.isRefreshing
    }
}
