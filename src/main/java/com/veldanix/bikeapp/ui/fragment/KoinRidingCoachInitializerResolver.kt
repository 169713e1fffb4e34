/*
 * Resolves RidingCoachInitializer through Koin on each invoke, reading the Koin scope from the
 * stored callbacks and passing on the qualifier and parameters given at construction.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.ComponentCallbacks
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachInitializer
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinRidingCoachInitializerResolver : Function0<RidingCoachInitializer> {
	private val callbacks: ComponentCallbacks
	private val qualifier: Qualifier?
	private val function: ParametersDefinition?

	constructor (callbacks: ComponentCallbacks, qualifier: Qualifier?, function: ParametersDefinition?) {
		this.callbacks = callbacks
		this.qualifier = qualifier
		this.function = function
	}

	override fun invoke(): RidingCoachInitializer {
		// Failures surface here rather than at construction, because Koin throws when no
		// definition fits.
		return callbacks.getKoinScope().get<RidingCoachInitializer>(RidingCoachInitializer::class, qualifier, function)
	}
}
