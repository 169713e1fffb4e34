/*
 * Wraps the garage graph's global actions under an Actions companion. Each method simply returns
 * what NavigationGraphGarageDirections builds for the same destination. The private constructor
 * allows no instances, so all calls go through the companion, and the resulting NavDirections are
 * meant for a NavController.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.navigation.NavDirections

import com.veldanix.NavigationGraphGarageDirections

@Suppress("unused")
class GarageGlobalErrorDirections private constructor() {
  companion object Actions {
    /**
     * Both arguments pass straight through. They are the garage entry id and parent fragment id
     * that BluetoothConnectDialogFragmentArgs later reads.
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
     * Any argument left out keeps its default of -1 or null. Nothing is checked or converted
     * before the global custom error action receives it.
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
