package com.veldanix.mobsdk.login

internal sealed class LoginProfileResult : ObtainProfileResult {
    /**
     * User is logged in and the profile is available
     */
    class SUCCESS(val fullUpdatedProfile: LoginUserData) : LoginProfileResult()

    /**
     * First time user logged-in
     */
    class SUCCESS_FIRST_TIME_LOGIN(val profile: LoginUserData) : LoginProfileResult()

    /**
     * Backend connection HTTP error on get profile.
     */
    class BACKEND_GET_HTTP_ERROR(val code: Int) : LoginProfileResult()

    /**
     * Backend connection HTTP error on save profile.
     */
    class BACKEND_SAVE_HTTP_ERROR(val code: Int) : LoginProfileResult()

    /**
     * Unknown non-HTTP error
     */
    class NON_HTTP_ERROR : LoginProfileResult()
}
