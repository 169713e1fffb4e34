/*
 * Sends an RPC request's raw bytes as a BLE task: execute sets startTime, marks the task active
 * and writes to a fixed identifier pair; an exception goes to errorCallback and ends the task.
 */
package com.veldanix.mob.services.rpc

import com.veldanix.mob.bt.BtCharacteristic
import com.veldanix.mob.bt.IBLETransport

open class RPCExecution(
        val name: String,
        private val bleTransport: IBLETransport,
        val request: RPCRequest,
        val errorCallback: (Throwable) -> Unit
): BleTask() {

  override fun execute() {
    startTime = System.currentTimeMillis()
    isActive = true
    try {
      bleTransport.write(BtCharacteristic(
              "71ced1ac-0600-44f5-9454-806ff70b3e02",
              "71ced1ac-0601-44f5-9454-806ff70b3e02",
              request.request
      )) {

      }
    } catch (e: Exception) {
      errorCallback(e)
      isActive = false
      completed = true
    }
  }

  /**
   * Gives the quoted name and the session id; the encrypted subclass appends ", encrypted".
   */
  override fun toString(): String {
    return "\"${this.name}\" (session id ${this.request.sessionId})"
  }

}
