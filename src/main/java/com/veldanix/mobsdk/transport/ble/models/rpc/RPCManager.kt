/*
 * Process-wide singleton that holds one mutable map from integer keys to OpCode objects.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc

import com.veldanix.mobsdk.transport.ble.models.rpc.core.models.OpCode
import java.util.HashMap

object RPCManager {
    var sessionMap:HashMap<Int, OpCode> = HashMap<Int, OpCode>()
}
