/*
 * Decodes a remote-control characteristic into an RcmState and compares two button maps to time
 * button releases. Byte 16 gives the active flag. The low four bits of byte 17 give the button
 * states, one bit per button, as listed in buttonToBitIndex.
 */
package com.veldanix.mobsdk.bccu.rcm

import java.util.Date

object RcmUtils {
    private val buttonToBitIndex = mapOf(
        HandlebarButton.Set to 0,
        HandlebarButton.Back to 1,
        HandlebarButton.Down to 2,
        HandlebarButton.Up to 3
    )

    private fun parseHandlebarButtonStates(value: Int) = buttonToBitIndex
        .map { (button, bit) -> button to isBitEnabled(value, bit) }
        .toMap()

    /**
     * Needs at least 18 bytes, or indexing throws. Any value other than 0xFF in byte 16 means
     * inactive. For example, byte 17 = 0x05 marks Set and Down as pressed and Back and Up as
     * released. A negative byte sign-extends in toInt but keeps its low four bits.
     */
    fun parseRcmRemoteControlValue(characteristicValue: ByteArray) = RcmState(
        rcmActive = characteristicValue[16] == 0xFF.toByte(),
        handlebarButtonStates = parseHandlebarButtonStates(characteristicValue[17].toInt())
    )

    /**
     * Keeps buttons that were true before and false now, each mapped to the elapsed milliseconds.
     * Throws if newState lacks a key of previousState.
     */
    fun upEvents(
        previousState: Map<HandlebarButton, Boolean>,
        newState: Map<HandlebarButton, Boolean>,
        previousStateTime: Date,
        newStateTime: Date
    ) = previousState
        .filter { (button, before) -> before && !newState.getValue(button) }
        .map { (button, _) ->
            button to (newStateTime.time - previousStateTime.time)
        }
        .toMap()

    private fun isBitEnabled(value: Int, bitIndex: Int): Boolean {
        val mask = 1 shl bitIndex
        return value and mask == mask
    }
}
