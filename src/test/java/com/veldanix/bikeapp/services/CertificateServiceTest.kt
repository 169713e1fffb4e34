package com.veldanix.bikeapp.services

import android.app.Application
import android.security.keystore.KeyGenParameterSpec
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.SignIn
import com.veldanix.mobsdk.cuo.CuoAuthCertificateManager
import com.veldanix.stubs.certificate.CertificateServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

private val storedKeys: MutableMap<String, Pair<Key, Certificate>> = Collections.synchronizedMap(mutableMapOf())

/**
 * The app certificate for the CUO authentication: after sign-in the service makes the persistent
 * key and has the certificate endpoint certify it; without a signed-in user nothing is fetched,
 * and deleting the stored certificate and the key pair leaves nothing for the CUO handshake.
 */
@RunWith(RobolectricTestRunner::class)
class CertificateServiceTest {

    @After
    fun reset() {
        CertificateService.certificateUrl = null
    }

    @Test
    fun signedInUserGetsCertificateForPersistentKey() {
        Security.addProvider(DeviceKeyStore)
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignIn.start(app)
        val service = CertificateService(com.veldanix.bikeapp.platform.impl.AppLogger(crashlytics = null), null, app)
        CertificateServer().use { server ->
            CertificateService.certificateUrl = server.url
            assertFalse(check { service.checkCertificateOnLogin() })

            SignIn.register()
            assertTrue(check { service.checkCertificateOnLogin() })
            val certificate = CertificateFactory.getInstance("X.509")
                .generateCertificate(check { service.getEncodedCertificate() }!!.inputStream()) as X509Certificate
            val (deviceCertificate, privateKey) = CuoAuthCertificateManager.getPersistentCertificate()
            assertTrue(deviceCertificate.publicKey.encoded.contentEquals(certificate.publicKey.encoded))
            assertEquals(privateKey, check { service.getPrivateKey() })
            assertEquals(listOf(server.root), check { service.getValidationChain() })
            certificate.verify(server.root.publicKey)
            assertTrue(check { service.checkCertificateOnAutoConnect("00:11:22:33:44:55") })

            service.deleteStoredCertificate()
            service.deleteKeyPair()
            assertNull(check { service.getEncodedCertificate() })
            assertNull(check { service.getPrivateKey() })
        }
    }

    /** Runs [block] off the main thread while the main looper delivers the sign-in callbacks. */
    private fun <T> check(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        SignIn.await { result.isCompleted }
        return runBlocking { result.await() }
    }

    /**
     * The device's key store (not in Robolectric): EC key pairs generated under the alias of the
     * KeyGenParameterSpec, each with a self-signed certificate as Android gives it, kept in memory.
     */
    internal object DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "test key store") {
        private fun readResolve(): Any = DeviceKeyStore

        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyPairGenerator.EC", Generator::class.java.name)
        }

        class Store : KeyStoreSpi() {
            override fun engineGetKey(alias: String, password: CharArray?) = storedKeys[alias]?.first
            override fun engineGetCertificate(alias: String) = storedKeys[alias]?.second
            override fun engineDeleteEntry(alias: String) { storedKeys.remove(alias) }
            override fun engineContainsAlias(alias: String) = storedKeys.containsKey(alias)
            override fun engineAliases(): Enumeration<String> = Collections.enumeration(storedKeys.keys.toList())
            override fun engineSize() = storedKeys.size
            override fun engineLoad(stream: InputStream?, password: CharArray?) {}
            override fun engineGetCertificateChain(alias: String) = storedKeys[alias]?.let { arrayOf(it.second) }
            override fun engineGetCreationDate(alias: String) = Date()
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
            override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
            override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
            override fun engineIsKeyEntry(alias: String) = storedKeys.containsKey(alias)
            override fun engineIsCertificateEntry(alias: String) = false
            override fun engineGetCertificateAlias(cert: Certificate) = storedKeys.entries.firstOrNull { it.value.second == cert }?.key
            override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        }

        class Generator : KeyPairGeneratorSpi() {
            private lateinit var spec: KeyGenParameterSpec
            override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
            override fun initialize(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
            override fun generateKeyPair(): KeyPair {
                val pair = KeyPairGenerator.getInstance("EC").apply { initialize(spec.algorithmParameterSpec) }.generateKeyPair()
                val name = X500Name("CN=${spec.keystoreAlias}")
                val holder = JcaX509v3CertificateBuilder(name, BigInteger.ONE, Date(), Date(System.currentTimeMillis() + 86_400_000), name, pair.public)
                    .build(JcaContentSignerBuilder("SHA256withECDSA").build(pair.private))
                storedKeys[spec.keystoreAlias] = pair.private to JcaX509CertificateConverter().getCertificate(holder)
                return pair
            }
        }
    }
}
