/*
 * Gives access to the garage graph's global actions through an Actions companion. Every method
 * returns the matching NavigationGraphGarageDirections result without changes. Because the
 * constructor is private, no instance exists, and callers hand the returned NavDirections to a
 * NavController.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.navigation.NavDirections

import com.veldanix.NavigationGraphGarageDirections

@Suppress("unused")
class GarageGlobalFaqDirections private constructor() {
  companion object Actions {
    /**
     * Forwards the garage entry id and parent fragment id as given, in the order
     * BluetoothConnectDialogFragmentArgs declares them.
     */
    fun actionToBluetoothConnect(garageEntryId: String, parentFragmentId: Int): NavDirections =
        NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId,
        parentFragmentId)

    fun actionToFaq(): NavDirections = NavigationGraphGarageDirections.actionGlobalFaqFragment()

    fun actionToConnectionSuccessful(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

    fun actionToMotorbikeConnectionSuccess(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

    fun actionToIndeterminateProgress(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

    fun actionToGenericError(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

    fun actionToNoInternet(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

    fun actionToEstablishingConnection(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

    /**
     * Callers may omit any argument, which then keeps its default of -1 or null. The four values
     * are passed to the global custom error action without being checked.
     */
    fun actionToCustomError(
      title: Int = -1,
      message: Int = -1,
      messageString: String? = null,
      iconDrawable: Int = -1
    ): NavDirections = NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(title, message,
        messageString, iconDrawable)
  }
}
