/*
 * Groups factory functions in a companion object, each returning the NavDirections of one global
 * action by delegating to NavigationGraphGarageDirections. No state is kept, and the private
 * constructor means the class is never instantiated. GarageNavDirections2 exposes the same
 * functions with the same delegation.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

@StabilityInferred(parameters = 0)
public class GarageDialogDirections private constructor() {
  public companion object {
    public fun toGenericErrorDialog(): NavDirections = NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

    public fun toNoInternetDialog(): NavDirections = NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

    /**
     * Every parameter has a default, so callers may name only the ones they need, and all four
     * reach the generated action unchanged and in the same order.
     */
    public fun toCustomErrorDialog(
      titleId: Int = -1,
      messageId: Int = -1,
      message: String? = null,
      iconId: Int = -1,
    ): NavDirections =
        NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleId, messageId, message,
        iconId)

    public fun toConnectionSuccessfulDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

    public fun toFaqFragment(): NavDirections = NavigationGraphGarageDirections.actionGlobalFaqFragment()

    public fun toMotorbikeConnectionSuccessDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

    public fun toIndeterminateProgressDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

    /**
     * Both arguments are required here and are forwarded as given.
     */
    public fun toBluetoothConnectFragment(garageEntryId: String, mode: Int): NavDirections =
        NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, mode)

    public fun toEstablishingConnectionDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()
  }
}
