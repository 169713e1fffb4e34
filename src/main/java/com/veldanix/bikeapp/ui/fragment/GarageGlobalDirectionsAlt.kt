/*
 * Offers the same set of garage graph global actions as GarageGlobalDirections, under a different
 * companion name. Every function only delegates to NavigationGraphGarageDirections and holds no
 * state, so each call returns a freshly requested NavDirections.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

/**
 * No instances can be made, so only the companion functions are reachable.
 */
public class GarageGlobalDirectionsAlt private constructor() {
  public companion object GarageGlobalDirectionsAltFactory {
    /**
     * garageEntryId and connectionMode go through untouched; any checks on them happen in the
     * called action.
     */
    public fun bluetoothConnect(garageEntryId: String, connectionMode: Int): NavDirections =
        NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId,
        connectionMode)

    public fun connectionSuccessful(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

    /**
     * An omitted title, message or icon is sent as -1 and an omitted text as null. For example,
     * customError(titleResId = 3) forwards 3, -1, null, -1.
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
