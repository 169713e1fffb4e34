/*
 * A mutable float 2D point that defaults to the origin and is parcelled via Parcelize.
 */
package com.brilabex.sdk.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Point2F(var x: Float = 0F, var y: Float = 0F) : Parcelable
