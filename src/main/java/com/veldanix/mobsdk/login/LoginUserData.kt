package com.veldanix.mobsdk.login

import org.joda.time.DateTime

/**
 * Class holding User data we can retrieve from the Id token
 */
data class LoginUserData(
    /**
     * The user id
     */
    val userId: String ="",
    /**
     * The user given name
     */
    val givenName: String ="",
    /**
     * The user family name
     */
    val familyName: String="",
    /**
     * The user email
     */
    val email: String ="",
    /**
     * The CCU password.
     */
    val ccuPassword: String = "",
    /**
     * Timestamp allowing mail usage, if any
     */
    val allowMailUsageTs: DateTime? = null
)
