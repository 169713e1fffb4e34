/*
 * Wraps a lambda as an Observer of any value and forwards each change to it. Equality and hash
 * code follow the wrapped function, so two adapters around one lambda count as the same observer.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(value: Any?) { function.invoke(value) }
}
