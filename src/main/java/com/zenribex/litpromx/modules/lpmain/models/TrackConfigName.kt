package com.zenribex.litpromx.modules.lpmain.models

import android.text.SpannableStringBuilder
import com.zenribex.litpromx.modules.lpmain.util.LPFrameworkUtils

/** A track configuration name suggestion: park, track, version and when it was last used. */
data class TrackConfigName(
    val parkName: String?,
    val trackName: String,
    val version: Int,
    val lastUsedTime: Long
) {
    /** Park name in bold, then the track name and " V<version>" for positive versions. */
    fun getFancyTrackName(): SpannableStringBuilder = LPFrameworkUtils.getFancyTrackName(this)
}
