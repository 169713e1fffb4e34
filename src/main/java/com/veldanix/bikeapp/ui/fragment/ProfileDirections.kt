/*
 * Builds NavDirections leaving the profile screen. Most targets are action ids without arguments.
 * The permission-denied dialog needs a flag, so a private data class packs it into a Bundle each
 * time its arguments are read. Callers see only the NavDirections interface returned by the
 * companion factories.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.veldanix.NavigationGraphProfileDirections
import com.veldanix.R

@StabilityInferred(parameters = 0)
class ProfileDirections private constructor() {

    /**
     * As a data class, two instances holding the same flag are equal and hash alike.
     */
    private data class PermissionDeniedDirections(val isStorage: Boolean) : NavDirections {
        override val actionId = R.id.action_profileFragment_to_permissionDeniedInfoDialogFragment

        /**
         * A new Bundle is built on every read, so changing one returned Bundle does not affect
         * later reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isStorage", isStorage)
            }

        override fun toString() =
            "ActionProfileFragmentToPermissionDeniedInfoDialogFragment(isStorage=$isStorage)"
    }

    companion object {
        /**
         * Uses the global generic-error action id directly, while noInternetDialog goes through
         * the generated graph class.
         */
        fun toGenericErrorDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_global_genericErrorDialog)
        fun toPermissionDenied(isStorage: Boolean): NavDirections = PermissionDeniedDirections(isStorage)
        fun toPhotoSource(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFragment_to_photoSourceBottomSheetDialogFragment)
        fun toProfileCrop(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFragment_to_profileCropImageFragment)
        fun toConfirmDeleteAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFragment_to_confirmDeleteAccountDialogFragment)
        fun toConfirmLogoff(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFragment_to_confirmLogoffDialogFragment)
        fun toDealerList(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFragment_to_dealerListFragment)

        fun noInternetDialog(): NavDirections = NavigationGraphProfileDirections.actionGlobalNoInternetDialog()
    }
}
