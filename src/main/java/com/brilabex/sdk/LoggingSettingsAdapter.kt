/*
 * Makes LoggingSettings appear in JSON as a bare array of logging items, not as a wrapping object.
 */
package com.brilabex.sdk

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object LoggingSettingsAdapter {

    @FromJson
    fun fromJson(loggingItems: List<LoggingSettings.LoggingItem>) = LoggingSettings(loggingItems)

    @ToJson
    fun toJson(logging: LoggingSettings) = logging.loggingItems
}
