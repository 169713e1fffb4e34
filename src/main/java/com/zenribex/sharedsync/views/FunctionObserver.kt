package com.zenribex.sharedsync.views

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapper that compares equal to any other adapter around the same function
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Matching on the wrapped function lets removeObserver find an observer added through another
     * wrapper instance.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter &&
                this.getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the function so hashCode stays consistent with equals.
     */
    override fun hashCode() = this.getFunctionDelegate().hashCode()
}
