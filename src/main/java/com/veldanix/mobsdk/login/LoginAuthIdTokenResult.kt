/*
 * Result of reading the ID token from an auth response: the token itself, or an internal error.
 */
package com.veldanix.mobsdk.login

internal sealed class LoginAuthIdTokenResult : ObtainProfileResult {
    class SUCCESS(val idToken: String) : LoginAuthIdTokenResult()
    class INTERNAL_ERROR : LoginAuthIdTokenResult()
}
