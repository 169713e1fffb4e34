/*
 * Builds the navigation directions available from the VinMissing dialog. These are the garage
 * graph's global actions plus one local action to the VinEnter dialog. The global actions are
 * forwarded to NavigationGraphGarageDirections. The local action is a private NavDirections whose
 * id comes from R and whose bundle carries the selected bike model. Neither the outer class nor
 * the private action type can be built from outside, so callers get every direction through the
 * companion's factory.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

class VinMissingDialogDirections private constructor() {

    companion object {
        val factory = VinMissingDialogDirectionsFactory()
        const val stabilityParameter = 0

    }

    /**
     * Being a data class, two actions for the same model compare equal.
     */
    private data class ActionVinMissingDialogFragmentToVinEnterDialogFragment(
        val selectedBikeModel: String
    ) : NavDirections {
        /**
         * Fixed per instance. Only the arguments vary between actions of this type.
         */
        override val actionId: Int = R.id.action_vinMissingDialogFragment_to_vinEnterDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("selectedBikeModel", this.selectedBikeModel)
                return result
            }
    }

    class VinMissingDialogDirectionsFactory {
        /**
         * Passes the entry id and parent fragment id through in the same order.
         */
        fun bluetoothConnectDirections(garageEntryId: String, parentFragmentId: Int): NavDirections =
            NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(
                garageEntryId,
                parentFragmentId
            )

        fun connectionSuccessfulDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

        // -1 / null mean "not set" for the error dialog arguments
        fun customErrorDirections(
            titleRes: Int = -1,
            messageRes: Int = -1,
            message: String? = null,
            iconRes: Int = -1
        ): NavDirections = NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(
            titleRes,
            messageRes,
            message,
            iconRes
        )

        fun establishingConnectionDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

        fun faqDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalFaqFragment()

        fun genericErrorDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

        fun indeterminateProgressDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

        fun motorbikeConnectionSuccessDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

        fun noInternetDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

        /**
         * For example, actionToVinEnter("Model A") returns directions whose arguments hold
         * selectedBikeModel = "Model A".
         */
        fun actionToVinEnter(selectedBikeModel: String): NavDirections = ActionVinMissingDialogFragmentToVinEnterDialogFragment(selectedBikeModel)
    }
}
