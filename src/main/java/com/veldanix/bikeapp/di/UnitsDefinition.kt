/*
 * Produces UnitSettings by creating a UnitPreferences whose four constructor arguments are all
 * resolved through get().
 */
package com.veldanix.bikeapp.di

import app.maps.UnitSettings
import com.veldanix.bikeapp.util.units.impl.UnitPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UnitsDefinition: Scope.(params: ParametersHolder) -> UnitSettings =
    {
        UnitPreferences(get(), get(), get(), get())
    }
