/*
 * Exposes the profile navigation graph's single global action, to the no-internet dialog, through
 * one shared factory on the companion; the outer class cannot be constructed.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphProfileDirections

class ProfileGlobalActions private constructor() {

    companion object {
        val factory = ProfileGlobalActionsFactory()
        const val stabilityParameter = 0

    }

    class ProfileGlobalActionsFactory {
        fun noInternetDirections(): NavDirections = NavigationGraphProfileDirections.actionGlobalNoInternetDialog()

    }
}
