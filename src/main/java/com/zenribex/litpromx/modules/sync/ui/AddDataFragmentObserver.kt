/*
 * Adapts a plain (T) -> Unit function to an Observer by forwarding each value. Equality and hash
 * code follow the wrapped function.
 */
package com.zenribex.litpromx.modules.sync.ui

import androidx.lifecycle.Observer

private class AddDataFragmentObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?) = other is AddDataFragmentObserver<*> && function == other.function

    override fun hashCode() = function.hashCode()
}
