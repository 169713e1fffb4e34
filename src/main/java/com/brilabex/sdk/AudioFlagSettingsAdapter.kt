/*
 * Moshi adapter that stores AudioFlagSettings as one integer: toJson ORs the flag values together,
 * and fromJson passes the integer to fromValue.
 */
package com.brilabex.sdk

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.brilabex.sdk.Audio.SoundSettings

object AudioFlagSettingsAdapter {
    /**
     * An empty flag set gives 0, and flags with values 1 and 4 give 5.
     */
    @ToJson
    fun toJson(audioFlagSettings: SoundSettings.AudioFlagSettings) =
        audioFlagSettings.flags.fold(0) { acc, flag -> acc or flag.value }

    @FromJson
    fun fromJson(audioFlagSettings: Int) = SoundSettings.AudioFlagSettings.fromValue(audioFlagSettings)
}
