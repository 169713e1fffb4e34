/*
 * Requests missing Bluetooth and location runtime permissions in one batch, then asks the system
 * to turn Bluetooth on, and runs the subclass callback once that request returns RESULT_OK.
 * Control moves from requestBluetoothPermissions to requestMultiplePermissions. If every check
 * then passes, it moves to requestBluetooth. Any refusal along the way shows the access dialog,
 * whose positive button starts the flow again. Below Android 12 (API 31) the connect and scan
 * checks fall back to the location check. Both launchers are registered in field initializers
 * because the Activity Result API requires registration before the fragment is created.
 */
package com.zenribex.litpromx.modules.lpmain.ui

import android.Manifest
import android.app.Activity.RESULT_OK
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings.ACTION_BLUETOOTH_SETTINGS
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.util.DialogHelper
import timber.log.Timber

/**
 * Shared Bluetooth permission and enable flow for fragments. Call setBTPermissionsGrantedCallback
 * before requestBluetoothPermissions, because the enable result handler invokes the lateinit
 * callback and would throw if it was never set.
 */
abstract class BluetoothBaseFragment<BINDING : ViewDataBinding> : BaseFragment<BINDING>() {
    /**
     * Each call to setBTPermissionsGrantedCallback replaces this action, so the one set last is
     * the one that runs. It is read only on the RESULT_OK path.
     */
    private lateinit var bluetoothGrantedCallback: (() -> Unit)
    /**
     * Any result code other than RESULT_OK, including the user cancelling the enable prompt, shows
     * the access dialog rather than failing silently.
     */
    private var requestBluetooth: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        Timber.d("NZN_BT. Permission request result code: ${result.resultCode}")
        if (result.resultCode == RESULT_OK) {
            bluetoothGrantedCallback.invoke()
        } else {
            showBluetoothAccessDialog()
        }
    }
    /**
     * The permissions map is ignored and the live grant state is read again instead. A partial
     * grant, such as location only on Android 12+, therefore counts as a refusal.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (bluetoothPermissionsGranted) {
                requestBluetooth.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            } else {
                showBluetoothAccessDialog()
            }
        }

    /**
     * BLUETOOTH_CONNECT exists only from API 31. On older devices, holding location permission
     * stands in for it.
     */
    private fun bluetoothConnectPermissionGranted(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            locationPermissionGranted()
        }

    private fun bluetoothScanPermissionGranted(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            locationPermissionGranted()
        }

    /**
     * Either permission is enough. A user who granted only coarse location passes this check.
     */
    private fun locationPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

    private fun requestBluetoothConnectPermission(launcher: ActivityResultLauncher<String>) {
        if (!bluetoothConnectPermissionGranted()) {
            launcher.launch(Manifest.permission.BLUETOOTH_CONNECT)
        }
    }

    private fun requestBluetoothScanPermission(launcher: ActivityResultLauncher<String>) {
        if (!bluetoothScanPermissionGranted()) {
            launcher.launch(Manifest.permission.BLUETOOTH_SCAN)
        }
    }

    /**
     * The positive button reruns the whole request, so this dialog can come back after every
     * refusal. The negative button presses back on the host activity.
     */
    private fun showBluetoothAccessDialog() {
        val activity = requireActivity()

        val title = getString(R.string.bluetooth_access_required)
        val message = getString(R.string.bluetooth_access_description)
        val posBtnTxt = getString(R.string.enable_bluetooth)
        val negBtnTxt = getString(R.string.no_thanks)

        DialogHelper.displayDialog(
            activity = activity,
            title = title,
            message = message,
            onPositive = {
                requestBluetoothPermissions()
            },
            onNegative = {
                requireActivity().onBackPressed()
            },
            positiveText = posBtnTxt,
            negativeText = negBtnTxt
        )
    }

    /**
     * If either scan or connect is missing on Android 12+, both are added. Fine and coarse
     * location are added together only when neither is held. Example: Android 12 with connect
     * granted, scan denied and coarse granted gives [BLUETOOTH_SCAN, BLUETOOTH_CONNECT]. An empty
     * list skips the permission prompt and goes straight to the enable request.
     */
    fun requestBluetoothPermissions() {
        val permissionsToRequest = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            (!bluetoothConnectPermissionGranted() || !bluetoothScanPermissionGranted())
        ) {
            permissionsToRequest.add(Manifest.permission.BLUETOOTH_SCAN)
            permissionsToRequest.add(Manifest.permission.BLUETOOTH_CONNECT)
        }

        if (!locationPermissionGranted()) {
            permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)
            permissionsToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        if (permissionsToRequest.isNotEmpty()) {
            requestMultiplePermissions.launch(permissionsToRequest.toTypedArray())
        } else {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            requestBluetooth.launch(intent)
        }
    }

    /**
     * No result is registered for this launch, so nothing here reacts when the user returns from
     * settings.
     */
    fun visitBluetoothSettings() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = ACTION_BLUETOOTH_SETTINGS
        startActivity(intent)
    }

    /**
     * On devices below API 31 all three terms reduce to the same location check.
     */
    val bluetoothPermissionsGranted: Boolean
        get() = bluetoothConnectPermissionGranted() && bluetoothScanPermissionGranted() &&
                locationPermissionGranted()

    fun setBTPermissionsGrantedCallback(callback: (() -> Unit)) {
        bluetoothGrantedCallback = callback
    }
}
