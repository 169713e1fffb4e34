/*
 * Like count and asker's like flag for a hot lap, carried inside HotLapInfo.
 */
package com.zenribex.litpromx.modules.lpmain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotLapLikeInfo(
    val numLikes: Int,
    val likedByAsker: Boolean,
    val hotLapKey: String
) : Parcelable
