/*
 * Defers fetching GarageSyncAction from Koin until invoke, using the callbacks' Koin scope plus
 * the qualifier and parameters held from construction.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.ComponentCallbacks
import com.veldanix.bikeapp.actions.GarageSyncAction
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinGarageSyncActionResolver : Function0<GarageSyncAction> {

	private val callbacks: ComponentCallbacks
	private val qualifier: Qualifier?
	private val function: ParametersDefinition?

	constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, function: ParametersDefinition?) {
		this.callbacks = callbacks
		this.qualifier = qualifier
		this.function = function
	}

	override fun invoke(): GarageSyncAction {
		// Each call repeats the lookup, and Koin throws if no definition matches the type and
		// qualifier.
		return callbacks.getKoinScope().get(GarageSyncAction::class, qualifier, function)
	}
}
