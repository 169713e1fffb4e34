/*
 * Outcome of parsing an ID token: either the extracted user data or an error for a missing
 * consumer id.
 */
package com.veldanix.mobsdk.login

sealed class LoginIdTokenUserDataResult : ObtainProfileResult {
    class SUCCESS(val loginUserData: LoginUserData) : LoginIdTokenUserDataResult()
    class NO_CONSUMER_ID_ERROR : LoginIdTokenUserDataResult()
}
