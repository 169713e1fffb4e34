/*
 * Supplies navigation targets for the RSA consent screen. Its one local action leads to the start
 * assistance screen. The other nine functions forward to the garage graph's global actions, the
 * same set as in GlobalNavDirections2. All functions live on the companion and return directions
 * for a NavController, with no state kept between calls.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

class RsaConsentDirections private constructor() {
    companion object {
        fun toBluetoothConnect(garageEntryId: String, deviceCategory: Int) = NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, deviceCategory)
        fun toConnectionSuccessfulDialog() = NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()
        /**
         * Resource ids default to -1 and msg to null, and these are forwarded unchanged.
         */
        fun toCustomErrorDialog(titleResId: Int = -1, msgResId: Int = -1, msg: String? = null, iconResId: Int = -1) = NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleResId, msgResId, msg, iconResId)
        fun toEstablishingConnectionDialog() = NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()
        fun toFaqFragment() = NavigationGraphGarageDirections.actionGlobalFaqFragment()
        fun toGenericErrorDialog() = NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()
        fun toIndeterminateProgressDialog() = NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()
        fun toMotorbikeConnectionSuccessDialog() = NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()
        fun toNoInternetDialog() = NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

        /**
         * Needs no arguments, so ActionOnlyNavDirections with the raw action id is enough.
         */
        fun toStartAssistanceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_rsaConsent_to_startAssistanceFragment)

    }
}
