/*
 * Gson-mapped minimum, maximum and default sample rates, read from the sample_rate_* JSON fields.
 */
package com.veldanix.mobsdk.contractjson

import com.google.gson.annotations.SerializedName

data class SampleRates(
        @SerializedName("sample_rate_min")
        val min: Int,
        @SerializedName("sample_rate_max")
        val max: Int,
        @SerializedName("sample_rate_default")
        val default: Int)
