/*
 * Adapts a one-argument lambda into a LiveData Observer whose equality and hash come from the
 * wrapped lambda, so separate adapters around one function compare equal.
 */
package com.veldanix.bikeapp.services.ridingcoach

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData [Observer].
 */
private class FunctionObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to another Observer that is also a FunctionAdapter with an equal delegate,
     * matching hashCode below.
     */
    override fun equals(other: Any?) =
        (other is Observer<*>) &&
                ((other is FunctionAdapter && functionDelegate == other.functionDelegate))

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
