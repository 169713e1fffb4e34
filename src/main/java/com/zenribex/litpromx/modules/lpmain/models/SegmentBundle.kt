/*
 * Holds per-lap segment JSON objects in a map keyed by strings of the form "seg:N lap:M", along
 * with a list of keys for the fastest segments. The companion builds keys in that format and reads
 * each segment's "duration" field to decide whether the segment is valid.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.jsonPrimitive

data class SegmentBundle(
    val sessionSegmentsByLap: Map<String, JsonObject>,
    val fastestSegKeys: List<String>
) {
    companion object {
        /**
         * Returns segCount + 1 keys numbered from 0 to segCount. For example, segCount 2 and
         * lapNum 3 give "seg:0 lap:3", "seg:1 lap:3" and "seg:2 lap:3".
         */
        fun getLapSegKeys(lapNum: Int, segCount: Int): List<String> {
            val output = mutableListOf<String>()
            var currSegNum = 0
            repeat(segCount) {
                output.add("seg:$currSegNum lap:$lapNum")
                currSegNum += 1
            }
            // Adds a final key after the loop, so a segCount of zero still yields one key, "seg:0
            // lap:N".
            output.add("seg:$currSegNum lap:$lapNum")
            return output
        }

        fun getSegKeysBySegmentNum(
            segmentNum: Int,
            laps: List<Lap>
        ): List<String> {
            val keys = mutableListOf<String>()
            // Builds one key per lap in list order, so laps that share a lapNum produce duplicate
            // keys.
            laps.forEach { seg ->
                val lapNum = seg.lapNum
                keys.add("seg:$segmentNum lap:$lapNum")
            }
            return keys
        }

        fun getSegDuration(lapSeg: JsonObject): Float {
            // A missing "duration" key, or a value that cannot be read as a float, gives 0.
            return lapSeg["duration"]?.jsonPrimitive?.floatOrNull ?: 0.0f
        }

        fun lapSegIsValid(lapSeg: JsonObject?): Boolean {
            if (lapSeg == null) return false

            val dur = getSegDuration(lapSeg)
            // A segment is valid only when its duration is nonzero and no greater than
            // 1_200_000_000.
            if (dur == 0.0f || dur > 1_200_000_000) return false

            return true
        }
    }
}
