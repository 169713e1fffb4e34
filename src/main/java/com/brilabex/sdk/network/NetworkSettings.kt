package com.brilabex.sdk.network

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.parcelize.Parcelize

/**
 *  Class NetworkSettings for a representation of allowed Network settings
 *  @property allowMetered self explanatory
 *  @property allowRoaming self explanatory
 */
@Parcelize
data class NetworkSettings(
    var allowMetered: Boolean = true,
    var allowRoaming: Boolean = true
): Parcelable {
    companion object {
        /**
         * Throws JsonSyntaxException on malformed JSON and returns null for empty input. Missing
         * fields keep their default of true.
         */
        @Throws(JsonSyntaxException::class)
        internal fun fromJson(string: String) : NetworkSettings? {
            return Gson().fromJson(string, NetworkSettings::class.java)
        }
    }

    internal fun toJson() : String = Gson().toJson(this)
}
