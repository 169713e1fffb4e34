/*
 * Six random number generator algorithm names, each spelled like a standard Java SecureRandom
 * algorithm name.
 */
package com.veldanix.bikeapp.services;

public enum RngAlgorithm {
    NativePRNG,
    NativePRNGBlocking,
    NativePRNGNonBlocking,
    PKCS11,
    DRBG,
    SHA1PRNG
}
