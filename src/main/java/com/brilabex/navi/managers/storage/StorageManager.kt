/*
 * Reports free and total storage space in bytes, or converted to B, KB, MB or GB using 1024-based
 * coefficients.
 */
package com.brilabex.navi.managers.storage

interface StorageManager {
    fun getAvailableSpaceInBytes(): Long?
    fun getTotalSpaceInBytes(): Long?
    fun getAvailableSpaceInSizeUnit(sizeUnit: SizeUnit): Float?
    fun getTotalSpaceInSizeUnit(sizeUnit: SizeUnit): Float?

    enum class SizeUnit(private val coefficient: Long) {
        B(1), KB(1024), MB(1024 * 1024), GB(1024 * 1024 * 1024);

        fun convertFromBytes(size: Long) = size.toFloat() / coefficient
        // Scales through bytes: on MB, convertSizeFrom(KB, 2f) gives 2 * 1024 / 1048576 ≈ 0.00195.
        fun convertSizeFrom(sizeUnit: SizeUnit, size: Float) = size * sizeUnit.coefficient / coefficient
    }
}
