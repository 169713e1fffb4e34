/*
 * Koin definition that yields a new PageChangeObserver on each invoke, needing nothing from the
 * scope or the supplied parameters.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.ui.PageChangeObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PageChangeObserverFactoryDefinition : Function2<Scope, ParametersHolder, PageChangeObserver> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PageChangeObserver {
        return PageChangeObserver()
    }

    companion object {
        /**
         * Shared stateless instance of this definition.
         */
        val instance : PageChangeObserverFactoryDefinition = PageChangeObserverFactoryDefinition()
    }
}
