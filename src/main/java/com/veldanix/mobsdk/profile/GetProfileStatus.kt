package com.veldanix.mobsdk.profile

import com.veldanix.mobsdk.login.LoginUserData

/**
 * The result of a GET profile request
 */
sealed class GetProfileStatus {

    /**
     * Profile was found and will be returned along
     */
    class PROFILE_FOUND(val loginUserData: LoginUserData) : GetProfileStatus()

    /**
     * The profile associated to the consumer id has not been found
     */
    class PROFILE_NOT_FOUND : GetProfileStatus()

    /**
     * The request has failed with a HTTP error code
     */
    class HTTP_ERROR(val code: Int) : GetProfileStatus()

    /**
     * The request has failed
     */
    class OTHER_ERROR : GetProfileStatus()
}
