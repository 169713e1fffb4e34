/*
 * Wraps the garage graph's global actions in companion functions on a class with a private
 * constructor. Each function takes the arguments of the matching actionGlobal function in
 * NavigationGraphGarageDirections, forwards them unchanged and returns the resulting
 * NavDirections. No state is shared between the functions.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

public class GlobalDialogDirectionsExtra private constructor() {
  public companion object {
    /**
     * Neither parameter has a default, and garageEntryId must be non-null.
     */
    public fun actionBluetoothConnectFragment(garageEntryId: String, parentFragmentId: Int):
        NavDirections = NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(
      garageEntryId,
      parentFragmentId
    )

    public fun actionConnectionSuccessfulDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

    /**
     * Resource ids that are not given become -1, and errorText becomes null. These values go
     * unchanged to the global custom error action.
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
