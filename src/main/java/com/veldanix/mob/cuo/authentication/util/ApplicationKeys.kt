package com.veldanix.mob.cuo.authentication.util

/**
 * One set of application keys and IVs of both directions. A set is used for one session only:
 * use() marks it, and the key manager stores the flag with the set.
 */
class ApplicationKeys(
    val appApplicationKey: ByteArray,
    val appApplicationIV: ByteArray,
    val cuApplicationKey: ByteArray,
    val cuApplicationIV: ByteArray,
    var used: Boolean = false,
) {
    fun use(): ApplicationKeys = also { used = true }
}
