/*
 * Supplies navigation actions for the request-processing screen. It offers the same garage graph
 * global actions as GarageGlobalDirections, each forwarded unchanged, plus one local action that
 * opens the assistance-in-progress screen with a case id. The local action is a private data class
 * reached only through processingRequest, so callers see only NavDirections.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

internal class ProcessingRequestDirections private constructor() {
    companion object {
        fun bluetoothConnectDirections(garageEntryId: String, garageEntryPosition: Int): NavDirections =
            NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, garageEntryPosition)

        fun noInternetDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

        fun genericErrorDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

        fun indeterminateProgressDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

        fun connectionSuccessfulDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

        fun motorbikeConnectionSuccessDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

        /**
         * Each parameter has its own default, so customErrorDialog(subErrorCode = 2) forwards -1,
         * 2, null and -1.
         */
        fun customErrorDialog(errorCode: Int = -1, subErrorCode: Int = -1, errorMessage: String? = null, garageEntryPosition: Int = -1): NavDirections =
            NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(
                errorCode,
                subErrorCode,
                errorMessage,
                garageEntryPosition
            )

        fun establishingConnectionDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

        fun faqFragment(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalFaqFragment()

        /**
         * Returns the action from the processing request screen to the assistance-in-progress
         * screen, carrying caseId as given.
         */
        fun processingRequest(caseId: String): NavDirections =
            ProcessingToAssistance(caseId = caseId)
    }

    /**
     * As a data class, this action is equal to any other with the same caseId, and toString shows
     * that id.
     */
    private data class ProcessingToAssistance(val caseId: String) : NavDirections {
        override val actionId: Int = R.id.action_processingRequestFragment_to_assistanceInProgressFragment
        override val arguments: Bundle
            get() {
                // The Bundle is rebuilt on every read and holds a single caseId entry. caseId is
                // non-null, so the key always has a value.
                val bundle = Bundle()
                bundle.putString("caseId", caseId)
                return bundle
            }

        override fun toString(): String =
            "ActionProcessingRequestFragmentToAssistanceInProgressFragment(caseId=$caseId)"
    }
}
