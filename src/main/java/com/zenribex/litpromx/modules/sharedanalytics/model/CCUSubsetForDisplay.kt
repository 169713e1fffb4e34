/*
 * Holds a set of metrics shaped for display: two integer histograms, average and minimum mode
 * values, and shift points. The companion builds an instance from a JSON string by reading the raw
 * JsonObject field by field, and separately formats a seconds value as a styled string. The two
 * companion paths share no state and can be called in any order.
 */
package com.zenribex.litpromx.modules.sharedanalytics.model

import android.content.Context
import android.text.SpannableString
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.util.Rounding
import com.zenribex.litpromx.modules.lpmain.util.getWithSmallerFontUnits
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * These defaults apply only when the generated serializer decodes a payload that lacks a field;
 * deserialize below passes every argument itself.
 */
@Serializable
data class CCUSubsetForDisplay(
    val neHisto: List<Int> = listOf(),
    val gearHisto: List<Int> = listOf(),
    val avgTRCMODE: Float = -1f,
    val minTRCMODE: Float = 3f,
    val avgQSON: Float = -1f,
    val avgMAPSWMODE: Float = -1f,
    val shiftPoints: List<Int> = listOf()
) {
    companion object {
        fun deserialize(json: String, jsonInstance: Json): CCUSubsetForDisplay {
            val deserialized = jsonInstance.parseToJsonElement(json).jsonObject

            // gearHisto may be missing; fall back to an empty list
            val gearHistoToDeserialize = deserialized["gearHisto"]
            // Only an absent key yields the empty list; a present value must be a JSON array of
            // integers, or the accessor extensions throw.
            val gearHisto = if (gearHistoToDeserialize?.jsonArray == null) listOf()
            else gearHistoToDeserialize.jsonArray.map { it.jsonPrimitive.int }

            // Every other field is required: a missing key fails its !! with a
            // NullPointerException.
            return CCUSubsetForDisplay(
                deserialized["neHisto"]!!.jsonArray.map { it.jsonPrimitive.int },
                gearHisto,
                deserialized["avgTRCMODE"]!!.jsonPrimitive.float,
                deserialized["minTRCMODE"]!!.jsonPrimitive.float,
                deserialized["avgQSON"]!!.jsonPrimitive.float,
                deserialized["avgMAPSWMODE"]!!.jsonPrimitive.float,
                deserialized["shiftPoints"]!!.jsonArray.map { it.jsonPrimitive.int }
            )
        }

        /**
         * Inactive states are rounded to two decimals and active ones to one before the number is
         * inserted into the seconds_spec string resource.
         */
        private fun secondsDisplayNoShrink(context: Context, number: Float, showInactiveState: Boolean = false): String {
            return context.getString(R.string.seconds_spec, if(showInactiveState) Rounding.roundToTwoDecimalReturnString(number, true) else Rounding.roundToOneDecimalReturnString(number, true))
        }

        fun secondsDisplay(context: Context, number: Float, showInactiveState: Boolean = false): SpannableString {
            return secondsDisplayNoShrink(context, number, showInactiveState).getWithSmallerFontUnits()
        }
    }
}
