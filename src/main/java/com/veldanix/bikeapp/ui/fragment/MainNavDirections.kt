/*
 * Supplies three global actions of the main graph as NavDirections, each a direct call into
 * NavigationGraphMainDirections, from a companion object of a class that can't be instantiated.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphMainDirections

@StabilityInferred(parameters = 0)
public class MainNavDirections private constructor() {
  public companion object {
    public fun toNoInternetDialog(): NavDirections = NavigationGraphMainDirections.actionGlobalNoInternetDialog()

    public fun toUpdateRequiredDialog(): NavDirections =
        NavigationGraphMainDirections.actionGlobalUpdateRequiredDialog()

    public fun toMainFragment(): NavDirections = NavigationGraphMainDirections.actionGlobalMainFragment()
  }
}
