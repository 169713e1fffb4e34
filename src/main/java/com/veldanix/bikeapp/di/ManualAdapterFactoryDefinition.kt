/*
 * Koin definition that returns a PluginsAdapter wired with the AppLogger, FeatureToggles and
 * ManualService from the resolving scope; parameters are ignored.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.ui.adapter.PluginsAdapter
import com.veldanix.bikeapp.util.manuals.ManualService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ManualAdapterFactoryDefinition : Function2<Scope, ParametersHolder, PluginsAdapter> {
    /**
     * The expression body builds a new adapter on each invoke; the three lookups use default
     * bindings and must stay in constructor order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PluginsAdapter =
      PluginsAdapter(scope.get(AppLogger::class, null, null), scope.get(FeatureToggles::class, null, null), scope.get(ManualService::class, null, null))

    companion object {
        val instance : ManualAdapterFactoryDefinition = ManualAdapterFactoryDefinition()
    }
}
