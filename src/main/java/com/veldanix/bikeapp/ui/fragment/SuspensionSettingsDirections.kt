/*
 * Collects the navigation actions available from the suspension settings screen: two argument-free
 * dialogs, a one-button info dialog that takes title and body resource ids, and the garage graph's
 * global actions, which are forwarded to NavigationGraphGarageDirections. Each companion function
 * returns a new NavDirections for a NavController. The private data class holds the info dialog's
 * two ids and turns them into a Bundle when arguments is read.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

class SuspensionSettingsDirections private constructor() {
    /**
     * Both ids are required Ints with no default, unlike customErrorDialog below, so a caller must
     * always give both a title and a body.
     */
    private data class SuspensionSettingsToDialogAction(
            val titleResId: Int,
            val bodyResId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_suspensionSettingsFragment_to_navArgsOneButtonInfoDialogFragment
        override val arguments: Bundle
            get() {
                // The keys titleResId and bodyResId are written as Ints on each read of arguments.
                // Because every read builds a fresh Bundle, changes the receiver makes to it never
                // reach this object.
                val result = Bundle()
                result.putInt("titleResId", this.titleResId)
                result.putInt("bodyResId", this.bodyResId)
                return result
            }

        /**
         * Gives a readable, action-named text for logs in place of the default data class text,
         * listing both ids.
         */
        override fun toString(): String =
            "ActionSuspensionSettingsFragmentToNavArgsOneButtonInfoDialogFragment(titleResId=$titleResId, bodyResId=$bodyResId)"
    }

    companion object {
        fun duplicatedSuspensionNameDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_suspensionSettingsFragment_to_duplicatedSuspensionNameDialogFragment)

        fun notSavedSuspensionDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_suspensionSettingsFragment_to_notSavedSuspensionDialogFragment)

        fun oneButtonInfoDialog(titleResId: Int, bodyResId: Int): NavDirections =
            SuspensionSettingsToDialogAction(titleResId, bodyResId)

        fun bluetoothConnectFragment(garageEntryId: String, connectionType: Int): NavDirections =
            NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId,
                    connectionType)

        fun customErrorDialog(
            titleResId: Int = -1,
            bodyResId: Int = -1,
            errorMessage: String? = null,
            iconResId: Int = -1
        ): NavDirections =
                NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleResId, bodyResId, errorMessage, iconResId)

        fun connectionSuccessfulDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

        fun establishingConnectionDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

        fun motorbikeConnectionSuccessDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

        fun faqFragment(): NavDirections  = NavigationGraphGarageDirections.actionGlobalFaqFragment()

        fun indeterminateProgressDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

        fun genericErrorDialog(): NavDirections = NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

        fun noInternetDialog(): NavDirections = NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
    }
}
