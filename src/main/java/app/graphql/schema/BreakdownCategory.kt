/*
 * Maps each breakdown category in the GraphQL schema to its exact wire string, plus UNKNOWN__ as a
 * fallback for values this client lacks.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

enum class BreakdownCategory(val rawValue: String) {
    Other("Other"),
    Accident("Accident"),
    Tire("Tire"),
    Electrical("Electrical"),
    LocksOrAlarms("LocksOrAlarms"),
    Fuel("Fuel"),
    Engine("Engine"),
    Transmission("Transmission"),
    Ignition("Ignition"),
    SteeringSuspensionOrBrakes("SteeringSuspensionOrBrakes"),
    BodyHeatingOrVentilation("BodyHeatingOrVentilation"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Built from knownValues, so UNKNOWN__ is never declared as a schema value.
         */
        val type: EnumType = EnumType("BreakdownCategory", knownValues().map { it.rawValue })

        fun knownValues(): Array<BreakdownCategory> = values().filter { it != UNKNOWN__ }.toTypedArray()

        /**
         * An unmatched string maps to UNKNOWN__ instead of throwing.
         */
        fun fromRawValue(rawValue: String): BreakdownCategory = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
