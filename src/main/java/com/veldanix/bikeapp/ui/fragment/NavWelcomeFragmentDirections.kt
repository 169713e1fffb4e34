/*
 * Builds the navigation actions available from the welcome screen. The companion forwards the
 * graph-wide actions to NavigationGraphGarageDirections, just as GlobalDirections does. It also
 * adds three screen-specific factories, each of which wraps its arguments in a private
 * NavDirections data class. Each class pairs a fixed R.id action id with an arguments Bundle whose
 * keys match its constructor parameter names. Callers only ever receive these classes typed as
 * NavDirections.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

class NavWelcomeFragmentDirections private constructor() {
    /**
     * This class is private, so it can only be created through chooseAPlan. Being a data class,
     * two instances with equal arguments compare equal.
     */
    private data class ActionNavWelcomeFragmentToNavChooseAPlanFragment(
        val shouldNavigateToBrilabex: Boolean,
        val finishOnBack: Boolean = false,
        val garageEntryId: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_navWelcomeFragment_to_navChooseAPlanFragment

        /**
         * A new Bundle is built on every read of arguments, so changing one returned Bundle does
         * not affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("shouldNavigateToBrilabex", this.shouldNavigateToBrilabex)
                result.putBoolean("finishOnBack", this.finishOnBack)
                // putString accepts null, so a null garageEntryId is stored as a null value under
                // the key rather than left out. For example, chooseAPlan(true) gives
                // shouldNavigateToBrilabex true, finishOnBack false and garageEntryId null.
                result.putString("garageEntryId", this.garageEntryId)
                return result
            }
    }

    /**
     * Unlike the choose-a-plan action, this action requires a non-null garageEntryId.
     */
    private data class ActionNavWelcomeFragmentToNavConsentForNaviPreparationFragment(
        val garageEntryId: String,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_navWelcomeFragment_to_navConsentForNaviPreparationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("garageEntryId", this.garageEntryId)
                return result
            }
    }

    /**
     * Has the same shape as the consent action; only the action id differs, so the two must not be
     * confused when wiring new destinations.
     */
    private data class ActionNavWelcomeFragmentToNavNandAttentionFragment(
        val garageEntryId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_navWelcomeFragment_to_navNandAttentionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("garageEntryId", this.garageEntryId)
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
         * The defaults behave the same as in GlobalDirections.customErrorDialog; -1 and null are
         * passed through unchanged.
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
         * Only shouldNavigateToBrilabex is required. finishOnBack defaults to false and
         * garageEntryId to null, and all three always appear in the resulting Bundle.
         */
        fun chooseAPlan(
            shouldNavigateToBrilabex: Boolean,
            finishOnBack: Boolean = false,
            garageEntryId: String? = null,
        ): NavDirections =
            ActionNavWelcomeFragmentToNavChooseAPlanFragment(shouldNavigateToBrilabex, finishOnBack,
                garageEntryId)

        /**
         * Both this factory and nandAttention take the same single String, so nothing in the
         * signature catches a call to the wrong one.
         */
        fun consentForNaviPreparation(garageEntryId: String): NavDirections =
            ActionNavWelcomeFragmentToNavConsentForNaviPreparationFragment(garageEntryId)

        fun nandAttention(garageEntryId: String): NavDirections =
            ActionNavWelcomeFragmentToNavNandAttentionFragment(garageEntryId)
    }
}
