/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, forwarding each change to it, and
 * defines equality by the wrapped function.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter : Observer<Any?>, FunctionAdapter {

	private val function: (value: Any?) -> Unit

	constructor (function: (value: Any?) -> Unit) {
		this.function = function
	}

	override fun onChanged(value: Any?) {
		// Null values are passed through unchanged.
		function(value)
	}

	override fun getFunctionDelegate(): Function<*> {
		return function
	}

	override fun hashCode(): Int {
		// Hashing the delegate keeps hashCode consistent with equals, which compares delegates.
		return getFunctionDelegate().hashCode()
	}

	// Two adapters are equal when they wrap the same function
	override fun equals(other: Any?): Boolean {
		// Only another object that is both an Observer and a FunctionAdapter can match; any other
		// object is unequal.
		return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
	}
}
