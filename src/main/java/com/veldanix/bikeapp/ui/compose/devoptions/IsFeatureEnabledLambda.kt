/*
 * A singleton () -> Boolean that returns the shared BikeAppState instance's loading flag, reading
 * it fresh on every call.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import com.veldanix.bikeapp.BikeAppState

object IsFeatureEnabledLambda : () -> Boolean {

    override fun invoke(): Boolean {
        return BikeAppState.instance.loading
    }

}
