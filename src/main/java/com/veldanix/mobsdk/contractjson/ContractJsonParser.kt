/*
 * Parses the text with org.json first, which throws unless it is a JSON object, then has Gson map
 * the re-serialized text onto ContractJson.
 */
package com.veldanix.mobsdk.contractjson

import com.google.gson.Gson
import org.json.JSONObject

object ContractJsonParser {
    fun parse(contractMasterJson: String): ContractJson {
        val json = JSONObject(contractMasterJson)
        return Gson().fromJson(json.toString(), ContractJson::class.java)
    }
}
