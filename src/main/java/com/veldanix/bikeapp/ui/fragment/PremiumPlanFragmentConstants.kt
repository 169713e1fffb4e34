/*
 * Declares the premium plan screen's log tag and an Observer that wraps a function and passes each
 * change on to it.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private const val logTag = "[PremiumPlanFragment]"

private class ObserverFunctionAdapter(private val function: (value: Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality and hashCode follow the wrapped function, so a new adapter built around the same
     * lambda matches an earlier one when observers are compared.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int =
        functionDelegate.hashCode()

    override fun onChanged(value: Any?) =
        function(value)
}
