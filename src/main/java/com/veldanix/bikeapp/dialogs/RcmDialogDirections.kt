/*
 * Exposes the Rcm graph's global error and progress dialog actions as NavDirections factories that
 * delegate to NavigationGraphRcmDirections.
 */
package com.veldanix.bikeapp.dialogs

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphRcmDirections

class RcmDialogDirections private constructor() {

    companion object RcmDialogActions {

        fun customErrorAction(
            titleRes: Int = -1,
            messageRes: Int = -1,
            message: String? = null,
            buttonRes: Int = -1
        ): NavDirections =
            NavigationGraphRcmDirections.actionGlobalCustomErrorDialog(titleRes, messageRes, message, buttonRes)

        /**
         * The null default lets callers open the progress dialog without giving any text.
         */
        fun customProgressAction(text: String? = null): NavDirections =
            NavigationGraphRcmDirections.actionGlobalCustomProgressDialog(text)

    }

}
