/*
 * Exposes the garage graph's global actions through the Actions companion. Each method returns the
 * NavDirections built by NavigationGraphGarageDirections without adding or changing anything. The
 * private constructor prevents instances, and callers pass the result to a NavController.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.navigation.NavDirections

import com.veldanix.NavigationGraphGarageDirections

@Suppress("unused")
class GarageGlobalDialogDirections private constructor() {
  companion object Actions {
    /**
     * garageEntryId and parentFragmentId are forwarded unchanged and in this order, the same pair
     * that BluetoothConnectDialogFragmentArgs holds.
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
     * The defaults of -1 and null let a caller set only the title, message, text or icon it needs.
     * All four values go to the global custom error action untouched.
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
