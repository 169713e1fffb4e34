package com.veldanix.mob.cuo.authentication.util

/**
 * One set of application traffic keys of an authenticated CUO session: key and IV of the app
 * (client) and of the CU (server). A set is used for one session only.
 */
data class ApplicationKeys(
    val appApplicationKey: ByteArray,
    val appApplicationIV: ByteArray,
    val cuApplicationKey: ByteArray,
    val cuApplicationIV: ByteArray,
    var used: Boolean = false
) {
    /**
     * Marks the set used and returns it.
     */
    fun use(): ApplicationKeys {
        used = true
        return this
    }
}
