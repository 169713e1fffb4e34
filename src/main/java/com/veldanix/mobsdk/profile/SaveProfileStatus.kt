package com.veldanix.mobsdk.profile

/**
 * The status of a SAVE profile request
 */
sealed class SaveProfileStatus {

    /**
     * The request has been successfully performed.
     * To know if an activation email has been sent, the mailUsage value could be inspect
     */
    class SUCCESS(val mailUsage: String) : SaveProfileStatus()

    /**
     * The request failed with a HTTP error
     */
    class HTTP_ERROR(val code: Int) : SaveProfileStatus()

    /**
     * The request failed
     */
    class OTHER_ERROR : SaveProfileStatus()
}
