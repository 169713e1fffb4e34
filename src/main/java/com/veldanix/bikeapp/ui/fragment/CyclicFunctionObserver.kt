/*
 * Adapts a function taking a nullable value to an Observer, so every onChanged value goes straight
 * to that function.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CyclicFunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T?): Unit = function(value)

    /**
     * Equality and hash come from the wrapped function, so two wrappers of one function are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
