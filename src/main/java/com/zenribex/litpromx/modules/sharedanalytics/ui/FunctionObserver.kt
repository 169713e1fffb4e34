package com.zenribex.litpromx.modules.sharedanalytics.ui

import androidx.lifecycle.Observer

/**
 * Equality and hash follow the wrapped function, so two wrappers of one function compare equal.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
