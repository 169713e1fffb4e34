/*
 * Returns NavDirections for two profile-side destinations. One is the profile graph's global
 * no-internet action. The other is a fixed action id wrapped in ActionOnlyNavDirections.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphProfileDirections
import com.veldanix.R

@StabilityInferred(parameters = 0)
class ProfileDialogDirections private constructor() {

    companion object {

        fun noInternetDialog(): NavDirections {
            return NavigationGraphProfileDirections.actionGlobalNoInternetDialog()
        }

        /**
         * ActionOnlyNavDirections carries only the action id, so the crop screen receives no
         * arguments from this call.
         */
        fun toProfileCropImage(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_bottomSheetDialogFragment_to_profileCropImageFragment)
        }
    }
}
