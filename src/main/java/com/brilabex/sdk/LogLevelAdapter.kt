/*
 * Lets Moshi read and write log levels as plain JSON strings, writing each level's value and
 * reading through the fromValue lookup.
 */
package com.brilabex.sdk

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object LogLevelAdapter {

    @FromJson
    fun fromJson(logLevel: String): LoggingSettings.LoggingItem.AppenderItem.LogLevel? = LoggingSettings.LoggingItem.AppenderItem.LogLevel.fromValue(logLevel)

    @ToJson
    fun toJson(logLevel: LoggingSettings.LoggingItem.AppenderItem.LogLevel) : String = logLevel.value
}
