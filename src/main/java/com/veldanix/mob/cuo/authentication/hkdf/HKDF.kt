package com.veldanix.mob.cuo.authentication.hkdf

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * HMAC-based key derivation (RFC 5869): extract a pseudo-random key, then expand it.
 */
class HKDF private constructor(private val macAlgorithm: String) {
    companion object {
        fun fromHmacSha256() = HKDF("HmacSHA256")
    }

    private fun mac(key: ByteArray): Mac =
        Mac.getInstance(macAlgorithm).apply { init(SecretKeySpec(if (key.isEmpty()) ByteArray(macLength) else key, macAlgorithm)) }

    private val macLength get() = Mac.getInstance(macAlgorithm).macLength

    fun extract(salt: ByteArray?, inputKeyingMaterial: ByteArray): ByteArray =
        mac(salt ?: ByteArray(0)).doFinal(inputKeyingMaterial)

    fun expand(pseudoRandomKey: ByteArray, info: ByteArray?, outLengthBytes: Int): ByteArray {
        val mac = mac(pseudoRandomKey)
        val out = ByteArray(outLengthBytes)
        var block = ByteArray(0)
        var offset = 0
        var counter = 1
        while (offset < outLengthBytes) {
            mac.update(block)
            info?.let { mac.update(it) }
            mac.update(counter.toByte())
            block = mac.doFinal()
            val n = minOf(block.size, outLengthBytes - offset)
            block.copyInto(out, offset, 0, n)
            offset += n
            counter++
        }
        return out
    }
}
