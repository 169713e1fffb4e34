package com.brilabex.sdk.utils

import android.util.Base64
import android.util.Log
import com.brilabex.sdk.low.LowSystem
import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jws
import io.jsonwebtoken.JwtException
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.LinkedHashMap
import kotlin.jvm.JvmStatic
import kotlin.sequences.asSequence
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Util class containing static methods to encode and decode the SDK license JWT
 */
object LicenseJwtParser {

    /**
     * Claim names must match between encodeLicense and decodeLicense; renaming one stops tokens
     * made with the old name from decoding.
     */
    private const val jwtClientClaimId = "clientId"
    private const val jwtBundleClaimId = "bundleId"
    private const val jwtPayloadClaimId = "content"
    private const val logTag = "LicenseJwtParser"

    /**
     * Decodes and verifies a JWT representing the SDK license
     *
     * @param token The JWT to decode
     * @param publicKey RSA public key used to verify the JWT signature formatted as X509EncodedKeySpec
     *
     * @return String containing the license tickets as a JSON array or an empty string if something went wrong
     */
    @JvmStatic
    fun decodeLicense(token: String, publicKey: String): String {
        var printableTickets = ""
        try {
            // stripKey removes PEM armor, so both armored and bare Base64 keys are accepted.
            val keyBytes = Base64.decode(stripKey(publicKey), Base64.DEFAULT)
            val rsaService: PublicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))

            // Parsing throws JwtException on a bad signature or when the bundleId claim differs
            // from this app's package name, which turns into the empty result.
            val jws: Jws<Claims> = Jwts.parserBuilder()
                .require(jwtBundleClaimId, LowSystem.getPackageName())
                .setSigningKey(rsaService)
                .build()
                .parseClaimsJws(token)

            val claims = jws.body

            val data  = claims.get(jwtPayloadClaimId)
            // A content claim that is not a list also yields an empty string.
            if (data is List<*>) {
                listToContent(data)?.let {
                    printableTickets = it
                }
            }
        } catch (e: JwtException) {
            // Don't trust the JWT!
            Log.e(logTag, "Error while verifing the JWT: ${e.message}")
        } catch (e: JSONException) {
            Log.e(logTag, "Error while parsing JWT payload to JSON: ${e.message}")
        }
        return printableTickets
    }

    /**
     * Creates a JWT representing the SDK license
     *
     * @param content String representing plain license tickets in JSON array format
     * @param clientId The identification of the SDK licensed user
     * @param bundleId The identification of the Android application where the SDK will be used
     * @param privateKey RSA private key used to calculate the JWT signature formatted as PKCS8EncodedKeySpec
     *
     * @return String containing the signed JWT or an empty string if something went wrong
     */
    @JvmStatic
    fun encodeLicense(content: String, clientId: String, bundleId: String, privateKey: String): String {
        var jwt = ""
        try {
            val keyBytes = Base64.decode(stripKey(privateKey), Base64.DEFAULT)
            val rsaService: PrivateKey = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(keyBytes))

            val payload = contentToList(content)
            jwt = Jwts.builder()
                    .claim(jwtClientClaimId, clientId)
                    .claim(jwtBundleClaimId, bundleId)
                    .claim(jwtPayloadClaimId, payload)
                    .signWith(rsaService, SignatureAlgorithm.RS256).compact()

        } catch (e: JwtException) {
            Log.e(logTag, "Error while encoding license JWT: ${e.message}")
        } catch (e: JSONException) {
            Log.e(logTag, "Error while parsing license content to JSON Array: ${e.message}")
        }
        return jwt
    }

    private fun listToContent(list: List<*>) : String {
        return JSONArray(list.toTypedArray()).toString()
    }

    /**
     * Indexes become keys "0", "1", ... in a LinkedHashMap so values keep array order for the
     * JSONObject conversion.
     */
    private fun toMap(arr: JSONArray): Map<String, Any?> {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        for (i in 0.until(arr.length())) {
            map["$i"] = arr[i]
        }
        return toMap(JSONObject(map))
    }

    private fun toMap(obj: JSONObject): Map<String, Any?> {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        obj.keys().asSequence().forEach { key ->
            var value: Any? = obj.get(key)
            // Recursively replaces org.json types: arrays become lists, objects become maps and
            // JSONObject.NULL becomes null.
            value = when (value) {
                is JSONArray -> {
                    toMap(value).values.toList()
                }
                is JSONObject -> {
                    toMap(value)
                }
                JSONObject.NULL -> {
                    null
                }
                else -> {
                    value
                }
            }
            map[key] = value
        }
        return map
    }

    private fun contentToList(content: String): List<*> {
        // Example: "[{\"a\":1},[2,3]]" becomes a list of a map {a=1} and a list [2, 3].
        return toMap(JSONArray(content)).values.toList()
    }

    /**
     * Keeps group 2, the text between a one-line "-----BEGIN ...-----" header ending in a newline
     * and the "-----END ...-----" footer; input without both is returned unchanged.
     */
    private fun stripKey(pemKey: String) = pemKey.replace("(-{5}BEGIN.*-{5}\\n)([\\s\\S]*)(-{5}END.*-{5})".toRegex(), "$2")
}
