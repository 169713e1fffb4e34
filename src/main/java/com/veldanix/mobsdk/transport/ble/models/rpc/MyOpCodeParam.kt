/*
 * Describes one operation parameter. Gson fills it from JSON objects whose keys name, type, length
 * and description map onto the p-prefixed fields, and the getters return those fields unchanged.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc

import com.google.gson.annotations.SerializedName
import com.veldanix.mobsdk.transport.ble.models.rpc.core.models.Param

class MyOpCodeParam(
    @SerializedName("name") val pName: String,
    @SerializedName("type") val pType: String,
    @SerializedName("length") val pLength: Int,
    @SerializedName("description") val pDescription: String
) : Param {
    override fun getDescription(): String {
        return pDescription
    }

    override fun getLength(): Int {
        return pLength
    }

    override fun getName(): String {
        return pName
    }

    override fun getType(): String {
        return pType
    }
}
