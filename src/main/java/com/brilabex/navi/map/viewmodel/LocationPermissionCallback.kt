/*
 * Handles the result of a location permission request. A grant opens the GPS connection, calls
 * requireNextModal on the modal manager and sets the pedestrian camera. A denial emits a
 * permission-denied snackbar.
 */
package com.brilabex.navi.map.viewmodel

import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.utils.Components

class LocationPermissionCallback(val viewModel: BrowseMapFragmentViewModel) : PermissionsManager.PermissionCallback {
    override fun onPermissionGranted(permission: String) {
        viewModel.openGpsConnectionHelper.openGpsConnection()
        viewModel.modalManager.requireNextModal()
        viewModel.setDefaultPedestrianCameraState()
    }

    override fun onPermissionDenied(permission: String) {
        viewModel.permissionDeniedNotificationSignal.value =
            Components.PermissionDeniedSnackBarComponent(permission) {
                // Passing this same callback sends a retry through the same grant and denial
                // handling.
                viewModel.requestLocationPermission(this)
            }
    }
}
