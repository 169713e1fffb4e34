/*
 * Koin definition that builds an AdapterUpdateObserver with no dependencies; it ignores both the
 * scope and any passed parameters, so each invoke yields a fresh observer.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.ui.AdapterUpdateObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AdapterUpdateObserverFactoryDefinition : Function2<Scope, ParametersHolder, AdapterUpdateObserver> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AdapterUpdateObserver {
        return AdapterUpdateObserver()
    }

    companion object {
        /**
         * Stateless, so one shared instance can serve every resolution.
         */
        val instance : AdapterUpdateObserverFactoryDefinition = AdapterUpdateObserverFactoryDefinition()
    }
}
