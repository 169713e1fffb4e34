/*
 * Holds the app ID byte, the response request ID and a SecureRandom byte helper used by BCcuAuth.
 */
@file:JvmName("BCcuAuthKt")

package com.veldanix.mobsdk.bccu

import java.security.SecureRandom

internal const val appId: Byte = 1
internal const val requestIdOfResponse: Byte = -1

internal fun secureRandomBytes(size: Int) : ByteArray {
    val array = ByteArray(size)
    SecureRandom().nextBytes(array)
    return array
}
