/*
 * Converts a weight Measure between kilograms and pounds, using 0.45359237 kg per pound. When the
 * units already match, it returns a new Measure with the amount unchanged.
 */
package com.veldanix.bikeapp.util.units.impl

import app.maps.Measure
import app.maps.UnitCollector

class WeightConverter : UnitCollector<WeightUnit> {
    private fun convertWeight(value: Double, unit: WeightUnit): Double = when (unit) {
        // For example, 10 lb becomes 4.5359237 kg.
        WeightUnit.KILOGRAM -> value * 0.45359237
        WeightUnit.POUND -> value / 0.45359237
    }

    override fun convert(measure: Measure<WeightUnit>, newUnit: WeightUnit): Measure<WeightUnit> {
        if (measure.measureUnit == newUnit)
            return Measure(measure.amount, measure.measureUnit)
        return Measure(convertWeight(measure.amount, newUnit), newUnit)
    }
}
