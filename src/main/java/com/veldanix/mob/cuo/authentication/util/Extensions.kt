package com.veldanix.mob.cuo.authentication.util

import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec

/**
 * Lower-case hex digits, two per byte, separated by spaces (a MAC address takes ':' for them).
 */
fun ByteArray.encodeHex(): String = joinToString(" ") { "%02x".format(it) }

/**
 * The bytes as signed decimal numbers, comma separated, for logging raw GATT values.
 */
fun ByteArray.encodeBytes(): String = joinToString(", ", "[", "]")

fun hash256(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)

/**
 * A new EC key pair on P-256 (secp256r1), the curve of the CUO handshake (ECDH and ECDSA).
 */
fun generateKeyPair(): KeyPair =
    KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()

/**
 * The EC public key of its X.509 (SubjectPublicKeyInfo) encoding, as PublicKey.getEncoded gives it.
 */
fun decodePublicKey(encoded: ByteArray): PublicKey =
    KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(encoded))
