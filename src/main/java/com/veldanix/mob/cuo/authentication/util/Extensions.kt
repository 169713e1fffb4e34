package com.veldanix.mob.cuo.authentication.util

import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec

/**
 * The bytes as lower-case hex digits, e.g. "01ff".
 */
fun encodeHex(data: ByteArray): String = data.joinToString("") { "%02x".format(it) }

/**
 * The bytes as lower-case hex digits, e.g. "01ff".
 */
@JvmName("encodeHexOf")
fun ByteArray.encodeHex(): String = encodeHex(this)

/**
 * The bytes as hex numbers separated by blanks, e.g. "01 ff" (for logs).
 */
fun ByteArray.encodeBytes(): String = joinToString(" ") { "%02x".format(it) }

/**
 * SHA-256 of data.
 */
fun hash256(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)

/**
 * A new ephemeral EC key pair on curve secp256r1 (for the ECDH of the handshake).
 */
fun generateKeyPair(): KeyPair {
    val generator = KeyPairGenerator.getInstance("EC")
    generator.initialize(ECGenParameterSpec("secp256r1"))
    return generator.generateKeyPair()
}

/**
 * The EC public key of its X.509 (SubjectPublicKeyInfo) encoding, as PublicKey.getEncoded() gives it.
 */
fun decodePublicKey(encoded: ByteArray): PublicKey =
    KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(encoded))
