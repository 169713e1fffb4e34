/*
 * Pairs a mutable liked flag with a fixed hotlapKey string.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class NotificationLikeInfo(
    var isLiked: Boolean,
    val hotlapKey: String
)
