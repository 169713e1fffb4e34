/*
 * Wraps a Koin lookup of BrilabexLogger in a zero-argument function, so the dependency can be
 * resolved lazily from a component.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.ComponentCallbacks
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves BrilabexLogger through Koin on each invoke; nothing here caches it.
 */
class KoinBrilabexLoggerResolver : Function0<BrilabexLogger> {

	private val callbacks: ComponentCallbacks
	private val qualifier: Qualifier?
	private val function: ParametersDefinition?

	constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, function: ParametersDefinition?) {
		this.callbacks = callbacks
		this.qualifier = qualifier
		this.function = function
	}

	override fun invoke(): BrilabexLogger {
		// The lookup uses whichever Koin scope getKoinScope yields for the callbacks, along with
		// the stored qualifier and parameters; Koin throws if no matching definition exists.
		return callbacks.getKoinScope().get(BrilabexLogger::class, qualifier, function)

	}
}
