/*
 * Small helpers for first-letter capitalization, hex-encoded SHA-256 digests and a User-Agent
 * string built from an app id.
 */
package com.brilabex.lib.auth.utils

import android.os.Build
import java.security.MessageDigest
import java.util.Locale

/** Returns a copy of a [String] with its first character capitalized using the default locale. */
internal fun String.capitalized(): String {
    return if (isNotEmpty()) {
        buildString {
            val firstChar = this@capitalized[0]
            // Only a lowercase first character is changed, and titlecase is used rather than
            // uppercase.
            if (firstChar.isLowerCase()) {
                append(firstChar.titlecase(Locale.getDefault()))
            } else {
                append(firstChar.toString())
            }

            append(this@capitalized.substring(1))
        }
    } else {
        this
    }
}

internal val String.sha256: String
    get() {
        val bytes = MessageDigest.getInstance("SHA-256").digest(this.toByteArray())
        // Each digest byte becomes two lowercase hex digits, giving 64 characters; byte 0x0a
        // formats as "0a".
        return bytes.joinToString("") {
            "%02x".format(it)
        }
    }

fun getUserAgent(appId: String): String {
    val androidVersion = Build.VERSION.RELEASE
    return "${appId}/1.0.6(AuthLib; android ${androidVersion}) Build/CI: 2022-05-20T09:22:34Z,12,e8fd6377a297a09d2a2aac2aad55e75c8de59a90"
}
