/*
 * Exposes the settings graph's generic error and no-internet dialog actions, each forwarding to
 * NavigationGraphSettingsDirections. The private constructor leaves these companion functions as
 * the only entry points.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphSettingsDirections

@StabilityInferred(parameters = 0)
class SettingsDirections private constructor() {
  public companion object {
    public fun genericErrorDialog(): NavDirections =
        NavigationGraphSettingsDirections.Companion.actionGlobalGenericErrorDialog()

    public fun noInternetDialog(): NavDirections =
        NavigationGraphSettingsDirections.Companion.actionGlobalNoInternetDialog()
  }
}
