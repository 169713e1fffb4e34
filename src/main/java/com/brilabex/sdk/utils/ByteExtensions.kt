/*
 * Converts an Int to four little-endian bytes and back, e.g. 0x01020304 becomes [04, 03, 02, 01].
 */
package com.brilabex.sdk.utils

internal fun Int.toBytes(): ByteArray {
    var value = this
    return ByteArray(4) {
        (value and 0xff).toByte().also { value = value ushr 8 }
    }
}

internal fun ByteArray.toInt() = (3 downTo 0).fold(0) { acc, index ->
    (acc shl 8) or (this[index].toInt() and 0xff)
}
