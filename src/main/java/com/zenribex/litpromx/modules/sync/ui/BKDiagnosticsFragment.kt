/*
 * A diagnostics screen that attaches itself to its host activity's BLE interface as a delegate,
 * and writes a debug log line each time a callback reaches that delegate. It can also encode a
 * string as a QR code bitmap on a background thread and show it in the binding's image view. The
 * view must still exist when the bitmap is ready. A Glide request manager is kept only from view
 * creation to view destruction.
 */
package com.zenribex.litpromx.modules.sync.ui

import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.zenribex.litpromx.modules.lpmain.session.BKBLEDelegate
import com.zenribex.litpromx.modules.lpmain.session.BKBLEInterface
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.sync.databinding.FragmentBkDiagnosticsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class BKDiagnosticsFragment : BaseFragment<FragmentBkDiagnosticsBinding>() {

    /**
     * Set in onSafeViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bkbleInterface: BKBLEInterface
    /**
     * Nullable so onDestroyView can drop the reference once the view is gone.
     */
    private var requestManager: RequestManager? = null

    override fun bind() = FragmentBkDiagnosticsBinding.inflate(layoutInflater)

    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host activity does not implement
        // BKBLEInterface.
        bkbleInterface = requireActivity() as BKBLEInterface
        // The delegate is a field initialized with the fragment, so it already exists when it is
        // handed over here.
        bkbleInterface.setDelegate(bkbleDelegate)
        setupGlide()
    }

    private fun initQRCode(data: String) {
        // Runs on the Default dispatcher because the pixel loop below is CPU-bound. lifecycleScope
        // belongs to the fragment, not its view, so the coroutine can outlive the view.
        lifecycleScope.launch(Dispatchers.Default) {
            val qrCodeWriter = QRCodeWriter()
            try {
                // Requests a 500 by 500 matrix; the bitmap below is sized from the matrix's own
                // width and height rather than these constants.
                val bitMatrix: BitMatrix = qrCodeWriter.encode(data, BarcodeFormat.QR_CODE, 500, 500)
                val width = bitMatrix.width
                val height = bitMatrix.height
                // RGB_565 has no alpha and uses 2 bytes per pixel, so a 500 by 500 matrix gives a
                // bitmap of 500,000 bytes.
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        // Set bits become black modules and clear bits the white background,
                        // filled one pixel at a time column by column.
                        bmp.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                    }
                }
                // Views may only be touched on the main thread, so only the finished bitmap is
                // handed back there.
                withContext(Dispatchers.Main) {
                    // The view may have been destroyed while encoding ran; without this check,
                    // reading binding could fail after onDestroyView.
                    if (isBindingAvailable()){
                        binding.qrCode.setImageBitmap(bmp)
                    }
                }
            } catch (e: WriterException) {
                // Only encoding failures are caught; the stack trace is printed and no image is
                // set.
                e.printStackTrace()
            }
        }
    }

    private fun setupGlide() {
        // Glide.with(this) ties image requests to this fragment's lifecycle.
        requestManager = Glide.with(this)
    }

    override fun onDestroyView() {
        // Cleared before super so the manager is not held past the view's lifetime.
        requestManager = null
        super.onDestroyView()
    }

    /**
     * Each override first calls the interface's default implementation and then logs a fixed tag
     * with the callback name. No parameter values such as progress, errors or devices are logged.
     */
    private val bkbleDelegate = object : BKBLEDelegate {

        override fun didStartBKSync() {
            super.didStartBKSync()
            Timber.d("NZN_BK_DIAGNOSTIC: didStartBKSync()")
        }

        override fun didFinishBKSync() {
            super.didFinishBKSync()
            Timber.d("NZN_BK_DIAGNOSTIC: didFinishBKSync()")
        }

        override fun didConnectedBKPeripheral(connectedPeripheral: BluetoothGatt) {
            super.didConnectedBKPeripheral(connectedPeripheral)
            Timber.d("NZN_BK_DIAGNOSTIC: didConnectedBKPeripheral()")
        }

        override fun didDisconnectBKPeripheral(peripheral: BluetoothClass.Device) {
            super.didDisconnectBKPeripheral(peripheral)
            Timber.d("NZN_BK_DIAGNOSTIC: didDisconnectBKPeripheral()")
        }

        override fun didDiscoverDescriptors(characteristic: BluetoothGattCharacteristic) {
            super.didDiscoverDescriptors(characteristic)
            Timber.d("NZN_BK_DIAGNOSTIC: didDiscoverDescriptors()")
        }

        override fun didReadValueForCharacteristic(characteristic: BluetoothGattCharacteristic) {
            super.didReadValueForCharacteristic(characteristic)
            Timber.d("NZN_BK_DIAGNOSTIC: didReadValueForCharacteristic()")
        }

        override fun didDiscoverCharacteritics(service: BluetoothGattService) {
            super.didDiscoverCharacteritics(service)
            Timber.d("NZN_BK_DIAGNOSTIC: didDiscoverCharacteritics()")
        }

        override fun didDiscoverServices(peripheral: BluetoothClass.Device) {
            super.didDiscoverServices(peripheral)
            Timber.d("NZN_BK_DIAGNOSTIC: didDiscoverServices()")
        }

        override fun didDiscoverPeripheral(peripheral: BluetoothDevice) {
            super.didDiscoverPeripheral(peripheral)
            Timber.d("NZN_BK_DIAGNOSTIC: didDiscoverPeripheral()")
        }

        override fun didUpdateBKState(state: BluetoothProfile) {
            super.didUpdateBKState(state)
            Timber.d("NZN_BK_DIAGNOSTIC: didUpdateBKState()")
        }

        override fun didUpdateBKSyncProgress(progress: Float) {
            super.didUpdateBKSyncProgress(progress)
            Timber.d("NZN_BK_DIAGNOSTIC: didUpdateBKSyncProgress()")
        }

        override fun failToConnectPeripheral(peripheral: BluetoothClass.Device, error: Error) {
            super.failToConnectPeripheral(peripheral, error)
            Timber.d("NZN_BK_DIAGNOSTIC: failToConnectPeripheral()")
        }

        override fun didUpdatePeripheralSet(deviceSet: Set<BluetoothDevice>) {
            super.didUpdatePeripheralSet(deviceSet)
            Timber.d("NZN_BK_DIAGNOSTIC: didUpdatePeripheralSet()")
        }

        override fun didUpdateBKStatus() {
            super.didUpdateBKStatus()
            Timber.d("NZN_BK_DIAGNOSTIC: didUpdateBKStatus()")
        }

        override fun didFailToDiscoverDescriptors(error: Error) {
            super.didFailToDiscoverDescriptors(error)
            Timber.d("NZN_BK_DIAGNOSTIC: didFailToDiscoverDescriptors()")
        }

        override fun didFailToReadValueForCharacteristic(error: Error) {
            super.didFailToReadValueForCharacteristic(error)
            Timber.d("NZN_BK_DIAGNOSTIC: didFailToReadValueForCharacteristic()")
        }

        // Unlike the other failure callbacks, the error here is nullable and is passed to super
        // unchanged.
        override fun didFailToDiscoverCharacteritics(e: Error?) {
            super.didFailToDiscoverCharacteritics(e)
            Timber.d("NZN_BK_DIAGNOSTIC: didFailToDiscoverCharacteritics()")
        }

        override fun didFailedToInterrogate(peripheral: BluetoothClass.Device) {
            super.didFailedToInterrogate(peripheral)
            Timber.d("NZN_BK_DIAGNOSTIC: didFailedToInterrogate()")
        }

        override fun onServiceReady() {
            super.onServiceReady()
            Timber.d("NZN_BK_DIAGNOSTIC: onServiceReady()")
        }
    }

}
