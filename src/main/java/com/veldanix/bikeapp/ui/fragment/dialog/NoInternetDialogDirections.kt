/*
 * Returns the profile graph's global action to the no-internet dialog, reachable only through the
 * companion.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphProfileDirections

class NoInternetDialogDirections private constructor() {
  public companion object {
    public fun toNoInternetDialog():
        NavDirections = NavigationGraphProfileDirections.actionGlobalNoInternetDialog()
  }
}
