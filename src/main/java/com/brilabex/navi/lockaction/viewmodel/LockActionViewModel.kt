/*
 * Gates the camera lock button behind the fine-location permission and an enabled GPS, asking the
 * user for whichever is missing before the inherited click handling may advance the lock state.
 * Answers arrive through callbacks that replay onClick, and refusals are published as one-off
 * snackbar signals that the UI observes through the two LiveData getters.
 */
package com.brilabex.navi.lockaction.viewmodel

import android.Manifest.permission
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.brilabex.navi.R
import com.brilabex.navi.gps.OpenGpsConnectionHelper
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.location.LocationManager
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.managers.transport.TransportModeManager
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.utils.Components.EnableGpsSnackBarComponent
import com.brilabex.navi.utils.Components.PermissionDeniedSnackBarComponent
import com.brilabex.navi.utils.livedata.SignalingLiveData
import javax.inject.Inject

/**
 * Lock action view model that requires the location permission and enabled GPS
 * before the lock state may change.
 */
class LockActionViewModel @Inject constructor(
    private val locationManager: LocationManager,
    private val permissionsManager: PermissionsManager,
    private val openGpsConnectionHelper: OpenGpsConnectionHelper,
    cameraManager: CameraManager,
    currentPositionModel: CurrentPositionModel,
    transportModeManager: TransportModeManager
) : LockActionBaseViewModel(cameraManager, currentPositionModel, transportModeManager), DefaultLifecycleObserver {

    /**
     * Posted when the user declines enabling GPS; the component's action repeats the enable
     * request with the same callback.
     */
    private val enableGpsSnackbarSignal = SignalingLiveData<EnableGpsSnackBarComponent>()

    /**
     * Posted when the location permission is denied; the component's action asks for the
     * permission again.
     */
    private val permissionDeniedNotificationSignal = SignalingLiveData<PermissionDeniedSnackBarComponent>()

    /**
     * Route-less zoom levels that the inherited onClick applies when the camera gets locked.
     */
    override val lockedAutoRotateZoom: Int = CameraManager.ZOOM_LEVEL_PEDESTRIAN_ROTATE_MAP_WITHOUT_ROUTE
    override val lockedZoom: Int = CameraManager.ZOOM_LEVEL_PEDESTRIAN_ROTATE_INDICATOR_WITHOUT_ROUTE

    /**
     * Runs after the base initializer, so the transport subscription already exists; moving from
     * UNKNOWN to UNLOCKED notifies BR.state only, since isLocked stays false.
     */
    init {
        // Start as unlocked
        state = LockState.UNLOCKED

    }

    override fun canSetNextLockState(view: View): Boolean {
        return when {
            // Permission is checked before GPS, so a user lacking both sees the permission prompt
            // first; returning false drops this click until a callback replays it.
            !permissionsManager.hasPermissionGranted(permission.ACCESS_FINE_LOCATION) -> {
                requestLocationPermission(object : PermissionsManager.PermissionCallback {
                    override fun onPermissionGranted(permission: String) {
                        openGpsConnectionHelper.openGpsConnection()
                        // Replaying the click re-enters this check, so GPS is verified next before
                        // the state advances.
                        onClick(view)
                    }

                    override fun onPermissionDenied(permission: String) {
                        permissionDeniedNotificationSignal.value =
                            PermissionDeniedSnackBarComponent(permission) {
                                // Inside this lambda, this is the anonymous callback, so every
                                // retry reuses the same grant and denial handling.
                                requestLocationPermission(this)
                            }
                    }
                })
                false
            }
            !locationManager.isGpsEnabled -> {
                locationManager.requestToEnableGps(false, object : LocationManager.EnableGpsCallback {
                    override fun onResult(result: LocationManager.EnableGpsResult) {
                        when (result) {
                            // ENABLED replays the click; any result other than ENABLED or DENIED
                            // is ignored and the click stays dropped.
                            LocationManager.EnableGpsResult.ENABLED -> onClick(view)
                            LocationManager.EnableGpsResult.DENIED -> {
                                enableGpsSnackbarSignal.value =
                                    EnableGpsSnackBarComponent(R.string.enable_gps_snack_bar_text) {
                                        // Retries with this same callback, leaving the first
                                        // argument at its default.
                                        locationManager.requestToEnableGps(callback = this)
                                    }
                            }
                            else -> Unit
                        }
                    }
                })
                false
            }
            else -> {
                // Both checks passed, so the base may advance the lock state at once.
                true
            }
        }
    }

    private fun requestLocationPermission(callback: PermissionsManager.PermissionCallback) {
        permissionsManager.requestPermission(permission.ACCESS_FINE_LOCATION, callback)
    }

    /**
     * Cast to LiveData so observers get a read-only view of the signal.
     */
    fun enableGpsSnackbar() = enableGpsSnackbarSignal as LiveData<EnableGpsSnackBarComponent>

    fun permissionDeniedNotification() = permissionDeniedNotificationSignal as LiveData<PermissionDeniedSnackBarComponent>
}
