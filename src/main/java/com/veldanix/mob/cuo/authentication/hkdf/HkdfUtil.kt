package com.veldanix.mob.cuo.authentication.hkdf

import java.io.ByteArrayOutputStream

/**
 * The labelled expansion of the TLS 1.3 key schedule (RFC 8446, 7.1) over HMAC-SHA256.
 */
object HkdfUtil {
    private const val LABEL_PREFIX = "tls13 "

    /**
     * HKDF-Expand-Label(secret, label, context, length) = HKDF-Expand(secret, HkdfLabel, length),
     * HkdfLabel = length (2 bytes) | "tls13 " + label (length prefixed) | context (length prefixed).
     */
    @JvmStatic
    fun hkdfExpandLabel(secret: ByteArray, label: String, context: ByteArray, length: Int): ByteArray {
        val fullLabel = (LABEL_PREFIX + label).toByteArray(Charsets.US_ASCII)
        val hkdfLabel = ByteArrayOutputStream()
        hkdfLabel.write(length shr 8 and 0xFF)
        hkdfLabel.write(length and 0xFF)
        hkdfLabel.write(fullLabel.size)
        hkdfLabel.write(fullLabel)
        hkdfLabel.write(context.size)
        hkdfLabel.write(context)
        return HKDF.fromHmacSha256().expand(secret, hkdfLabel.toByteArray(), length)
    }
}
