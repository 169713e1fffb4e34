/*
 * Maps byte 16 of a navigation command characteristic to a TbtNavigationCommand. A missing byte or
 * any unlisted value yields null; for example, 0x03 yields null rather than a combination of
 * commands.
 */
package com.veldanix.mobsdk.bccu.tbt

object TbtCharacteristicParseUtils {
    fun parseNavigationCommandCharacteristicValue(characteristicValue: ByteArray) = when (characteristicValue.getOrNull(16)) {
        0x00.toByte() -> TbtNavigationCommand.None
        0x01.toByte() -> TbtNavigationCommand.StartNavigation
        0x02.toByte() -> TbtNavigationCommand.StopNavigation
        0x04.toByte() -> TbtNavigationCommand.SkipWaypoint
        0x10.toByte() -> TbtNavigationCommand.VolumeUp
        0x20.toByte() -> TbtNavigationCommand.VolumeDown
        0x40.toByte() -> TbtNavigationCommand.Mute
        0x80.toByte() -> TbtNavigationCommand.Unmute
        else -> null
    }
}
