/*
 * Runs an RPC request as a BLE task, first encrypting the request bytes with
 * authenticationService.appEncrypt and then writing them to the same fixed identifier pair that
 * RPCExecution uses. The write callback is empty, so a successful write leaves completed unset
 * here.
 */
package com.veldanix.mob.services.rpc

import com.veldanix.mob.bt.BtCharacteristic
import com.veldanix.mob.bt.IBLETransport

class RPCEncryptedExecution(
        name: String,
        private val bleTransport: IBLETransport,
        private val authenticationService: AuthenticationService,
        req: RPCRequest,
        errorCallback: (Throwable) -> Unit
) : RPCExecution(name, bleTransport, req, errorCallback) {

  override fun execute() {
    startTime = System.currentTimeMillis()
    isActive = true
    try {
      val plain = request.request
      val encr = authenticationService.appEncrypt(plain)
      bleTransport.write(BtCharacteristic(
              "71ced1ac-0600-44f5-9454-806ff70b3e02",
              "71ced1ac-0601-44f5-9454-806ff70b3e02",
              encr
      )) {

      }
    } catch (e: Exception) {
      // An exception from encryption or from the write goes to errorCallback, and the task ends
      // inactive and completed.
      errorCallback(e)
      isActive = false
      completed = true
    }
  }


  override fun toString(): String {
    return "\"${this.name}\" (session id ${this.request.sessionId}, encrypted)"
  }

}
