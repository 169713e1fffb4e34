/*
 * Holds the server and client settings; configString joins them with a fixed suffix, and its
 * sha256 is stored so that a changed config signs the user out.
 */
package com.brilabex.lib.auth

import com.brilabex.lib.auth.utils.sha256

private const val CONFIG_STRING_SUFFIX = "01F15B4DDEE94C0788E151ACE8E22553"

data class AuthConfig(val url: String,
                      val appId: String,
                      val clientId: String,
                      val clientSecret: String? = null,
                      val deviceCode: String) {
    /**
     * A null clientSecret adds nothing, so null and an empty secret give the same string.
     */
    internal val configString: String
        get() = "$clientId${clientSecret ?: ""}$appId$deviceCode$url$CONFIG_STRING_SUFFIX"

    internal fun sha256() = configString.sha256
}
