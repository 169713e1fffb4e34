/*
 * Exposes the settings graph's no-internet and generic error actions. Each call forwards to
 * NavigationGraphSettingsDirections and returns the NavDirections it gives.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphSettingsDirections

/**
 * The private constructor means no instance exists, so callers use only the companion.
 */
@StabilityInferred(parameters = 0)
class SettingsGenericDirections private constructor() {

    companion object {
        fun actionGlobalNoInternetDialog(): NavDirections =
                NavigationGraphSettingsDirections.actionGlobalNoInternetDialog()
        fun actionGlobalGenericErrorDialog(): NavDirections =
                NavigationGraphSettingsDirections.actionGlobalGenericErrorDialog()

    }
}
