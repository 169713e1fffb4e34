package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.ui.AdapterUpdateObserver
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AdapterUpdateObserverFactoryDefinition : Lambda<AdapterUpdateObserver>(2), Function2<Scope, ParametersHolder, AdapterUpdateObserver> {
    /**
     * Needs nothing from the scope. Every call yields a fresh observer, and supplied parameters
     * are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AdapterUpdateObserver {
        return AdapterUpdateObserver()
    }

    companion object {
        val instance : AdapterUpdateObserverFactoryDefinition = AdapterUpdateObserverFactoryDefinition()
    }
}
