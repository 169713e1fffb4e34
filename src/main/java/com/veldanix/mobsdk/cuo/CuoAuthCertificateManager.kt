/*
 * Manages one EC signing key pair in the Android Keystore under a fixed alias.
 * generatePersistentCertificate must run before getPersistentCertificate, which otherwise throws.
 * deletePersistentCertificate removes the entry, so reads fail again until a new pair is made. No
 * state is held in the object; each method opens the Keystore itself.
 */
package com.veldanix.mobsdk.cuo

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.Certificate
import java.security.spec.ECGenParameterSpec

object CuoAuthCertificateManager {
    private val cuPersistentKeyAlias = "cuPersistentKey"

    fun generatePersistentCertificate() {
        // The AndroidKeyStore provider makes the generated pair land in the device keystore under
        // the alias.
        val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC,"AndroidKeyStore")
        val keyGenParameterSpec = KeyGenParameterSpec
                .Builder(cuPersistentKeyAlias, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .build()
        keyPairGenerator.initialize(keyGenParameterSpec)
        // The returned pair is discarded; the keystore keeps it, with a self-signed certificate
        // for the public key.
        keyPairGenerator.generateKeyPair()
    }

    fun getPersistentCertificate(): Pair<Certificate,PrivateKey> {
        val ks = KeyStore.getInstance("AndroidKeyStore")
        ks.load(null)
        var pk : PrivateKey? = ks.getKey(cuPersistentKeyAlias, null) as? PrivateKey
        var cert : Certificate? = ks.getCertificate(cuPersistentKeyAlias)
        if(pk == null || cert == null) {
            throw IllegalStateException("certificate not generated")
        }
        return Pair(cert,pk)
    }

    fun deletePersistentCertificate() = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(cuPersistentKeyAlias)
}
