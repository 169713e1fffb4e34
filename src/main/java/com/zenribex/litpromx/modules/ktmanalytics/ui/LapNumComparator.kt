/*
 * Values are compared as ints, so lapNum 2 sorts before lapNum 10.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive

// Orders lap JSON objects by their "lapNum" value
internal class LapNumComparator: Comparator<JsonObject> {
    override fun compare(a: JsonObject, b: JsonObject): Int {
        // A missing lapNum key throws NullPointerException, and a value that is not an integer
        // throws during parsing.
        return compareValues(a["lapNum"]!!.jsonPrimitive.int, b["lapNum"]!!.jsonPrimitive.int)
    }
}
