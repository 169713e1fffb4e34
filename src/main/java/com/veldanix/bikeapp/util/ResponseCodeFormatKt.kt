/*
 * Builds error and success code strings from RPC results.
 */
package com.veldanix.bikeapp.util

import com.veldanix.kmrc.request_response.ResponseCode
import com.veldanix.mob.services.rpc.RPCResponse

fun RPCResponse.formatErrorCode(
    statusCode: Short,
): String {
    // A positive RPCError wins: 7 gives "4007".
    return if (this.RPCError > 0) {
        String.format("400%s", this.RPCError.toString())
    } else {
        // Otherwise statusCode is zero-padded to two digits: 5 with operationError 12 gives
        // "40512".
        String.format("4%02d%s", statusCode.toInt(), this.operationError.toString())
    }
}

fun ResponseCode.formatSuccessCode(
): String {
    return String.format("2%s", this.internalCode())
}
