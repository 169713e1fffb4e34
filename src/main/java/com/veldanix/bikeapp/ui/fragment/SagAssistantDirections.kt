/*
 * Builds the navigation actions available from the sag assistant screen. These are the same
 * graph-wide forwards as GlobalDirections plus one local action that opens a one-button info
 * dialog. That local action is a private data class holding three Int resource ids. It writes them
 * into a fresh Bundle under "titleResId", "unitResId" and "bodyResId" and pairs it with the action
 * id action_sagAssistantFragment_to_navArgsOneButtonInfoDialogFragment.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

class SagAssistantDirections private constructor() {
    /**
     * Unlike customErrorDialog, which takes its body as a String with defaults, this action takes
     * the body as a resource id, and all three ids are required.
     */
    private data class ActionSagAssistantFragmentToNavArgsOneButtonInfoDialogFragment(
        val titleResId: Int,
        val unitResId: Int,
        val bodyResId: Int,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_sagAssistantFragment_to_navArgsOneButtonInfoDialogFragment

        /**
         * A new Bundle is built on each access, so every navigation gets its own copy of the three
         * ids.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("titleResId", this.titleResId)
                result.putInt("unitResId", this.unitResId)
                result.putInt("bodyResId", this.bodyResId)
                return result
            }
    }

    companion object {
        fun bluetoothConnect(garageEntryId: String, connectionType: Int):
                NavDirections =
            NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId
                , connectionType)

        fun connectionSuccessfulDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

        /**
         * The defaults match GlobalDirections.customErrorDialog and are forwarded as given.
         */
        fun customErrorDialog(
            titleResId: Int = -1,
            unitResId: Int = -1,
            body: String? = null,
            iconResId: Int = -1,
        ): NavDirections = NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleResId
            , unitResId, body, iconResId)

        fun establishingConnectionDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

        fun faqFragment(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalFaqFragment()

        fun genericErrorDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

        fun indeterminateProgressDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

        fun motorbikeConnectionSuccessDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

        fun noInternetDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

        /**
         * All three parameters are Int, so swapping titleResId and bodyResId still compiles but
         * stores each id under the other's key. Named arguments avoid this mistake.
         */
        fun oneButtonInfoDialog(
            titleResId: Int,
            unitResId: Int,
            bodyResId: Int,
        ): NavDirections =
            ActionSagAssistantFragmentToNavArgsOneButtonInfoDialogFragment(titleResId, unitResId,
                bodyResId)
    }
}
