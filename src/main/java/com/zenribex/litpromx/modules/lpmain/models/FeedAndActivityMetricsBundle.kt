/*
 * Groups a feed page, its pagination key, a done-loading flag and a keyed athlete metrics map.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class FeedAndActivityMetricsBundle(
    var feedList: MutableList<Feed>?,
    var paginationKey: String?,
    var isDoneLoading: Boolean?,
    var athleteActivityMap: MutableMap<String, AthleteActivityMetrics>?
)
