/*
 * Mediates runtime-permission requests for a bound activity and allows one outstanding request at
 * a time. requestPermissions stores the callback and asks the activity, as a PermissionsRequester,
 * to show the prompt. onRequestPermissionsResult then splits the results into granted and denied
 * lists, pushes each grant to the checker's stream, calls the stored callback and clears it. bind
 * must come first, because every activity lookup reads the lateinit reference.
 */
package com.brilabex.navi.managers.permissions

import android.app.Activity
import android.content.pm.PackageManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModel

import com.brilabex.navi.managers.permissions.PermissionsManager.*
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger

import java.lang.ref.WeakReference

class PermissionsManagerImpl(
        internal val permissionsChecker: PermissionsCheckerImpl,
        private val logger: BrilabexLogger
) : ViewModel(), PermissionsManager {

    /**
     * A weak reference, so this ViewModel does not keep the activity alive. Reading it before bind
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activityWeakReference: WeakReference<Activity>

    @Volatile
    private var permissionsCallback: PermissionsCallback? = null

    @Synchronized
    override fun onRequestPermissionsResult(permissions: Array<out String>, grantResults: IntArray) {
        val granted = mutableListOf<String>()
        val denied = mutableListOf<String>()

        // Expects grantResults to be at least as long as permissions. For example, [CAMERA,
        // LOCATION] with [GRANTED, DENIED] gives granted=[CAMERA] and denied=[LOCATION].
        for (i in permissions.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i])
                permissionsChecker.onGrantedPermission(permissions[i])
            } else {
                denied.add(permissions[i])
            }
        }

        permissionsCallback?.let {
            if (granted.isNotEmpty()) {
                permissionsCallback?.onPermissionsGranted(granted)
            }
            if (denied.isNotEmpty()) {
                permissionsCallback?.onPermissionsDenied(denied)
            }
            // Clearing the callback lets the next requestPermissions call through.
            permissionsCallback = null
        }
    }

    @Synchronized
    override fun requestPermissions(permissions: Array<String>, callback: PermissionsCallback) {
        // If the activity is gone or is not a PermissionsRequester, nothing happens and the
        // callback is never invoked.
        getActivity()?.let {
            if (it is PermissionsRequester) {
                // A stored callback means a prompt is still pending, so the new request is
                // answered at once with all its permissions denied.
                permissionsCallback?.let {
                    logger.d(TAG, "Request denied, because one already exists.Use method " +
                            "requestPermissions() to check multiple permissions in a single request")
                    callback.onPermissionsDenied(permissions.asList())
                } ?: run {
                    permissionsCallback = callback
                    it.requestPermissions(permissions)
                }
            }
        }
    }

    override fun shouldShowRationaleForPermission(permission: String) =
            getActivity()?.let { ActivityCompat.shouldShowRequestPermissionRationale(it, permission) }
                    ?: false

    private fun getActivity() = activityWeakReference.get()

    fun bind(activity: AppCompatActivity) {
        activityWeakReference = WeakReference(activity)
    }

    override fun hasPermissionGranted(permission: String) = permissionsChecker.hasPermissionGranted(permission)

    override fun observeGrantedPermission() = permissionsChecker.observeGrantedPermission()

    /**
     * Index 0 is the single requested permission; each list is reported only when it is non-empty.
     */
    override fun requestPermission(permission: String, callback: PermissionCallback) {
        requestPermissions(arrayOf(permission), object : PermissionsCallback {
            override fun onPermissionsGranted(grantedPermissions: List<String>) {
                callback.onPermissionGranted(grantedPermissions[0])
            }

            override fun onPermissionsDenied(deniedPermissions: List<String>) {
                callback.onPermissionDenied(deniedPermissions[0])
            }
        })
    }

    companion object {
        private const val TAG = "PermissionsManager"
    }
}
