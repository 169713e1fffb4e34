/*
 * Looks up ManualService through Koin when invoked, so the scope of the stored callbacks is
 * consulted only at that moment rather than at construction.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.ComponentCallbacks
import com.veldanix.bikeapp.util.manuals.ManualService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinManualServiceResolver : Function0<ManualService> {

	private val callbacks: ComponentCallbacks
	private val qualifier: Qualifier?
	private val function: ParametersDefinition?

	constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, function: ParametersDefinition?) {
		this.callbacks = callbacks
		this.qualifier = qualifier
		this.function = function
	}

	override fun invoke(): ManualService {
		// A null qualifier and null parameters select the unqualified definition and inject no
		// arguments.
		return callbacks.getKoinScope().get<ManualService>(ManualService::class, qualifier, function)

	}
}
