package com.veldanix.mob.cuo.authentication.util

/**
 * The function form of ByteArray.encodeHex, for log lines.
 */
fun encodeHex(bytes: ByteArray): String = bytes.encodeHex()
