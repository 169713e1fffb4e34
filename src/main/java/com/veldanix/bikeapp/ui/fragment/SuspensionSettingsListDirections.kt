/*
 * Creates the NavDirections that leave the suspension settings list: one to a sag assistant, one
 * to a single suspension settings entry, and the garage graph's global dialogs and screens, which
 * are delegated to NavigationGraphGarageDirections. The two local actions are private data
 * classes, so callers reach them only through sagAssistantAction and suspensionSettingsAction.
 * Each one stores its String ids and writes them into a new Bundle whenever arguments is read.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

class SuspensionSettingsListDirections private constructor() {
    /**
     * Holds the garage entry id and title that the sag assistant receives. Equality compares both
     * strings, since they are the data class's constructor properties.
     */
    private data class SettingsListToSagAssistantAction(
            val garageEntryId: String,
            val garageTitle: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_suspensionSettingsListFragment_to_sagAssistantFragment

        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle. The keys must match the names the
                // sag assistant destination reads, so a renamed key leaves that argument missing
                // there.
                val result = Bundle()
                result.putString("garageEntryId", this.garageEntryId)
                result.putString("garageTitle", this.garageTitle)
                return result
            }

        override fun toString(): String =
            "ActionSuspensionSettingsListFragmentToSagAssistantFragment(garageEntryId=$garageEntryId, garageTitle=$garageTitle)"
    }

    /**
     * Adds suspensionSettingsId to the same two garage fields, so the opened screen receives both
     * the garage entry and the suspension settings entry to show.
     */
    private data class SettingsListToSuspensionSettingsAction(
            val garageEntryId: String,
            val garageTitle: String,
            val suspensionSettingsId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_suspensionSettingsListFragment_to_suspensionSettingsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("garageEntryId", this.garageEntryId)
                result.putString("garageTitle", this.garageTitle)
                // garageEntryId and garageTitle use the same keys as the sag assistant action, so
                // both destinations read them under one name. suspensionSettingsId is sent only by
                // this action.
                result.putString("suspensionSettingsId", this.suspensionSettingsId)
                return result
            }

        override fun toString(): String =
            "ActionSuspensionSettingsListFragmentToSuspensionSettingsFragment(garageEntryId=$garageEntryId, garageTitle=$garageTitle, suspensionSettingsId=$suspensionSettingsId)"
    }

    companion object {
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

        fun sagAssistantAction(garageEntryId: String, garageTitle: String): NavDirections =
            SettingsListToSagAssistantAction(garageEntryId, garageTitle)

        fun suspensionSettingsAction(
            garageEntryId: String,
            garageTitle: String,
            suspensionSettingsId: String
        ): NavDirections =
            SettingsListToSuspensionSettingsAction(garageEntryId, garageTitle, suspensionSettingsId)
    }

}
