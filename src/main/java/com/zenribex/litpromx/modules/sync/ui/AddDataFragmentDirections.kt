/*
 * Builds navigation directions from the add-data screen to five destinations. Each factory wraps
 * one generated action id in an ActionOnlyNavDirections, so it carries no arguments. A caller
 * hands the result to a NavController, which resolves the action id against the current
 * destination.
 */
package com.zenribex.litpromx.modules.sync.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenribex.litpromx.modules.sync.R

/**
 * The private constructor means no instances are made; callers use only the companion factories.
 */
class AddDataFragmentDirections private constructor() {
    companion object {
        fun actionAddDataFragmentToPairDeviceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addDataFragment_to_pairDeviceFragment)

        fun actionAddDataFragmentToMobileTrackingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addDataFragment_to_mobileTrackingFragment)

        fun actionAddDataFragmentToBKDiagnosticsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addDataFragment_to_BKDiagnosticsFragment)

        fun actionAddDataFragmentToPairSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addDataFragment_to_pairSuccessFragment)

        fun actionAddDataFragmentToPastSyncsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addDataFragment_to_pastSyncsFragment)
    }
}
