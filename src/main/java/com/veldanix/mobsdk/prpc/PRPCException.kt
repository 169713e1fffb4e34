/*
 * Throwable wrapping a failed PRpcResponse; its message reports both error bytes, e.g. "pRpc error
 * code:3, error code:0".
 */
package com.veldanix.mobsdk.prpc

class PRPCException(val pRpcResponse: PRpcResponse): Throwable() {
    override val message: String
        get() {
            val errorCode = pRpcResponse.errorCode
            val rpcErrorCode = pRpcResponse.rpcErrorCode
            return "[PRPCException]: pRpc error code:$rpcErrorCode, error code:$errorCode"
        }
}
