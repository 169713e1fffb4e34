/*
 * Returns the profile navigation graph's global no-internet dialog action, which is distinct from
 * the garage graph's action of the same name.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphProfileDirections

class ProfileGlobalDirections private constructor() {

    companion object {
        @Suppress("HardCodedStringLiteral")
        fun actionToProfileNoInternetDialog(): NavDirections {
            return NavigationGraphProfileDirections.actionGlobalNoInternetDialog()
        }
    }
}
