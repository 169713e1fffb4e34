package com.veldanix.mob.cuo.authentication.hkdf

import java.io.ByteArrayOutputStream

/**
 * TLS 1.3 HKDF-Expand-Label (RFC 8446, 7.1) over HMAC-SHA256.
 */
object HkdfUtil {
    fun hkdfExpandLabel(secret: ByteArray, label: String, context: ByteArray, length: Int): ByteArray {
        val fullLabel = ("tls13 $label").toByteArray(Charsets.US_ASCII)
        val hkdfLabel = ByteArrayOutputStream().apply {
            write(length shr 8 and 0xff)
            write(length and 0xff)
            write(fullLabel.size)
            write(fullLabel)
            write(context.size)
            write(context)
        }.toByteArray()
        return HKDF.fromHmacSha256().expand(secret, hkdfLabel, length)
    }
}
