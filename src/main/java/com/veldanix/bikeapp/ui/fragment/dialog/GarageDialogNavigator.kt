/*
 * Returns ready-made NavDirections for the garage graph's global dialogs and fragments, each one
 * obtained directly from NavigationGraphGarageDirections with no logic or stored state of its own.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

/**
 * Because the constructor is private, callers use the companion functions and never create an
 * object.
 */
class GarageDialogNavigator private constructor() {
  companion object {
    /**
     * Both parameters are passed on exactly as received; nothing here checks or changes them.
     */
    fun bluetoothConnect(garageEntryId: String, requestCode: Int): NavDirections =
        NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId,
        requestCode)

    fun connectionSuccessful(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

    /**
     * The defaults fill the unset slots: customError(messageRes = m) forwards titleRes -1, m,
     * detail null and iconRes -1.
     */
    fun customError(
      titleRes: Int = -1,
      messageRes: Int = -1,
      detail: String? = null,
      iconRes: Int = -1,
    ): NavDirections =
        NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleRes, messageRes, detail,
        iconRes)

    fun establishingConnection(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

    fun faq(): NavDirections = NavigationGraphGarageDirections.actionGlobalFaqFragment()

    fun genericError(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

    fun indeterminateProgress(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

    fun motorbikeConnectionSuccess(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

    fun noInternet(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
  }
}
