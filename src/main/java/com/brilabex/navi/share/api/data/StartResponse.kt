/*
 * Gson reads the JSON key hash into this single field.
 */
package com.brilabex.navi.share.api.data

import com.google.gson.annotations.SerializedName

data class StartResponse(@SerializedName("hash") val hash: String)
