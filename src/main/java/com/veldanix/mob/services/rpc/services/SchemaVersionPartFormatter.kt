package com.veldanix.mob.services.rpc.services

/**
 * Turns each schema version element into text when the elements are joined.
 */
internal object SchemaVersionPartFormatter : (Any?) -> CharSequence {

    override fun invoke(it: Any?): CharSequence {
        // A null element becomes the text "null".
        return it.toString()
    }
}
