/*
 * Decodes an ID token with the JWT library and turns its claims into LoginUserData, and it needs a
 * non-empty consumer id claim to succeed.
 */
package com.veldanix.mobsdk.login.impl

import com.auth0.android.jwt.JWT
import com.veldanix.mobsdk.login.LoginIdTokenUserDataResult
import com.veldanix.mobsdk.login.LoginUserData

internal class IdTokenHandler {

    /**
     * Each key is looked up as one top-level claim name, so the dots in the sign-in email key are
     * part of the name and not a path.
     */
    private companion object {
        @Deprecated("use this if the B2C returns extension_ConsumerId as claim and not as claim.extension_ConsumerId")
        private const val EXTENSION_CONSUMER_ID = "extension_ConsumerId"
        @Deprecated("use this if the B2C returns signInNames.emailAddress as claim and not as claim.signInNames.emailAddress")
        private const val SIGN_IN_EMAIL_CLAIM_KEY ="signInNames.emailAddress"
        @Deprecated("use this if the B2C returns email as claim and not as claim.email")
        private const val EMAIL_ADDRESS = "email"
        @Deprecated("use this if the B2C returns given_name as claim and not as claim.given_name")
        private const val GIVEN_NAME_CLAIM_KEY = "given_name"
        @Deprecated("use this if the B2C returns family_name as claim and not as claim.family_name")
        private const val FAMILY_NAME_CLAIM_KEY = "family_name"
    }

    fun parseIdToken(idToken: String?): LoginIdTokenUserDataResult {
        if (idToken.isNullOrEmpty() ) return LoginIdTokenUserDataResult.NO_CONSUMER_ID_ERROR()

        // A string that cannot be decoded as a JWT makes this constructor throw, and this method
        // does not catch that exception.
        val jwt = JWT(idToken)
        val claims = jwt.claims
        val userId = claims[EXTENSION_CONSUMER_ID]?.asString()
        // A consumer id that is missing, not a string or empty gives the same error as a null or
        // empty token.
        if (userId.isNullOrEmpty()) return LoginIdTokenUserDataResult.NO_CONSUMER_ID_ERROR()

        val emailLogin = claims[SIGN_IN_EMAIL_CLAIM_KEY]?.asString()
        // Prefer the email claim, fall back to the sign-in email
        val userEmail = claims[EMAIL_ADDRESS]?.asString() ?: emailLogin ?:""

        // Missing names default to empty strings, and so does the email when neither email claim
        // exists, so after decoding only the consumer id can make parsing fail.
        val givenName = claims[GIVEN_NAME_CLAIM_KEY]?.asString() ?:""
        val familyName = claims[FAMILY_NAME_CLAIM_KEY]?.asString() ?:""


        val ccuPassword = "Az1" + userId
        return LoginIdTokenUserDataResult.SUCCESS(LoginUserData(userId, givenName, familyName, userEmail, ccuPassword))

    }

}
