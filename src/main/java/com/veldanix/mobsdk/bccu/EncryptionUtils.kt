/*
 * AES-CBC helpers without cipher padding, plus framing that adds a random 16-byte header and a
 * random tail so that lengths are multiples of 16.
 */
package com.veldanix.mobsdk.bccu

import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random
import kotlin.random.asKotlinRandom

private val frameRandom: Random = SecureRandom().asKotlinRandom()

/**
 * Input length must be a multiple of 16, as produced by frame().
 */
fun encrypt(message: ByteArray, key: ByteArray, iv: ByteArray): ByteArray =
    Cipher.getInstance("AES/CBC/NoPadding").apply {
        init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(key, "AES"),
            IvParameterSpec(iv)
        )
    }.doFinal(message)

fun decrypt(message: ByteArray, key: ByteArray, iv: ByteArray): ByteArray =
    Cipher.getInstance("AES/CBC/NoPadding").apply {
        init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(key, "AES"),
            IvParameterSpec(iv)
        )
    }.doFinal(message)

fun ByteArray.frame(): ByteArray {
    val contentSize = this.size
    // For 20 content bytes the padding is 12 and the frame is 48 bytes; 16 content bytes get a
    // full 16 of padding, so the last byte always fits the length.
    val paddingSize = 16 - contentSize % 16
    val frameSize = 16 + contentSize + paddingSize
    return ByteArray(frameSize).also { frame ->
        frameRandom.nextBytes(frame, 0, 16)
        this.copyInto(frame, 16)
        frameRandom.nextBytes(frame, 16 + contentSize, frameSize - 1)
        frame[frame.lastIndex] = paddingSize.toByte()
    }
}

fun ByteArray.unframe(): ByteArray {
    return if (this.isEmpty()) this
    else {
        // The trailing byte gives the tail length: 48 bytes ending in 12 yield 20 content bytes.
        val paddingSize = this.last().toUInt().toInt()
        this.drop(16).dropLast(paddingSize).toByteArray()
    }
}
