/*
 * Exposes three graph-wide actions of the main navigation graph, none taking arguments, by
 * forwarding each call to NavigationGraphMainDirections.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphMainDirections

/**
 * The private constructor means this class is used only through its companion.
 */
@StabilityInferred(parameters = 0)
class MainNavigationDirections private constructor() {

    companion object {
        fun actionGlobalNoInternetDialog(): NavDirections =
                NavigationGraphMainDirections.actionGlobalNoInternetDialog()
        fun actionGlobalMainFragment(): NavDirections =
                NavigationGraphMainDirections.actionGlobalMainFragment()
        fun actionGlobalUpdateRequiredDialog(): NavDirections =
                NavigationGraphMainDirections.actionGlobalUpdateRequiredDialog()

    }
}
