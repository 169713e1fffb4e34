/*
 * Loads the contract once from the bundled CUKT_bCCU.json asset and keeps the parsed result in
 * contractJson. It also maps contract data type names to byte lengths.
 */
package com.veldanix.mobsdk.contractjson

import android.content.Context
import java.io.IOException

object ContractJsonManager {

    const val DEFAULT_VALUE_LENGTH = 2
    const val INT8_LENGTH = 1
    const val INT16_LENGTH = 2
    const val INT32_LENGTH = 4
    const val INT64_LENGTH = 8
    var contractJson: ContractJson? = null
    private var isSetup = false

    fun setup(context: Context) {
        // Only a successful read sets isSetup, so after an IOException contractJson stays null and
        // a later call tries again.
        if (isSetup) return

        val json: String
        try {
            val stream = context.assets.open("CUKT_bCCU.json")

            json = stream.bufferedReader().use {
                it.readText()
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
            return
        }

        contractJson = ContractJsonParser.parse(json)
        isSetup = true
    }

    fun getLengthForDataType(dataType: String): Int {
        // Signed and unsigned types share one length, T_FLOAT maps to 4 and T_DOUBLE to 8. Any
        // name not listed here, such as T_BOOL, falls back to DEFAULT_VALUE_LENGTH of 2.
        return when (dataType) {
            "T_INT8" -> INT8_LENGTH
            "T_INT16" -> INT16_LENGTH
            "T_INT32" -> INT32_LENGTH
            "T_INT64" -> INT64_LENGTH
            "T_UINT8" -> INT8_LENGTH
            "T_UINT16" -> INT16_LENGTH
            "T_UINT32" -> INT32_LENGTH
            "T_UINT64" -> INT64_LENGTH
            "T_FLOAT" -> INT32_LENGTH
            "T_DOUBLE" -> INT64_LENGTH
            "T_CHAR" -> INT8_LENGTH
            else -> DEFAULT_VALUE_LENGTH
        }
    }
}
