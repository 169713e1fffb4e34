/*
 * Wraps the three global actions of the main navigation graph as stateless companion functions,
 * each returning the NavDirections that NavigationGraphMainDirections builds.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphMainDirections

/**
 * The private constructor leaves the companion as the only way in.
 */
public class MainGlobalDirections private constructor() {
  public companion object MainGlobalDirectionsFactory {
    public fun mainFragment(): NavDirections =
        NavigationGraphMainDirections.actionGlobalMainFragment()

    public fun noInternet(): NavDirections =
        NavigationGraphMainDirections.actionGlobalNoInternetDialog()

    public fun updateRequired(): NavDirections =
        NavigationGraphMainDirections.actionGlobalUpdateRequiredDialog()
  }
}
