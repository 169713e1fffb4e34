package com.veldanix.mob.services.rpc

import com.veldanix.mob.cuo.authentication.hkdf.HKDF
import com.veldanix.mob.cuo.authentication.hkdf.HkdfUtil
import com.veldanix.mob.cuo.authentication.util.ApplicationKeys
import com.veldanix.mob.cuo.authentication.util.HandshakeKeys
import com.veldanix.mob.cuo.authentication.util.generateKeyPair
import com.veldanix.mob.cuo.authentication.util.hash256
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyPair
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateFactory
import java.security.cert.CertificateNotYetValidException
import java.security.cert.CertPathValidator
import java.security.cert.PKIXCertPathValidatorResult
import java.security.cert.PKIXParameters
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import java.util.Base64
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import okio.ByteString.Companion.decodeBase64
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder

object AuthenticationUtils {

    fun regeneratePersistentKey() {
        generateKeyPair()
    }

    /** Generate a cryptographically secure random array of 32 byte.
     */
    fun generateRandomData32(): ByteArray {
        return ByteArray(32).also { SecureRandom().nextBytes(it) }
    }

    /** Sign @param data using the given private key
     * @param data: contents to be signed
     * @param appPrivateKey: private key used to sign
     * @return a Signature of the @param data using @param appPrivateKey
     */
    fun signatureGeneration(data: ByteArray, appPrivateKey: PrivateKey): ByteArray {
        // JCA produces the ECDSA signature as a DER SEQUENCE of r and s, not as fixed-length r||s.
        val sig = Signature.getInstance("SHA256withECDSA")
        sig.initSign(appPrivateKey)
        sig.update(data)
        return sig.sign()
    }

    /** Verify the @param signature given the public key and data
     * @param signature : signature to be checked
     * @param cuPublicKey : public key of the signature
     * @param data: data on which public signature should be check
     * @return true if the @param signature is valid
     */
    fun verifySignature(
        signature: ByteArray,
        cuPublicKey: PublicKey,
        data: ByteArray
    ): Boolean {
        val verificationSignature = Signature.getInstance("SHA256withECDSA")
        verificationSignature.initVerify(cuPublicKey)
        verificationSignature.update(data)
        // A malformed signature, for example raw r||s, throws SignatureException instead of
        // returning false.
        return verificationSignature.verify(signature)
    }

    /** Encrypts the @param payload with AES key derived from DH exchange
     * @param payload: message to be encrypted
     * @param key: key used to encrypt the data
     * @return Ciphered content
     */
    fun handshakeEncrypt(payload: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
        // GCM appends the 128-bit tag to the ciphertext, so the output is payload size + 16 bytes.
        // An IV must not repeat under the same key.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher!!.init(
            Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"),
            GCMParameterSpec(128, iv!!)
        )
        val encMessage = cipher!!.doFinal(payload)
        return encMessage
    }

    /** Decrypt the @param payload using the provided @param key
     * @param payload: content to be decrypted
     * @param key: key to be decrypt the content
     * @return decrypted payload
     */
    fun handshakeDecrypt(payload: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher!!.init(
            Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"),
            GCMParameterSpec(128, iv!!)
        )
        // On a wrong key, wrong IV or altered data, the tag check throws AEADBadTagException and
        // no plaintext is returned.
        val payloadResult = cipher.doFinal(payload)
        return payloadResult
    }

    /**
     * Generate the certificate signing request starting from key pair and certificate fields/subject
     * @param appId: applicationId
     * @param sapUserId: userId
     * @return signed CSR in Base64
     */
    fun getCsrBase64(appId: String, sapUserId: String, keyPair: KeyPair): String {
        // appId and sapUserId are interpolated into the name string, so a ',', '=' or '+' in them
        // changes the parsed attributes.
        val subjectName = X500Name("serialNumber=$appId,cn=$sapUserId")
        val csrBuilder = JcaPKCS10CertificationRequestBuilder(subjectName, keyPair.public)
        val contentSigner = JcaContentSignerBuilder("SHA256withECDSA").build(keyPair.private)
        var csr = csrBuilder.build(contentSigner)
        // The output is Base64 of the DER request without PEM header lines. It is pure ASCII, so
        // the charset does not affect it.
        return String(Base64.getEncoder().encode(csr.encoded), Charset.defaultCharset())
    }

    /**
     * Decode a X.509 certificate to be used for validation
     * @return Certificate
     */
    fun decodeCertificate(certificate: ByteArray): Certificate {
        val factory = CertificateFactory.getInstance("X.509")
        return certificate.inputStream().use { inStream -> factory.generateCertificate(inStream) }
    }

    /**
     * Decode a PEM certificate to be used for validation
     * @return Certificate
     */
    fun decodePemCertificate(certificate: ByteArray): Certificate {
        // Delimiters must match exactly with "\n" line endings. Otherwise substringAfter keeps the
        // whole text, header included, and decoding or parsing fails.
        val body = String(certificate).substringAfter("-----BEGIN CERTIFICATE-----\n")
            .substringBefore("\n-----END CERTIFICATE-----").replace("\n", "")
        // decodeBase64 returns null on invalid input, which !! turns into a NullPointerException.
        val derCertificate = body.decodeBase64()!!
        return decodeCertificate(derCertificate.toByteArray())
    }

    /**
     * Calculates the application traffic secrets from the handshake secret and the full handshake
     * transcript (hellos, certificates, certificate verifies and finished messages of both sides)
     * @return application keys including app & CU keys and IVs
     */
    fun appApplicationKeysCalc(
        handshakeSecret: ByteArray,
        appHello: ByteArray,
        cuHello: ByteArray,
        cuCertificate: ByteArray,
        cuCertificateVerify: ByteArray,
        cuHandshakeFinished: ByteArray,
        appCertificate: ByteArray,
        appCertificateVerify: ByteArray,
        appHandshakeFinished: ByteArray
    ): List<ApplicationKeys> {

        // Both hellos enter raw, but each later message enters as its own SHA-256 digest. Six
        // messages therefore add 6 × 32 = 192 bytes. The order of terms is part of the derived
        // keys, so any side computing the same keys must concatenate in exactly this order.
        val handshakeTranscript = appHello!! + cuHello!! +
                hash256(cuCertificate) + hash256(cuCertificateVerify) + hash256(cuHandshakeFinished) +
                hash256(appCertificate) + hash256(appCertificateVerify) + hash256(appHandshakeFinished)

        val hashed_transcript = hash256(handshakeTranscript)

        val empty_hash = hash256(byteArrayOf())

        // The "derived" step with the hash of empty input must come before extract, as in the TLS
        // 1.3 schedule. handshakeSecret must be the value produced by calculateHandshakeKeys.
        val derived_secret = HkdfUtil.hkdfExpandLabel(handshakeSecret, "derived", empty_hash, 32)

        val master_secret = HKDF.fromHmacSha256().extract(
            derived_secret,
            ByteArray(32) { 0 }
        )


        val client_application_traffic_secret =
            HkdfUtil.hkdfExpandLabel(master_secret, "c ap traffic", hashed_transcript, 32)
        val server_application_traffic_secret =
            HkdfUtil.hkdfExpandLabel(master_secret, "s ap traffic", hashed_transcript, 32)

        // Calculate the derived secrets client_application_key, client_application_iv,
        // server_application_key, server_application_iv to be used after the handshake
        val client_application_keys_raw = HkdfUtil.hkdfExpandLabel(
            client_application_traffic_secret,
            "key", byteArrayOf(), 512
        ).toList().chunked(32)
        val server_application_keys_raw = HkdfUtil.hkdfExpandLabel(
            server_application_traffic_secret,
            "key", byteArrayOf(), 512
        ).toList().chunked(32)
        val client_application_iv_raw =
            HkdfUtil.hkdfExpandLabel(
                client_application_traffic_secret,
                "iv", byteArrayOf(), 192
            ).toList().chunked(12)
        val server_application_iv_raw =
            HkdfUtil.hkdfExpandLabel(
                server_application_traffic_secret,
                "iv", byteArrayOf(), 192
            ).toList().chunked(12)

        val applicationKeys: List<ApplicationKeys> =
            (0..15)  // We want a list with 16 ApplicationKeys elements
                .map({
                    ApplicationKeys(
                        client_application_keys_raw[it].toByteArray(),
                        client_application_iv_raw[it].toByteArray(),
                        server_application_keys_raw[it].toByteArray(),
                        server_application_iv_raw[it].toByteArray()
                    )
                })

        return applicationKeys
    }

    /**
     * Calculate the handshake ServerHandshakeSecret and cuHandshakeTrafficSecret to be used during the
     * handshake.
     *
     * @param privateKey: private part of the DH pair
     * @param publicKey: CU public part of the DH pair
     * @param cuHello: CU Hello message
     * @param appHello: App Hello message
     *
     * @return HandshakeKeys wrapper including the derived keys, IVs and secrets
     */
    fun calculateHandshakeKeys(
        privateKey: PrivateKey,
        publicKey: PublicKey,
        cuHello: ByteArray,
        appHello: ByteArray
    ): HandshakeKeys {

        // First we compute the ECDH DH shared secret
        val keyAgreement = KeyAgreement.getInstance("ECDH")

        keyAgreement!!.init(privateKey)
        // true marks the last phase of a two-party agreement. Both keys must be on the same curve,
        // or init or doPhase throws.
        keyAgreement.doPhase(publicKey, true)
        val sharedSecret = keyAgreement.generateSecret()

        // calculate transcript hash: hash(appHello + cuHello)
        val transcriptHash = hash256(appHello + cuHello)
        // This mirrors the TLS 1.3 early secret with no pre-shared key: all inputs are constant,
        // so this value is the same on every call.
        val earlySecret = HKDF.fromHmacSha256().extract(
            byteArrayOf(0),
            ByteArray(32) { 0 }
        )

        val emptyHash = hash256(byteArrayOf())
        val derivedSecret = HkdfUtil.hkdfExpandLabel(earlySecret, "derived", emptyHash, 32)

        // Calculate the derived secrets using the ECDH shared secret
        val handshakeSecret = HKDF.fromHmacSha256().extract(
            derivedSecret,
            sharedSecret
        )

        // Calculate the derived secrets client_handshake_traffic_secret, server_handshake_traffic_secret
        val clientHandshakeTrafficSecret =
            HkdfUtil.hkdfExpandLabel(handshakeSecret, "c hs traffic", transcriptHash, 32)
        val serverHandshakeTrafficSecret =
            HkdfUtil.hkdfExpandLabel(handshakeSecret, "s hs traffic", transcriptHash, 32)

        // Calculate the derived secrets client_handshake_key, client_handshake_iv, server_handshake_key,
        // server_handshake_iv to be used for handshake
        val clientHandshakeKey = HkdfUtil.hkdfExpandLabel(clientHandshakeTrafficSecret, "key", byteArrayOf(), 32)
        val serverHandshakeKey = HkdfUtil.hkdfExpandLabel(serverHandshakeTrafficSecret, "key", byteArrayOf(), 32)
        val clientHandshakeIv = HkdfUtil.hkdfExpandLabel(clientHandshakeTrafficSecret, "iv", byteArrayOf(), 12)
        val serverHandshakeIv = HkdfUtil.hkdfExpandLabel(serverHandshakeTrafficSecret, "iv", byteArrayOf(), 12)

        // Arguments are positional. The server traffic secret precedes the client one here, so
        // reordering them silently swaps roles.
        return HandshakeKeys(
            clientHandshakeKey, clientHandshakeIv, serverHandshakeKey,
            serverHandshakeIv, handshakeSecret, serverHandshakeTrafficSecret,
            clientHandshakeTrafficSecret, transcriptHash, derivedSecret
        )
    }

    /** Encrypts the @param payload with AES key derived during the handshake
     * @param payload: message to be encrypted
     * @param key: key used to encrypt the data
     * @return Ciphered content
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun applicationEncrypt(payload: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
        // A 32-byte key selects AES-256. Only 16, 24 or 32 bytes are accepted by init.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher!!.init(
            Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"),
            GCMParameterSpec(128, iv!!)
        )
        val encMessage = cipher!!.doFinal(payload)
        return encMessage
    }

    /**
     * Verifies the finished data received from the CU: HMAC(finished key, Transcript-Hash(app hello, cu hello, cu certificate, cu certificate verify))
     * @param cuVerifyData: verification data received from the CU
     * @param cuHandshakeTrafficSecret: CU handshake traffic secret
     * @param appHello: App Hello message
     * @param cuHello: CU Hello message
     * @param cuCertificate: CU certificate
     * @param cuCertificateVerify: CU certificate verify
     * @return true if the received verification data matches the calculated one
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun appVerifyHandshake(
        cuVerifyData: ByteArray,
        cuHandshakeTrafficSecret: ByteArray,
        appHello: ByteArray,
        cuHello: ByteArray,
        cuCertificate: ByteArray,
        cuCertificateVerify: ByteArray
    ): Boolean {
        // The finished key is derived from the CU traffic secret, so it differs from the app-side
        // key used in appVerificationDataGeneration.
        val cuFinishedKey = HkdfUtil.hkdfExpandLabel(
            cuHandshakeTrafficSecret,
            "finished", byteArrayOf(), 32
        )

        // This is the CU side of the transcript: it ends at cuCertificateVerify, since
        // cuVerifyData is the HMAC over it.
        val handshakeTranscript = appHello!! + cuHello!! + hash256(cuCertificate) +
                hash256(cuCertificateVerify)

        val hashed_transcript = hash256(handshakeTranscript)

        val hmacKey = SecretKeySpec(cuFinishedKey, "HmacSHA256")
        val mac = Mac.getInstance("HmacSHA256")!!
        mac.init(hmacKey);


        val hmacResult = mac.doFinal(hashed_transcript)

        // A length mismatch also yields false.
        return cuVerifyData.contentEquals(hmacResult)
    }

    /** Decrypt the @param payload using the provided @param key
     * @param payload: content to be decrypted
     * @param key: key to be decrypt the content
     * @return decrypted payload
     */
    fun applicationDecrypt(payload: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher!!.init(
            Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"),
            GCMParameterSpec(128, iv!!)
        )
        // Input must include the trailing 16-byte tag written by applicationEncrypt.
        val payloadResult = cipher.doFinal(payload)
        return payloadResult
    }

    /**
     * Calculates the handshake verification data HMAC(finished key, Transcript-Hash(hellos, certificates, certificate verifies, cu finished))
     * @param appHandshakeTrafficSecret: application handshake traffic secret
     * @param appHello: App Hello message
     * @param cuHello: CU Hello message
     * @param cuCertificate: CU certificate
     * @param cuCertificateVerify: CU certificate verify
     * @param cuHandshakeFinished: CU handshake finished
     * @return calculated verification data
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun appVerificationDataGeneration(
        appHandshakeTrafficSecret: ByteArray, appHello: ByteArray, cuHello: ByteArray,
        cuCertificate: ByteArray, cuCertificateVerify: ByteArray, cuHandshakeFinished: ByteArray,
        appCertificate: ByteArray, appCertificateVerify: ByteArray
    ): ByteArray {
        val appFinishedKey = HkdfUtil.hkdfExpandLabel(
            appHandshakeTrafficSecret,
            "finished", byteArrayOf(), 32
        )
        // This transcript stops before appHandshakeFinished, because the HMAC computed here is the
        // value that message carries. appApplicationKeysCalc adds it afterwards.
        val handshakeTranscript = appHello!! + cuHello!! + hash256(cuCertificate) +
                hash256(cuCertificateVerify) + hash256(cuHandshakeFinished) +
                hash256(appCertificate) + hash256(appCertificateVerify)

        val hashed_transcript = hash256(handshakeTranscript)
        val hmacKey = SecretKeySpec(appFinishedKey, "HmacSHA256")
        val mac = Mac.getInstance("HmacSHA256")!!
        mac.init(hmacKey)
        val hmacResult = mac.doFinal(hashed_transcript)
        return hmacResult
    }

    /** Validates the @param rawCuCertificate
     *  @param rawCuCertificate certificate to be checked
     *  @param chain certificates chain used to validate the @param rawCuCertificate
     *  @return the certificate validation result
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class
    )
    fun appValidateCertificate(rawCuCertificate: ByteArray, chain: List<X509Certificate>): Boolean {
        val cuCertificate = decodeCertificate(rawCuCertificate) as X509Certificate
        try {
            // Expiry is checked against the current time before path building, so an out-of-date
            // certificate returns false without reaching PKIX.
            cuCertificate.checkValidity()
        } catch (e: CertificateExpiredException) {
            return false
        } catch (e: CertificateNotYetValidException) {
            return false
        }

        val cf = CertificateFactory.getInstance("X.509");
        // The first certificate of the chain is the trust anchor, the rest completes the path
        val mCertificates = listOf(cuCertificate) + chain.drop(1)
        // An empty chain throws NoSuchElementException here instead of returning false.
        val trustedCert = chain.first()

        val cp = cf.generateCertPath(mCertificates)
        // Create CertPathValidator object and validate the certificate and certification path
        val cpv = CertPathValidator.getInstance("PKIX")
        val anchor = TrustAnchor(trustedCert, null)

        val validationParams = PKIXParameters(setOf(anchor))
        // No CRL or OCSP check is made, so a revoked certificate still passes.
        validationParams.isRevocationEnabled = false

        return try {
            val result = cpv.validate(cp, validationParams) as PKIXCertPathValidatorResult
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
