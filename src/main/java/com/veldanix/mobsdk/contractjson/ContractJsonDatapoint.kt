/*
 * Gson shape of one contract datapoint; the JSON key sample_rates fills sampleRates and the other
 * keys match the property names.
 */
package com.veldanix.mobsdk.contractjson

import com.google.gson.annotations.SerializedName

data class ContractJsonDatapoint(
    val id: Short,
    val name: String,
    val description: String,
    val unit: String,
    val type: String,
    val appType: String,
    val size: Int,
    val attributes: List<Attributes>,
    @SerializedName("sample_rates")
    val sampleRates: SampleRates,
    val availability: List<String>
)
