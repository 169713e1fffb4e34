/*
 * Holds a fixed one-byte request value and decodes characteristic bytes as a UTF-8 VIN string.
 */
package unnamed

import okio.internal.commonToUtf8String

object VinUtils {
    val vinRequestCharacteristicValue = byteArrayOf(0x01)
    fun parseVin(characteristicValue: ByteArray): String {
        return characteristicValue.commonToUtf8String()
    }
}
