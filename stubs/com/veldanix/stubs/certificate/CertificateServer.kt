// Stand-in for the app certificate endpoint (not served): a small HTTP server on loopback (port 0
// picks a free one) with its own certificate authority (an EC P-256 key and a self-signed root made
// at start). POST /certificate with a bearer token and a base64 PKCS#10 request answers
// {"certificate": base64 DER, "chain": [base64 DER root]}: the request's key, certified by the root
// for a year. No token gets 401, a request whose signature does not verify 400. Hand `url` to the
// app's setting bikeapp.certificate.url (CertificateService.certificateUrl); `root` is the anchor a
// CUO stand-in trusts.
package com.veldanix.stubs.certificate

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.veldanix.stubs.reply
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import java.util.Base64
import java.util.Date
import java.util.concurrent.atomic.AtomicLong

class CertificateServer(port: Int = 0) : AutoCloseable {
    private val caKeys: KeyPair = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
    private val serials = AtomicLong(1)

    val root: X509Certificate = sign(X500Name("CN=Certificate stand-in root"), caKeys.public)

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/certificate") { exchange -> try { handle(exchange) } finally { exchange.close() } }
            start()
        }

    val url: String get() = "http://127.0.0.1:${server.address.port}/certificate"

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return reply(exchange, 405, mapOf("error" to "POST only"))
        val token = exchange.requestHeaders.getFirst("Authorization")?.trim()?.takeIf { it.startsWith("Bearer") }?.removePrefix("Bearer")?.trim()
        if (token.isNullOrEmpty()) return reply(exchange, 401, mapOf("error" to "Unauthorized"))
        val csr = try {
            JcaPKCS10CertificationRequest(Base64.getDecoder().decode(exchange.requestBody.readBytes().toString(Charsets.US_ASCII).trim()))
        } catch (e: Exception) {
            return reply(exchange, 400, mapOf("error" to "no certification request"))
        }
        val valid = try {
            csr.isSignatureValid(JcaContentVerifierProviderBuilder().build(csr.subjectPublicKeyInfo))
        } catch (e: Exception) {
            false
        }
        if (!valid) return reply(exchange, 400, mapOf("error" to "signature invalid"))
        val certificate = sign(csr.subject, csr.publicKey)
        val encoder = Base64.getEncoder()
        reply(exchange, 200, mapOf("certificate" to encoder.encodeToString(certificate.encoded), "chain" to listOf(encoder.encodeToString(root.encoded))))
    }

    private fun sign(subject: X500Name, key: PublicKey): X509Certificate {
        val now = System.currentTimeMillis()
        val holder = JcaX509v3CertificateBuilder(
            X500Name("CN=Certificate stand-in root"), BigInteger.valueOf(serials.getAndIncrement()),
            Date(now - 60_000), Date(now + 365L * 24 * 3600 * 1000), subject, key,
        ).build(JcaContentSignerBuilder("SHA256withECDSA").build(caKeys.private))
        return JcaX509CertificateConverter().getCertificate(holder)
    }

    override fun close() = server.stop(0)
}
