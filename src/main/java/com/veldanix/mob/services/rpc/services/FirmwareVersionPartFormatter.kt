package com.veldanix.mob.services.rpc.services

/**
 * Turns each firmware version element into text when the elements are joined.
 */
internal object FirmwareVersionPartFormatter : (Any?) -> CharSequence {

    override fun invoke(it: Any?): CharSequence {
        // A null element becomes the text "null".
        return it.toString()
    }
}
