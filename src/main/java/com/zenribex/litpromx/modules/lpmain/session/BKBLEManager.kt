/*
 * Runs a time-limited BLE scan from a process-wide singleton. The Bluetooth system objects are
 * created lazily on the first startScanPeripheral call, using LPSessionManager.appContext, so that
 * context must be ready before any scan. The scanning flag and the handler work together: starting
 * a scan posts a stop after SCAN_PERIOD, and calling again mid-scan cancels that post and stops at
 * once.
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

/** BLE Manager class. */
object BKBLEManager {
  private lateinit var bluetoothManager: BluetoothManager
  private lateinit var bluetoothAdapter: BluetoothAdapter
  private lateinit var bluetoothLeScanner: BluetoothLeScanner
  /**
   * Handler() binds to the Looper of the thread that first touches this object, and the delayed
   * stop runs on that thread.
   */
  private val handler: Handler = Handler()
  private const val SCAN_PERIOD = 10000L // 10 sec.

  /**
   * True from startScan until the timed stop or a toggle-off, and it decides which branch
   * startScanPeripheral takes.
   */
  private var scanning = false

  private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

  private var delegate: BKBLEDelegate? = null
  private fun initBluetoothAdapter() {
    bluetoothManager =
      LPSessionManager.appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    bluetoothAdapter = bluetoothManager.adapter
  }

  fun setDelegate(newDelegate: BKBLEDelegate) {
    delegate = newDelegate
  }

  fun test() {
  }

  fun init() {
  }

  fun initManager() {
  }

  fun startScanPeripheral() {
    // Manager, adapter and scanner are set together here, so checking the scanner alone is enough
    // to fetch them once and reuse them.
    if (!::bluetoothLeScanner.isInitialized) {
      initBluetoothAdapter()
      bluetoothLeScanner = bluetoothAdapter.bluetoothLeScanner
    }
    if (!scanning) {
      // Example: a call at t=0 s starts scanning and schedules a stop at t=10 s, and a second call
      // at t=4 s takes the else branch instead.
      handler.postDelayed(
        {
          scanning = false
          bluetoothLeScanner.stopScan(leScanCallback)
        },
        SCAN_PERIOD
      )
      scanning = true
      bluetoothLeScanner.startScan(leScanCallback)
    } else {
      // Dropping the pending stop keeps it from firing later and cutting short a scan started
      // after this toggle-off.
      handler.removeCallbacksAndMessages(null)
      scanning = false
      bluetoothLeScanner.stopScan(leScanCallback)
    }
  }

  fun refreshStatus() {
  }

  fun stopScanPeripheral() {
  }

  /**
   * The same instance is handed to startScan and stopScan, since stopScan identifies the scan to
   * end by its callback.
   */
  private val leScanCallback: ScanCallback =
    object : ScanCallback() {
      override fun onBatchScanResults(results: MutableList<ScanResult>?) {
        super.onBatchScanResults(results)
      }

      override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
      }

      override fun onScanResult(callbackType: Int, result: ScanResult?) {
        super.onScanResult(callbackType, result)
      }
    }
}
