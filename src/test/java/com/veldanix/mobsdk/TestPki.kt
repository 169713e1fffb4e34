package com.veldanix.mobsdk

import com.veldanix.mob.cuo.authentication.util.generateKeyPair
import com.veldanix.mob.services.rpc.AuthenticationService
import java.math.BigInteger
import java.security.KeyPair
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.Date
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.BasicConstraints
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

/**
 * A test PKI of the CUO handshake: a root CA that signs the certificate of the CUO and that of
 * the app (EC P-256, SHA256withECDSA).
 */
class TestPki {
    val caKeys: KeyPair = generateKeyPair()
    val caCertificate: X509Certificate = certificate("CN=Test Root CA", caKeys, "CN=Test Root CA", caKeys, ca = true)
    val cuoKeys: KeyPair = generateKeyPair()
    val cuoCertificate: X509Certificate = certificate("CN=CUO", cuoKeys, "CN=Test Root CA", caKeys, ca = false)
    val appKeys: KeyPair = generateKeyPair()
    val appCertificate: X509Certificate = certificate("CN=App", appKeys, "CN=Test Root CA", caKeys, ca = false)

    /** What the app's certificate manager hands the authentication: its certificate, key and the CA. */
    val appCertificateManager = object : AuthenticationService.CertificateManager {
        override suspend fun getEncodedCertificate(): ByteArray = appCertificate.encoded
        override suspend fun getPrivateKey(): PrivateKey = appKeys.private
        override suspend fun getValidationChain(): List<X509Certificate> = listOf(caCertificate)
    }

    private fun certificate(subject: String, subjectKeys: KeyPair, issuer: String, issuerKeys: KeyPair, ca: Boolean): X509Certificate {
        val now = System.currentTimeMillis()
        val builder = JcaX509v3CertificateBuilder(
            X500Name(issuer), BigInteger.valueOf(now), Date(now - 3_600_000), Date(now + 86_400_000),
            X500Name(subject), subjectKeys.public
        ).addExtension(Extension.basicConstraints, true, BasicConstraints(ca))
        val holder = builder.build(JcaContentSignerBuilder("SHA256withECDSA").build(issuerKeys.private))
        return JcaX509CertificateConverter().getCertificate(holder)
    }
}
