/*
 * Converts a length Measure between inches and millimetres. convert returns a new Measure with the
 * amount unchanged when the units already match, and otherwise scales by 25.4 through
 * convertLength.
 */
package com.veldanix.bikeapp.util.units.impl

import app.maps.Measure
import app.maps.UnitCollector

class LengthConverter : UnitCollector<LengthUnit> {


    private fun convertLength(value: Double, unit: LengthUnit): Double {
        // La valeur est dans l'autre unité. Convertir dans l'unité demandée.
        return when (unit) {
            // For example, 254 mm becomes 10 inches.
            LengthUnit.INCH -> value / 25.4
            LengthUnit.MILLIMETER -> value * 25.4
        }
    }

    override fun convert(measure: Measure<LengthUnit>, newUnit: LengthUnit): Measure<LengthUnit> {
        if (measure.measureUnit == newUnit)
            return Measure(measure.amount, measure.measureUnit)
        return Measure(convertLength(measure.amount, newUnit), newUnit)
    }


}
