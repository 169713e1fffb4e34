/*
 * Routes to the garage graph's global destinations through an Actions companion. Each method
 * delegates directly to NavigationGraphGarageDirections and returns its NavDirections unchanged.
 * The private constructor leaves the companion as the sole entry point for code that drives a
 * NavController.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.navigation.NavDirections

import com.veldanix.NavigationGraphGarageDirections

@Suppress("unused")
class GarageGlobalNavDirections private constructor() {
  companion object Actions {
    /**
     * Forwards the two values unchanged. They match the fields of
     * BluetoothConnectDialogFragmentArgs in name and order.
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
     * Omitted arguments fall back to -1 or null. Whatever the caller passes goes on to the global
     * custom error action with no validation here.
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
