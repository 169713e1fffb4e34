/*
 * Holds one sync log record as an immutable value: a numeric start timestamp plus eight fields
 * kept as text rather than parsed numbers or dates.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class SyncLogData(
    val startTimestamp: Long,
    val titleText: String,
    val startDate: String,
    val startTod: String,
    val countEntry: String,
    val sig: String,
    val startBlock: String,
    val countBlock: String,
    val interval: String
)
