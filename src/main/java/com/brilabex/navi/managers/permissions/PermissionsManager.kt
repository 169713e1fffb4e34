package com.brilabex.navi.managers.permissions

import io.reactivex.Observable

/**
 * Runtime permissions: checks, rationale and requests through the activity that implements
 * PermissionsRequester.
 */
interface PermissionsManager {

    fun hasPermissionGranted(permission: String): Boolean

    fun observeGrantedPermission(): Observable<String>

    fun shouldShowRationaleForPermission(permission: String): Boolean

    fun requestPermission(permission: String, callback: PermissionCallback)

    fun requestPermissions(permissions: Array<String>, callback: PermissionsCallback)

    /** Hands the activity's result of a request back to the pending callback. */
    fun onRequestPermissionsResult(permissions: Array<out String>, grantResults: IntArray)

    interface PermissionCallback {
        fun onPermissionGranted(permission: String)
        fun onPermissionDenied(permission: String)
    }

    interface PermissionsCallback {
        fun onPermissionsGranted(grantedPermissions: List<String>)
        fun onPermissionsDenied(deniedPermissions: List<String>)
    }

    /** The activity that shows the system's permission dialog. */
    interface PermissionsRequester {
        fun requestPermissions(permissions: Array<String>)
    }
}
