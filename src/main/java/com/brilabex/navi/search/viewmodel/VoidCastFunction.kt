package com.brilabex.navi.search.viewmodel

import androidx.arch.core.util.Function

/**
 * Cast function from [Any] to [Void]
 */
class VoidCastFunction : Function<Any?, Void?> {
    /**
     * This function only casts the value to Void
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Void? {
        // Null passes through; a non-null argument fails the cast with ClassCastException.
        return input as Void?
    }
}
