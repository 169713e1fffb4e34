/*
 * Runs the same permission-then-enable sequence for bottom sheet screens. Missing Bluetooth and
 * location permissions are requested together, and once all are held the system prompt to turn
 * Bluetooth on is shown. A RESULT_OK from that prompt invokes the callback set by the subclass. A
 * refusal at any step shows a dialog that either restarts the sequence or presses back. On devices
 * older than Android 12 (API 31), the scan and connect checks resolve to the location check.
 */
package com.zenribex.litpromx.modules.lpmain.ui

import android.Manifest
import android.app.Activity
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
 * Bottom sheet version of the shared Bluetooth permission and enable flow.
 * setBTPermissionsGrantedCallback must run before requestBluetoothPermissions, since the enable
 * result handler calls the lateinit callback and throws if it is unset.
 */
abstract class BluetoothBottomSheetBaseFragment<BINDING : ViewDataBinding> :
    BaseBottomSheetFragment<BINDING>() {
    /**
     * Replaced on each setter call, and invoked only when the enable prompt returns RESULT_OK.
     */
    private lateinit var bluetoothGrantedCallback: (() -> Unit)
    /**
     * Any code other than RESULT_OK, such as a dismissed prompt, falls through to the access
     * dialog.
     */
    private var requestBluetooth: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        Timber.d("NZN_BT. Permission request result code: ${result.resultCode}")
        if (result.resultCode == Activity.RESULT_OK) {
            bluetoothGrantedCallback.invoke()
        } else {
            showBluetoothAccessDialog()
        }
    }
    /**
     * The granted map is not used; the handler rechecks current state, so on Android 12+ a grant
     * of location alone still leads to the dialog.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (bluetoothPermissionsGranted) {
                // With every permission now held, this call builds an empty list and therefore
                // launches the enable prompt.
                requestBluetoothPermissions()
            } else {
                showBluetoothAccessDialog()
            }
        }

    /**
     * Below API 31 there is no BLUETOOTH_CONNECT, so the location grant is used in its place.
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
     * Coarse location alone satisfies this, since the two checks are joined with OR.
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
     * Choosing enable loops back into requestBluetoothPermissions. Choosing no thanks presses back
     * on the host activity.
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
     * Scan and connect are added as a pair when either is missing on API 31+. Both location
     * permissions are added only when neither is granted. Example: Android 13 with all Bluetooth
     * permissions and fine location granted yields an empty list, so the enable prompt is launched
     * directly.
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
     * Opens system Bluetooth settings without awaiting a result, so returning from it triggers
     * nothing in this class.
     */
    fun visitBluetoothSettings() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = ACTION_BLUETOOTH_SETTINGS
        startActivity(intent)
    }

    /**
     * Private here, and used only by the permission result handler.
     */
    private val bluetoothPermissionsGranted: Boolean
        get() = bluetoothConnectPermissionGranted() && bluetoothScanPermissionGranted() &&
                locationPermissionGranted()

    fun setBTPermissionsGrantedCallback(callback: (() -> Unit)) {
        bluetoothGrantedCallback = callback
    }
}
