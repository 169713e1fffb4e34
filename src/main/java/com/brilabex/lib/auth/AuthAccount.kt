/*
 * Holds the credential variants that login accepts; each subclass fixes its AccountType, which
 * login uses only in log lines, while the request itself is chosen by subclass.
 */
package com.brilabex.lib.auth

sealed class AuthAccount(internal val accountType: AccountType) {
    object Device : AuthAccount(AccountType.Device)

    data class BrilabexAccount(val userName: String,
                            val password: String) : AuthAccount(AccountType.Brilabex)

    data class GoogleToken(val googleToken: String) : AuthAccount(AccountType.Google)

    /**
     * Shares AccountType.Google with GoogleToken, so only the subclass tells the two apart.
     */
    data class GoogleIdToken(val googleIdToken: String) : AuthAccount(AccountType.Google)

    data class FacebookToken(val facebookToken: String) : AuthAccount(AccountType.Facebook)

    data class External(val accessToken: String,
                        val authorizationCode: String,
                        val idToken: String?) : AuthAccount(AccountType.External)
}
