/*
 * Supplies a LengthConverter under that type, with no dependencies resolved from Koin.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.util.units.impl.LengthConverter
import org.koin.core.definition.Definition

val UnitsFormatterDefinition: Definition<LengthConverter> = {
    LengthConverter()
}
