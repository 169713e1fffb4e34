/*
 * Holds the access token, its type, lifetime and refresh token.
 */
package com.brilabex.lib.auth.data

data class TokenResponse(
    val access_token: String,
    val token_type: String,
    val expires_in: Int,
    val refresh_token: String
)
