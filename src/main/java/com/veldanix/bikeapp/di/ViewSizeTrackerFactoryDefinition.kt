/*
 * Koin definition returning a new ViewSizeTracker per invoke, with no dependencies taken from the
 * scope or the parameters.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.util.ViewSizeTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ViewSizeTrackerFactoryDefinition : Function2<Scope, ParametersHolder, ViewSizeTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewSizeTracker {
        return ViewSizeTracker()
    }

    companion object {
        /**
         * Single shared, stateless definition instance.
         */
        val instance : ViewSizeTrackerFactoryDefinition = ViewSizeTrackerFactoryDefinition()
    }
}
