package com.veldanix.bikeapp

/**
 * A log file read from the bike or from the cache: its bytes and its file name. Like LogFile,
 * it compares arrays by identity.
 */
class LogFile2(val content: ByteArray, val name: String) {
    val fileName: String get() = name
}
