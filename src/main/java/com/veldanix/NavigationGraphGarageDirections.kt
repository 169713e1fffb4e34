/*
 * Turns global actions of a navigation graph into NavDirections values that a NavController can
 * navigate with. Actions without arguments wrap only their action id in ActionOnlyNavDirections.
 * The custom error dialog and Bluetooth connect actions go through private data classes, which
 * hold their arguments and write them into a Bundle under fixed string keys when the arguments
 * property is read. Callers only ever see the NavDirections interface, so the argument classes are
 * created solely by the companion factories.
 */
package com.veldanix

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion's factory functions as the only way to use this
 * class.
 */
class NavigationGraphGarageDirections private constructor() {
    companion object {
        fun actionGlobalGenericErrorDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_genericErrorDialog)

        fun actionGlobalNoInternetDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_noInternetDialog)

        fun actionGlobalIndeterminateProgressDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_indeterminateProgressDialog)

        /**
         * Unset Int arguments stay -1 and errorText stays null. These values are still written to
         * the Bundle, so the destination always finds all four keys.
         */
        fun actionGlobalCustomErrorDialog(
            errorTextRes: Int = -1,
            errorHeaderRes: Int = -1,
            errorText: String? = null,
            additionalBtnTextRes: Int = -1
        ): NavDirections = ActionGlobalCustomErrorDialog(
            errorTextRes = errorTextRes,
            errorHeaderRes = errorHeaderRes,
            errorText = errorText,
            additionalBtnTextRes = additionalBtnTextRes
        )

        fun actionGlobalFaqFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_faqFragment)

        fun actionGlobalMotorbikeConnectionSuccessDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_motorbikeConnectionSuccessDialog)

        fun actionGlobalConnectionSuccessfulDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_connectionSuccessfulDialog)

        fun actionGlobalEstablishingConnectionDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_establishingConnectionDialog)

        /**
         * Both arguments are required, so every Bluetooth connect navigation carries a garage
         * entry id and an Int parent fragment id.
         */
        fun actionGlobalBluetoothConnectFragment(
            garageEntryId: String,
            parentFragmentId: Int
        ): NavDirections = ActionGlobalBluetoothConnectFragment(
            garageEntryId = garageEntryId,
            parentFragmentId = parentFragmentId
        )
    }

    private data class ActionGlobalCustomErrorDialog(
        val errorTextRes: Int = -1,
        val errorHeaderRes: Int = -1,
        val errorText: String? = null,
        val additionalBtnTextRes: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_customErrorDialog

        /**
         * A new Bundle is built on every read, so changes to a returned Bundle do not affect this
         * object.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("errorTextRes", this.errorTextRes)
                result.putInt("errorHeaderRes", this.errorHeaderRes)
                result.putString("errorText", this.errorText)
                result.putInt("additionalBtnTextRes", this.additionalBtnTextRes)
                return result
            }
    }

    private data class ActionGlobalBluetoothConnectFragment(
        val garageEntryId: String,
        val parentFragmentId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_bluetoothConnectFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("garageEntryId", this.garageEntryId)
                result.putInt("parentFragmentId", this.parentFragmentId)
                return result
            }
    }
}
