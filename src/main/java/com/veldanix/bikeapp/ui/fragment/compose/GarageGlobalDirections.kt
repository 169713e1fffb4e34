/*
 * Exposes the same global garage actions as GarageDirections, without the track-config action.
 * Each function forwards to NavigationGraphGarageDirections and returns its NavDirections
 * unchanged. The private constructor leaves only the companion reachable, and nothing is cached
 * between calls.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

@StabilityInferred(parameters = 0)
class GarageGlobalDirections private constructor() {
  public companion object {
    public
        /**
         * garageEntryId must be non-null, while connectionType is passed through with no range
         * check, so any Int reaches the destination.
         */
        fun toBluetoothConnectFragment(garageEntryId: String, connectionType: Int): NavDirections =
        NavigationGraphGarageDirections.Companion.actionGlobalBluetoothConnectFragment(garageEntryId,
        connectionType)

    public fun connectionSuccessfulDialog(): NavDirections =
        NavigationGraphGarageDirections.Companion.actionGlobalConnectionSuccessfulDialog()

    public
        /**
         * Callers can name only the arguments they need: customErrorDialog(message = text) sends
         * -1, -1, text, -1 to the generated action.
         */
        fun customErrorDialog(titleRes: Int = -1, messageRes: Int = -1, message: String? = null,
        buttonRes: Int = -1): NavDirections =
        NavigationGraphGarageDirections.Companion.actionGlobalCustomErrorDialog(titleRes, messageRes,
        message, buttonRes)

    public fun establishingConnectionDialog(): NavDirections =
        NavigationGraphGarageDirections.Companion.actionGlobalEstablishingConnectionDialog()

    public fun faqFragment(): NavDirections =
        NavigationGraphGarageDirections.Companion.actionGlobalFaqFragment()

    public fun genericErrorDialog(): NavDirections =
        NavigationGraphGarageDirections.Companion.actionGlobalGenericErrorDialog()

    public fun indeterminateProgressDialog(): NavDirections =
        NavigationGraphGarageDirections.Companion.actionGlobalIndeterminateProgressDialog()

    public fun motorbikeConnectionSuccessDialog(): NavDirections =
        NavigationGraphGarageDirections.Companion.actionGlobalMotorbikeConnectionSuccessDialog()

    public fun noInternetDialog(): NavDirections =
        NavigationGraphGarageDirections.Companion.actionGlobalNoInternetDialog()
  }
}
