package com.veldanix.mob.cuo.authentication.hkdf

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * HMAC-based key derivation (RFC 5869): extract a pseudorandom key from input keying material,
 * expand it into output keying material of the wanted length.
 */
class HKDF private constructor(private val macAlgorithm: String) {

    private fun mac(key: ByteArray): Mac {
        val mac = Mac.getInstance(macAlgorithm)
        // an empty salt stands for a string of hash length zeros (RFC 5869, 2.2)
        mac.init(SecretKeySpec(if (key.isEmpty()) ByteArray(mac.macLength) else key, macAlgorithm))
        return mac
    }

    /**
     * HKDF-Extract(salt, IKM) -> PRK
     */
    fun extract(salt: ByteArray, inputKeyingMaterial: ByteArray): ByteArray =
        mac(salt).doFinal(inputKeyingMaterial)

    /**
     * HKDF-Expand(PRK, info, L) -> OKM
     */
    fun expand(pseudoRandomKey: ByteArray, info: ByteArray, outLength: Int): ByteArray {
        val mac = mac(pseudoRandomKey)
        require(outLength <= 255 * mac.macLength) { "out length too large: $outLength" }
        val okm = ByteArray(outLength)
        var block = ByteArray(0)
        var offset = 0
        var counter = 1
        while (offset < outLength) {
            mac.update(block)
            mac.update(info)
            mac.update(counter.toByte())
            block = mac.doFinal()
            val n = minOf(block.size, outLength - offset)
            System.arraycopy(block, 0, okm, offset, n)
            offset += n
            counter++
        }
        return okm
    }

    companion object {
        @JvmStatic
        fun fromHmacSha256(): HKDF = HKDF("HmacSHA256")
    }
}
