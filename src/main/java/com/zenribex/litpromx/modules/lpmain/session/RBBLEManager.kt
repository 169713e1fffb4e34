/*
 * Holds process-wide BLE scanning state. On first use it gets the system Bluetooth adapter and LE
 * scanner, then toggles a scan that a Handler stops after SCAN_PERIOD. The scanning flag and the
 * handler's pending stop task are shared by the start branch and the stop branch of
 * startScanPeripheral, which is the only shown path that touches the scanner.
 */
package com.zenribex.litpromx.modules.lpmain.session

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler

import androidx.activity.result.ActivityResultLauncher

object RBBLEManager {
    // MARK: Private properties

    private lateinit var bluetoothAdapter: BluetoothAdapter
    private lateinit var bluetoothManager: BluetoothManager
    private lateinit var bluetoothLeScanner: BluetoothLeScanner
    /**
     * True from startScan until either the delayed stop or a second toggle call; it picks which
     * branch startScanPeripheral takes.
     */
    private var scanning: Boolean = false
    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that first
     * initializes this object, and the delayed stop runs on that thread.
     */
    private val handler: Handler = Handler()

    private var delegate: RBBLEDelegate? = null
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

        // Stops scanning after 10 seconds.
    private val SCAN_PERIOD: Long = 10000

    fun init() {
    }

    fun initManager() {

    }

    /**
     * Must run before the scanner is read from the adapter; it uses LPSessionManager.appContext,
     * so that context has to be set first.
     */
    private fun initBluetoothAdapter() {
        bluetoothManager =
            LPSessionManager.appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter
    }

    fun refreshStatus()  {
    }

    /**
     * The same callback instance must be passed to both startScan and stopScan, so it is kept in
     * one field.
     */
    private val leScanCallback: ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            delegate?.let {
                // Scan results are not forwarded to the delegate.
            }
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            super.onBatchScanResults(results)
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
        }
    }

    /**
     * Acts as a toggle. The first call starts a scan and schedules a stop 10000 ms later. A call 4
     * s in stops the scan at once and cancels that pending stop.
     */
    fun startScanPeripheral()  {
        // The adapter and scanner are fetched lazily on the first call only.
        if (!::bluetoothLeScanner.isInitialized) {
            initBluetoothAdapter()
            bluetoothLeScanner = bluetoothAdapter.bluetoothLeScanner
        }
        if(!scanning) {
            // Stops scanning after a pre-defined scan period.
            handler.postDelayed({
                scanning = false
                bluetoothLeScanner.stopScan(leScanCallback)
            }, SCAN_PERIOD)
            scanning = true
            bluetoothLeScanner.startScan(leScanCallback)
        } else {
            // Removes every pending post on this handler, including the scheduled stop, so it
            // cannot fire during a later scan.
            handler.removeCallbacksAndMessages(null)
            scanning = false
            bluetoothLeScanner.stopScan(leScanCallback)
        }
    }

    fun stopScanPeripheral()  {

    }

    fun setDelegate(newDelegate: RBBLEDelegate) {
        delegate = newDelegate
    }

    fun test() {
    }


}
