/*
 * Gson target for the whole contract document; the JSON key opcodes fills opCodes and the other
 * keys match the property names.
 */
package com.veldanix.mobsdk.contractjson

import com.google.gson.annotations.SerializedName
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.OpCode

data class ContractJson(
    val version: String,
    val firmware: String,
    val description: String,
    val subjects: List<ContractJsonSubject>,
    @SerializedName("opcodes")
    val opCodes: List<OpCode>
)
