/*
 * Exposes only the profile graph's global no-internet dialog action, built fresh on each call; the
 * class itself cannot be instantiated.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import com.veldanix.NavigationGraphProfileDirections

@StabilityInferred(parameters = 0)
class ProfileDialogDirections private constructor() {
    companion object {
        fun noInternetDialog(): NavDirections = NavigationGraphProfileDirections.actionGlobalNoInternetDialog()
    }
}
