/*
 * Hands name, description and code unchanged to the Error base class.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc

import com.veldanix.mobsdk.transport.ble.models.rpc.core.models.Error

class MyErrorCode(name: String, description: String, code: Int) :
    Error(name, description, code) {
}
