/*
 * Maps UnitSystem to 0 (METRIC) or 1 (IMPERIAL) and back; any other code throws
 * IllegalArgumentException.
 */
package com.veldanix.bikeapp.platform.persistence.impl

import com.veldanix.bikeapp.model.impl.UnitSystem

object UnitSystemMapper {

    fun unitSystemToInt(unitSystem: UnitSystem): Int = when (unitSystem) {
        UnitSystem.METRIC -> 0
        UnitSystem.IMPERIAL -> 1
    }

    fun intToUnitSystem(value: Int): UnitSystem = when (value) {
        0 -> UnitSystem.METRIC
        1 -> UnitSystem.IMPERIAL
        else -> throw IllegalArgumentException("UnitSystem not defined")
    }
}
