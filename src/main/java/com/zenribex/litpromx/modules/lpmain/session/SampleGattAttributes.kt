package com.zenribex.litpromx.modules.lpmain.session

import java.util.HashMap

/**
 * This class includes a small subset of GATT attributes.
 */
object SampleGattAttributes {
    private val attributes = HashMap<String, String>()
    var HEART_RATE_MEASUREMENT = "00002a37-0000-1000-8000-00805f9b34fb"
    var CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb"

    init {
        attributes["180D"] = "Heart Rate Service"
        attributes["180F"] = "Battery Service"
        attributes[HEART_RATE_MEASUREMENT] = "Heart Rate Measurement"
        attributes["2A19"] = "Battery Level"
    }

    // Returns the known name for the given UUID, or defaultName if it is unknown
    fun lookup(uuid: String?, defaultName: String): String {
        // Keys match by exact string, so case and short versus full UUID form must agree; a null
        // uuid simply misses and yields defaultName.
        val name = attributes[uuid]
        return name ?: defaultName
    }
}
