/*
 * Supplies a WeightConverter built with no arguments or container lookups.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.util.units.impl.WeightConverter
import org.koin.core.definition.Definition

val UnitsConverterDefinition: Definition<WeightConverter> = {
    WeightConverter()
}
