/*
 * Gathers the navigation actions available from the VIN entry dialog. Most of them forward to
 * global actions in NavigationGraphGarageDirections. The exception is differentBikeDialog, which
 * builds a local action whose id and argument are defined in this class. That action places its
 * one string in a Bundle under the key vinOfDifferentBike, so the receiving screen must read that
 * exact key.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

class VinEnterDialogDirections private constructor() {
    /**
     * Because this class is private, differentBikeDialog is the only way to create one. As a data
     * class, two instances holding the same VIN compare equal.
     */
    private data class ActionVinEnterDialogFragmentToVinDifferentDialogFragment(val vinOfDifferentBike: String) : NavDirections {
        override val actionId = R.id.action_vinEnterDialogFragment_to_vinDifferentDialogFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so edits made to a returned
                // Bundle do not carry over to later reads.
                val result = Bundle()
                result.putString("vinOfDifferentBike", this.vinOfDifferentBike)
                return result
            }
    }

    companion object GlobalActions {
        fun establishingConnectionDialog() = NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

        /**
         * Omitted arguments are forwarded as -1 for titleRes, messageRes and iconRes, and as null
         * for message.
         */
        fun customErrorDialog(
            titleRes: Int = -1,
            messageRes: Int = -1,
            message: String? = null,
            iconRes: Int = -1
        ) = NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleRes, messageRes, message, iconRes)

        fun noInternetDialog() = NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

        fun genericErrorDialog() = NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

        fun connectionSuccessfulDialog() = NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

        fun motorbikeConnectionSuccessDialog() = NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

        fun indeterminateProgressDialog() = NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

        /**
         * The declared NavDirections return type keeps the private class hidden from callers while
         * still letting them navigate with it.
         */
        fun differentBikeDialog(vinOfDifferentBike: String): NavDirections = ActionVinEnterDialogFragmentToVinDifferentDialogFragment(vinOfDifferentBike)

        fun bluetoothConnectFragment(
            garageEntryId: String,
            parentFragmentId: Int
        ) = NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, parentFragmentId)

        fun faqFragment() = NavigationGraphGarageDirections.actionGlobalFaqFragment()
    }
}
