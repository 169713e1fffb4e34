/*
 * Wraps a response code and an optional device-to-name map, passing Result the names joined by
 * commas, or null when there is no map.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import com.veldanix.kmrc.request_response.ResponseCode
import com.veldanix.kmrc.request_response.Result

class DeviceNamesResult(
    responseCode: ResponseCode,
    val deviceNames: Map<BluetoothDevice, String>? = null,
) : Result(responseCode, deviceNames?.values?.joinToString(","))
