package com.veldanix.bikeapp.services

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.renletra.profile.manager.AuthenticationManager
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.mob.services.rpc.AuthenticationService
import com.veldanix.mobsdk.cuo.CuoAuthCertificateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder
import java.io.ByteArrayInputStream
import java.security.PrivateKey
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import kotlin.coroutines.resume

/**
 * The app's certificate for the CUO authentication. The key pair is the persistent key of
 * CuoAuthCertificateManager (made once, kept in the Android key store); the certificate for it
 * and the chain that validates the CUO's certificate come from the certificate endpoint, which
 * signs a request made with that key for the signed-in user. Both are kept until the certificate
 * expires, no longer fits the key or is deleted. The endpoint is read from the system property
 * "bikeapp.certificate.url" unless the app sets [certificateUrl].
 */
class CertificateService(
    private val logger: AppLogger?,
    private val analytics: AnalyticsLogger?,
    private val context: Context,
) : AuthenticationService.CertificateManager {

    private val client = OkHttpClient()

    private val prefs by lazy { context.getSharedPreferences(PREFS, Context.MODE_PRIVATE) }

    override suspend fun getEncodedCertificate(): ByteArray? =
        prefs.getString(KEY_CERTIFICATE, null)?.let { Base64.decode(it, Base64.NO_WRAP) }

    override suspend fun getPrivateKey(): PrivateKey? = persistentKey()?.second

    override suspend fun getValidationChain(): List<X509Certificate>? =
        prefs.getString(KEY_CHAIN, null)?.split(',')?.map { decode(Base64.decode(it, Base64.NO_WRAP)) }

    /** After sign-in: makes the key pair when there is none and fetches a certificate for it when needed. */
    suspend fun checkCertificateOnLogin(): Boolean = ensureCertificate("login")

    /**
     * Before the app connects a CUO on its own: true when a usable certificate is stored or can
     * be fetched now; without one the CUO's authentication could not succeed.
     */
    suspend fun checkCertificateOnAutoConnect(deviceId: String?): Boolean = ensureCertificate("auto connect to $deviceId")

    fun deleteStoredCertificate() {
        prefs.edit().remove(KEY_CERTIFICATE).remove(KEY_CHAIN).apply()
        logger?.info("$TAG stored certificate deleted")
    }

    fun deleteKeyPair() {
        try {
            CuoAuthCertificateManager.deletePersistentCertificate()
            logger?.info("$TAG key pair deleted")
        } catch (e: Exception) {
            logger?.warning("$TAG key pair not deleted: ${e.message}")
        }
    }

    private suspend fun ensureCertificate(reason: String): Boolean = withContext(Dispatchers.IO) {
        val key = persistentKey() ?: run {
            try {
                CuoAuthCertificateManager.generatePersistentCertificate()
            } catch (e: Exception) {
                logger?.error("$TAG key pair could not be made: ${e.message}")
                return@withContext false
            }
            persistentKey() ?: return@withContext false
        }
        val stored = getEncodedCertificate()?.let { runCatching { decode(it) }.getOrNull() }
        if (stored != null && stored.publicKey.encoded.contentEquals(key.first.publicKey.encoded) && runCatching { stored.checkValidity() }.isSuccess
            && getValidationChain() != null
        ) {
            return@withContext true
        }
        logger?.info("$TAG fetching certificate ($reason)")
        val fetched = fetchCertificate(key.first.publicKey, key.second)
        analytics?.log(if (fetched) "app_certificate_fetched" else "app_certificate_fetch_failed", hashMapOf("reason" to reason))
        fetched
    }

    private suspend fun fetchCertificate(publicKey: java.security.PublicKey, privateKey: PrivateKey): Boolean {
        val url = certificateUrl ?: run {
            logger?.warning("$TAG no certificate endpoint set")
            return false
        }
        val token = jwt() ?: run {
            logger?.warning("$TAG no signed-in user")
            return false
        }
        return try {
            val csr = JcaPKCS10CertificationRequestBuilder(X500Name("CN=app"), publicKey)
                .build(JcaContentSignerBuilder("SHA256withECDSA").build(privateKey))
            val request = Request.Builder().url(url)
                .header("Authorization", "Bearer $token")
                .post(Base64.encodeToString(csr.encoded, Base64.NO_WRAP).toRequestBody("text/plain".toMediaType()))
                .build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    logger?.warning("$TAG certificate request refused: ${response.code}")
                    return false
                }
                val body = Gson().fromJson(response.body?.string(), JsonObject::class.java)
                val certificate = body.get("certificate").asString
                val chain = body.getAsJsonArray("chain").map { it.asString }
                if (!decode(Base64.decode(certificate, Base64.NO_WRAP)).publicKey.encoded.contentEquals(publicKey.encoded) || chain.isEmpty()) {
                    logger?.warning("$TAG certificate does not fit the key")
                    return false
                }
                prefs.edit().putString(KEY_CERTIFICATE, certificate).putString(KEY_CHAIN, chain.joinToString(",")).apply()
                true
            }
        } catch (e: Exception) {
            logger?.warning("$TAG certificate request failed: ${e.message}")
            false
        }
    }

    private fun persistentKey(): Pair<java.security.cert.Certificate, PrivateKey>? =
        try {
            CuoAuthCertificateManager.getPersistentCertificate()
        } catch (e: Exception) {
            null
        }

    private suspend fun jwt(): String? = suspendCancellableCoroutine { continuation ->
        AuthenticationManager.getJWToken(
            success = { if (continuation.isActive) continuation.resume(it) },
            error = { if (continuation.isActive) continuation.resume(null) },
        )
    }

    private fun decode(bytes: ByteArray) =
        CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(bytes)) as X509Certificate

    companion object {
        private const val TAG = "[CertificateService]"
        private const val PREFS = "app_certificate"
        private const val KEY_CERTIFICATE = "certificate"
        private const val KEY_CHAIN = "chain"

        @Volatile
        var certificateUrl: String? = System.getProperty("bikeapp.certificate.url")
    }
}
