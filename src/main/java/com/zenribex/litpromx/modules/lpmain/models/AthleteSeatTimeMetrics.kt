/*
 * Holds an athlete's seat-time figures: a highest value, a total, two per-week lists and their
 * week labels. Equality is checked field by field.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class AthleteSeatTimeMetrics(var mostSeatTime: Float,
                                  var totalSeatTime: Float,
                                  var filteredWeekSeatTime: List<Float>,
                                  var unfilteredWeekSeatTime: List<Float>,
                                  var weekDateString: List<String>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (AthleteSeatTimeMetrics::class.java != other?.javaClass) return false
        val metrics = other as AthleteSeatTimeMetrics
        // For Float, != is an IEEE comparison, so a NaN value makes two separate copies unequal,
        // while 0.0f and -0.0f match.
        if (mostSeatTime != metrics.mostSeatTime) return false
        if (totalSeatTime != metrics.totalSeatTime) return false
        if (filteredWeekSeatTime != metrics.filteredWeekSeatTime) return false
        if (unfilteredWeekSeatTime != metrics.unfilteredWeekSeatTime) return false
        if (weekDateString != metrics.weekDateString) return false
        return true
    }
}
