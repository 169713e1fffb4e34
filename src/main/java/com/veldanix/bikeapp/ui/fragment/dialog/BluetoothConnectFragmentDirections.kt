/*
 * Builds the NavDirections the Bluetooth connect screen uses to leave for other destinations. Two
 * actions are local: they wrap action ids from R in ActionOnlyNavDirections, so they carry no
 * arguments. The rest delegate to the global actions of NavigationGraphGarageDirections and pass
 * any arguments through unchanged. The private constructor leaves the Actions companion as the
 * only way in, and callers hand the returned value to a NavController.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

@Suppress("unused")
class BluetoothConnectFragmentDirections private constructor() {
  companion object Actions {
    /**
     * Produces a bare action id with an empty argument set.
     */
    fun actionBluetoothToLocationDisabledWarning(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bluetoothConnectFragment_to_locationDisabledWarningDialog)

    fun actionBluetoothToEstablishingConnection(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bluetoothConnectFragment_to_establishingConnectionDialog)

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
     * Every parameter has a default of -1 or null, so callers supply only the values they have.
     * Each value reaches the global custom error action exactly as given.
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
