package com.veldanix.mob.services.rpc.services

import com.veldanix.mob.services.rpc.RPCResponse
import java.util.Locale

/**
 * Bytes are reversed, so [0x01, 0xAB] becomes "AB:01"; an empty array yields null.
 */
fun ByteArray.bytesAsMac(): String? {
    return reversedArray()
        .joinToString(separator = ":") { "%02x".format(it) }
        .uppercase(Locale.getDefault())
        .takeIf { it.isNotBlank() }
}

// **************************************************************************************************
// Response Extensions
// **************************************************************************************************

fun RPCResponse.getMacAddressFromPayload(): String? = payload.bytesAsMac()
