/*
 * Immutable position-sample record; heading defaults to zero when not supplied.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class SyncLogBulkData (
    val lat: Float,
    val long: Float,
    val spd: Long,
    val alt: Float,
    val tod: Int,
    val date: String,
    val utc: String,
    val heading: Int = 0
)
