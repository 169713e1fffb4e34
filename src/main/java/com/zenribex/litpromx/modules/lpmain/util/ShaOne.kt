/*
 * Turns strings into lowercase hex digests. hash gives the SHA-1 of the UTF-8 bytes as 40 hex
 * digits, or an empty string if the digest fails. hmacSha1 keys HMAC-SHA1 with the UTF-8 bytes of
 * key and hex-encodes the 20-byte result.
 */
package com.zenribex.litpromx.modules.lpmain.util

import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object ShaOne {
    private val hexArray = "0123456789abcdef".toCharArray()
    private fun bytesToHex(bytes: ByteArray): String {

        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            // Masking with 0xFF stops sign extension, so byte -91 becomes 165 (0xA5) and gives 'a'
            // then '5'.
            val v: Int = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }

    fun hash(hashString: String): String {
        var sh1 = ""

        try {
            val instance = MessageDigest.getInstance("SHA-1")
            instance.reset()
            val toByteArray = hashString.toByteArray(StandardCharsets.UTF_8)
            instance.update(toByteArray)
            // BigInteger(1, …) reads the digest as positive, and %040x zero-pads it so a leading
            // zero byte still gives 40 characters.
            sh1 = String.format("%040x", BigInteger(1, instance.digest()))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return sh1
    }

    fun hmacSha1(value: String, key: String): String {
        val keyBytes = key.toByteArray(Charsets.UTF_8)

        val signingKey = SecretKeySpec(keyBytes, "HmacSHA1")
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(signingKey)

        val rawHmac = mac.doFinal(value.toByteArray(Charsets.UTF_8))

        return bytesToHex(rawHmac)
    }
}
