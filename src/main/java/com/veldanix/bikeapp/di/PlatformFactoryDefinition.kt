/*
 * Produces a BrandNameSource by creating a DefaultBrandNameSource with no dependencies, so callers
 * see only the interface type.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.platform.BrandNameSource
import com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PlatformFactoryDefinition: Scope.(params: ParametersHolder) -> BrandNameSource =
    {
        DefaultBrandNameSource()
    }
