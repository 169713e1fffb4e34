/*
 * Provides, through its companion, one function for each global action of the garage graph. Each
 * function returns what NavigationGraphGarageDirections builds from the same arguments. The
 * private constructor leaves the companion as the only entry point. Nothing is stored, so the
 * calls can be made in any order.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

public class GlobalDialogDirectionsAlt private constructor() {
  public companion object {
    /**
     * Both values are passed through as they are. Neither has a default, and garageEntryId cannot
     * be null.
     */
    public fun actionBluetoothConnectFragment(garageEntryId: String, parentFragmentId: Int):
        NavDirections = NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(
      garageEntryId,
      parentFragmentId
    )

    public fun actionConnectionSuccessfulDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

    /**
     * Calling this with no arguments sends -1, -1, null and -1 to the global custom error action.
     */
    public fun actionCustomErrorDialog(
      errorTextRes: Int = -1,
      errorHeaderRes: Int = -1,
      errorText: String? = null,
      additionalBtnTextRes: Int = -1,
    ): NavDirections = NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(
      errorTextRes,
      errorHeaderRes,
      errorText,
      additionalBtnTextRes
    )

    public fun actionEstablishingConnectionDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

    public fun actionFaqFragment(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalFaqFragment()

    public fun actionGenericErrorDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

    public fun actionIndeterminateProgressDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

    public fun actionMotorbikeConnectionSuccessDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

    public fun actionNoInternetDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
  }
}
