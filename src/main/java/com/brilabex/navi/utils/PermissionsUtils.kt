/*
 * Shows a snackbar after a permission is denied, offering either to ask again or to open the
 * permission screen. If the PermissionsManager reports that no rationale should be shown, the
 * denial is treated as permanent. The settings-oriented text is then shown, and the Enable action
 * opens the permission screen. Otherwise the action runs the component's retry callback. Only the
 * fine and coarse location permissions have specific texts; any other permission falls back to the
 * blank string.
 */
package com.brilabex.navi.utils

import android.Manifest
import android.view.View

import androidx.annotation.StringRes

import com.brilabex.navi.R
import com.brilabex.navi.managers.permissions.PermissionsManager

object PermissionsUtils {

    @StringRes
    private fun getPermissionSettingsText(permission: String) = when (permission) {
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION ->
            R.string.permission_screen_location_info
        else -> R.string.blank_string
    }

    @StringRes
    private fun getRequestText(permission: String, isPermanentlyDenied: Boolean) = when (permission) {
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION ->
            if (isPermanentlyDenied) {
                R.string.permission_location_snack_bar_text_settings
            } else {
                R.string.permission_location_snack_bar_text
            }
        else -> R.string.blank_string
    }

    fun showPermissionDeniedSnackBar(view: View, permissionsManager: PermissionsManager, component: Components.PermissionDeniedSnackBarComponent) {
        // A false rationale answer is read as a permanent denial.
        val isPermanentlyDenied = !permissionsManager.shouldShowRationaleForPermission(component.deniedPermission)
        GuiUtils.createSnackBar(view, getRequestText(component.deniedPermission, isPermanentlyDenied), 0, R.string.enable) {
            // isPermanentlyDenied is captured when the snackbar is shown and is not re-checked
            // when the action is tapped.
            if (isPermanentlyDenied) {
                GuiUtils.openPermissionScreen(it.context, getPermissionSettingsText(component.deniedPermission))
            } else {
                component.retry.invoke()
            }
        }.show()
    }

}
