package com.brilabex.sdk.utils

import java.security.MessageDigest

/**
 * Converts the string to a hexadecimal string representation using SHA-256 algorithm
 *
 * @return String SHA-256 hash
 */
fun String.sha256(): String =
    MessageDigest
        .getInstance("SHA-256")
        .digest(this.toByteArray())
        .fold("", { str, it -> str + "%02x".format(it) })
