/*
 * Collects the graph-wide navigation actions under one class whose private constructor leaves only
 * the companion functions usable. Each function forwards its arguments unchanged to the matching
 * function of NavigationGraphGarageDirections and returns the NavDirections it gets back. The
 * class therefore adds no logic of its own. The screen-specific direction classes in this package
 * expose the same function names.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

public class GlobalNavDirections private constructor() {
  public companion object {
    public fun bluetoothConnect(garageEntryId: String, parentFragmentId: Int): NavDirections =
        NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId,
        parentFragmentId)

    public fun connectionSuccessfulDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

    /**
     * No values are validated here, so a call with no arguments forwards -1, -1, null, -1.
     */
    public fun customErrorDialog(
      titleResId: Int = -1,
      descriptionResId: Int = -1,
      errorMessage: String? = null,
      iconResId: Int = -1,
    ): NavDirections = NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleResId,
        descriptionResId, errorMessage, iconResId)

    public fun establishingConnectionDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

    public fun faqFragment(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalFaqFragment()

    public fun genericErrorDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

    public fun indeterminateProgressDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

    public fun motorbikeConnectionSuccessDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

    public fun noInternetDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
  }
}
