/*
 * Suspends for the timeout, then, if a connection attempt is still stored, tears down the GATT
 * object and reports a timeout failure whose reason names the stage the attempt had reached.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import com.veldanix.mob.BleConnectionError
import com.veldanix.mob.ConnectionErrorReason

import kotlinx.coroutines.delay

internal suspend fun resetConnectionAttemptTimeout(timeout: Long,client: BleAndroidClient){
  // delay is cancellable, so cancelling the calling coroutine here skips the teardown and the
  // report.
  delay(timeout)
  // If connectionAttempt is null when the delay ends, nothing is closed or reported.
  client.connectionAttempt?.let { attempt ->
      val message = "timeout exceeded (" + attempt.params.timeout + ") while " + attempt.status?.name
      // timeout exceeded, stop attempt
      client.bluetoothGatt?.disconnect()
      client.bluetoothGatt?.close()
      // Nulling the field after close leaves the client holding no reference to the closed object.
      client.bluetoothGatt = null
      // notify of failure
      val connectErrorReason = when(attempt.status){
          null -> ConnectionErrorReason.TIMEOUT_UNDEFINED
          BleAndroidClient.ConnectionAttempt.Status.Scanning -> ConnectionErrorReason.TIMEOUT_SCAN
          BleAndroidClient.ConnectionAttempt.Status.ConnectingGatt -> ConnectionErrorReason.TIMEOUT_GATT_CONNECT
          BleAndroidClient.ConnectionAttempt.Status.WaitingForBond -> ConnectionErrorReason.TIMEOUT_WAIT_FOR_BOND
          BleAndroidClient.ConnectionAttempt.Status.DiscoveringServices -> ConnectionErrorReason.TIMEOUT_DISCOVER_SERVICES
          BleAndroidClient.ConnectionAttempt.Status.RequestingMtu -> ConnectionErrorReason.TIMEOUT_MTU
      }
      client.onConnectionAttemptFailed(BleConnectionError(connectErrorReason,Throwable(message)))
  }
}
