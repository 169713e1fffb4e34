/*
 * Pairs a non-null alias with a profile picture URL string.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class KTMLeaderboardInfo(
    val alias: String,
    val profilePicURL: String
)
