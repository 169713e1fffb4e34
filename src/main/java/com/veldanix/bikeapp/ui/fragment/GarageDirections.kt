/*
 * Builds NavDirections for the garage screens and dialogs. Most factories forward to global
 * actions of the garage navigation graph, and one uses a local action id for the review flow. The
 * private constructor leaves only the companion factories usable, and each call returns a new
 * directions object with no shared state.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

@StabilityInferred(parameters = 0)
class GarageDirections private constructor() {
    companion object {
        /**
         * Every parameter defaults to -1 or null and is passed unchanged to the generated action,
         * so callers set only the fields they need.
         */
        fun customErrorDialog(
            title: Int = -1,
            message: Int = -1,
            data: String? = null,
            icon: Int = -1
        ): NavDirections =
            NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(
                title,
                message,
                data,
                icon
            )

        fun indeterminateProgressDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

        fun connectionSuccessfulDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

        /**
         * Unlike its neighbours, this is a local action id with no arguments rather than a global
         * graph action.
         */
        fun toReviewSubmitted(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reviewFragment_to_reviewSubmittedFragment)

        /**
         * Forwards the garage entry id and the requested method as action arguments, in that
         * order.
         */
        fun bluetoothConnect(garageEntryId: String, requestedMethod: Int): NavDirections =
            NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(
                garageEntryId,
                requestedMethod
            )

        fun faqFragment(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalFaqFragment()

        fun establishingConnectionDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

        fun noInternetDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

        fun genericErrorDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

        fun motorbikeConnectionSuccessDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()
    }
}
