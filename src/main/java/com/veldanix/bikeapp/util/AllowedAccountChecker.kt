/*
 * Decides whether an email is allowed by comparing it with semicolon-separated regular expressions
 * read from remote config; an empty email is never allowed.
 */
package com.veldanix.bikeapp.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.regex.PatternSyntaxException

object AllowedAccountChecker {

    const val ALLOWED_ACCOUNTS_KEY = "allowed_accounts"

    @JvmStatic
    fun isAllowedEmail(email: String) : Boolean =
        email.isNotEmpty() && FirebaseRemoteConfig.getInstance().getString(ALLOWED_ACCOUNTS_KEY)
            .split(";")
            .any {
                try {
                    // Both sides are lowercased and the whole email must fit the pattern; a
                    // pattern that fails to compile counts as no match.
                    email.lowercase().matches(it.lowercase().toRegex())
                } catch (ex : PatternSyntaxException){
                    false
                }
            }
}
