package com.veldanix.bikeapp

/**
 * The generated equals and hashCode compare data by array identity, so equal bytes in different
 * arrays are unequal.
 */
data class LogFile(val data: ByteArray, val fileName: String)
