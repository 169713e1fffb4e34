/*
 * Each constant's name is passed verbatim to SecureRandom.getInstance by PasswordManager.
 */
package com.veldanix.mob.utils

enum class RNGAlgorithm {
    NativePRNG, NativePRNGBlocking, NativePRNGNonBlocking, PKCS11, DRBG, SHA1PRNG
}
