/*
 * Offers companion-object functions that each build one global action's NavDirections through
 * NavigationGraphGarageDirections, holding no state and never creating an instance. The set of
 * functions, their parameters and their targets match those in GarageDialogDirections.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

@StabilityInferred(parameters = 0)
public class GarageNavDirections2 private constructor() {
  public companion object {
    public fun toGenericErrorDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

    public fun toNoInternetDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

    /**
     * Defaults are -1 for the three ids and null for the message, so a bare call passes those
     * values through to the generated action.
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
     * The entry id and mode go through unchanged.
     */
    public fun toBluetoothConnectFragment(garageEntryId: String, mode: Int): NavDirections =
        NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, mode)

    public fun toEstablishingConnectionDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()
  }
}
