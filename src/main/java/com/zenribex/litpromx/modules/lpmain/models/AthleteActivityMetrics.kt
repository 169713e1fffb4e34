/*
 * Mutable per-athlete status flags, last session start and twelve-week seat time.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class AthleteActivityMetrics(
    var hasProStatusRing: Boolean,
    var hasProStatusThumb: Boolean,
    var lastSessionStart: Long,
    var twelveWeekSeatTime: Int)
