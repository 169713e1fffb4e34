package com.brilabex.sdk.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Float rectangle (e.g. the padding of a placement): left, top, right and bottom.
 */
@Parcelize
data class Rect(var left: Float = 0F, var top: Float = 0F, var right: Float = 0F, var bottom: Float = 0F) : Parcelable
