package com.veldanix.bikeapp.services

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.veldanix.bikeapp.platform.AppLogger
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The turn-by-turn navigation licence of a bike, checked online by VIN and delivery certificate
 * number (DCN) with the user's access token. The licence endpoint is read from the system
 * property "bikeapp.tbtlicense.url" unless the app sets [licenseUrl]. Each answer is kept per
 * VIN and DCN, so a bike with an OK licence is not checked online again.
 */
class TbtLicenseService(
    private val context: Context,
    private val logger: AppLogger,
) {
    private val client = OkHttpClient()

    private val prefs by lazy { context.getSharedPreferences(PREFS, Context.MODE_PRIVATE) }

    private fun key(vin: String, dcn: Double?) = "$vin|${dcn ?: ""}"

    /** The last answer for this VIN and DCN; null when the bike was never checked. */
    fun getCachedLicenseStatus(vin: String, dcn: Double?): LicenseCheckResult? =
        prefs.getString(key(vin, dcn), null)?.let { stored ->
            LicenseCheckResult.values().firstOrNull { it.name == stored }
        }

    /**
     * Blocks for the request. OK or BadLicense as the server answers; CheckFailed when no endpoint
     * is set, the request fails or the answer holds no verdict (a failed check is not kept).
     */
    fun checkLicense(token: String, vin: String, dcn: Double?): LicenseCheckResult {
        val result = requestLicense(token, vin, dcn)
        logger.info("$TAG licence check for $vin: $result")
        if (result != LicenseCheckResult.CheckFailed) {
            prefs.edit().putString(key(vin, dcn), result.name).apply()
        }
        return result
    }

    private fun requestLicense(token: String, vin: String, dcn: Double?): LicenseCheckResult {
        val url = licenseUrl?.toHttpUrlOrNull()?.newBuilder()
            ?.addQueryParameter("vin", vin)
            ?.apply { if (dcn != null) addQueryParameter("dcn", dcn.toLong().toString()) }
            ?.build()
            ?: return LicenseCheckResult.CheckFailed
        val request = Request.Builder().url(url).header("Authorization", "Bearer $token").build()
        return try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return LicenseCheckResult.CheckFailed
                val body = Gson().fromJson(response.body?.string(), JsonObject::class.java)
                val valid = body?.get("valid")
                when {
                    valid == null || !valid.isJsonPrimitive -> LicenseCheckResult.CheckFailed
                    valid.asBoolean -> LicenseCheckResult.OK
                    else -> LicenseCheckResult.BadLicense
                }
            }
        } catch (e: IOException) {
            logger.warning("$TAG licence check failed: ${e.message}")
            LicenseCheckResult.CheckFailed
        } catch (e: RuntimeException) {
            logger.warning("$TAG licence check failed: ${e.message}")
            LicenseCheckResult.CheckFailed
        }
    }

    companion object {
        private const val TAG = "[TbtLicenseService]"
        private const val PREFS = "tbt_licenses"

        @Volatile
        var licenseUrl: String? = System.getProperty("bikeapp.tbtlicense.url")
    }
}
