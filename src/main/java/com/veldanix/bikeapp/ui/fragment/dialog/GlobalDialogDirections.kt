/*
 * Exposes the garage graph's global actions as companion functions of a class that cannot be
 * instantiated. Each function passes its arguments unchanged to the matching actionGlobal function
 * of NavigationGraphGarageDirections and returns that NavDirections. No state is kept between
 * calls, so the order of calls does not matter.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

public class GlobalDialogDirections private constructor() {
  public companion object {
    /**
     * Both arguments are required and have no defaults. garageEntryId is a non-null String here.
     */
    public fun actionBluetoothConnectFragment(garageEntryId: String, parentFragmentId: Int):
        NavDirections = NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(
      garageEntryId,
      parentFragmentId
    )

    public fun actionConnectionSuccessfulDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

    /**
     * Any parameter left out is sent as -1 for the resource ids and as null for errorText. These
     * are the same defaults CustomErrorDialogFragmentArgs uses when it reads a missing key.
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
