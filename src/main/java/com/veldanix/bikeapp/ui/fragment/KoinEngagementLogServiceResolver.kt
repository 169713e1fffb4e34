/*
 * Resolves RidingCoachEngagementLogService from Koin each time it is invoked, so the component's
 * Koin scope is only consulted when a caller first needs the service.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.ComponentCallbacks
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinEngagementLogServiceResolver : Function0<RidingCoachEngagementLogService> {

	private val callbacks: ComponentCallbacks
	private val qualifier: Qualifier?
	private val function: ParametersDefinition?

	constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, function: ParametersDefinition?) {
		this.callbacks = callbacks
		this.qualifier = qualifier
		this.function = function
	}

	override fun invoke(): RidingCoachEngagementLogService {
		// The qualifier selects which definition of the type is used, and the parameters are
		// handed to that definition; an unmatched lookup throws.
		return callbacks.getKoinScope().get<RidingCoachEngagementLogService>(RidingCoachEngagementLogService::class, qualifier, function)
	}
}
