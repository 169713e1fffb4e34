package com.veldanix.bikeapp

/**
 * The generated equals and hashCode compare content by array identity, so equal bytes in different
 * arrays are unequal.
 */
data class LogFile(val content: ByteArray, val name: String) {
    val fileName: String get() = name
}
