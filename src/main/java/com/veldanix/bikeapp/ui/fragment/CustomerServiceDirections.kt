/*
 * Supplies the navigation actions used from the customer service screen. It mixes global actions
 * from the settings graph with actions owned by the customer service fragment.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.veldanix.NavigationGraphSettingsDirections
import com.veldanix.R

internal class CustomerServiceDirections private constructor() {
    companion object {
        fun noInternetDialog(): NavDirections =
            NavigationGraphSettingsDirections.actionGlobalNoInternetDialog()

        fun genericErrorDialog(): NavDirections =
            NavigationGraphSettingsDirections.actionGlobalGenericErrorDialog()

        /**
         * ActionOnlyNavDirections carries only the action id, so these destinations receive an
         * empty argument Bundle.
         */
        fun toDealerList(): NavDirections =
            ActionOnlyNavDirections(R.id.action_customerServiceFragment_to_dealerListFragment)

        fun toUploadedRequestSuccessDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_customerServiceFragment_to_uploadedRequestSuccessDialog)

        /**
         * Unlike genericErrorDialog, this uses the fragment's own action id rather than the
         * settings graph's global action.
         */
        fun toGenericErrorDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_customerServiceFragment_to_genericErrorDialog)
    }
}
