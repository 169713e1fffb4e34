/*
 * Wraps the urlString field of a response as a raw JSON primitive, and toString shows it inside
 * the class name.
 */
package com.zenribex.litpromx.modules.lpmain.response

import com.google.gson.JsonPrimitive
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PreAuthUrlResponse(@Expose @SerializedName("urlString") var response: JsonPrimitive) {
    override fun toString(): String {
        return "PreAuthUrlResponse(response='$response')"
    }
}
