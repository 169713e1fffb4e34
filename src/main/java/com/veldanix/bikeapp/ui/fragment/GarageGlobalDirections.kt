/*
 * Puts the garage graph's global navigation actions behind one companion, so callers get
 * NavDirections without touching NavigationGraphGarageDirections. Each function hands its
 * arguments on unchanged and returns whatever that class builds. Nothing is kept between calls, so
 * the functions can be called in any order.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

/**
 * The private constructor makes the companion the only entry point.
 */
public class GarageGlobalDirections private constructor() {
  public companion object GarageGlobalDirectionsFactory {
    public fun bluetoothConnect(garageEntryId: String, connectionMode: Int): NavDirections =
        NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId,
        connectionMode)

    public fun connectionSuccessful(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

    /**
     * Unset parameters default to -1, or null for messageText, and are forwarded as is. For
     * example, customError(messageText = "x") sends -1, -1, "x", -1.
     */
    public fun customError(
      titleResId: Int = -1,
      messageResId: Int = -1,
      messageText: String? = null,
      iconResId: Int = -1,
    ): NavDirections = NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleResId,
        messageResId, messageText, iconResId)

    public fun establishingConnection(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

    public fun faq(): NavDirections = NavigationGraphGarageDirections.actionGlobalFaqFragment()

    public fun genericError(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

    public fun indeterminateProgress(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

    public fun motorbikeConnectionSuccess(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

    public fun noInternet(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
  }
}
