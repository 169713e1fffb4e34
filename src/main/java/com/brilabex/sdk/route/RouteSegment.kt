/*
 * Describes a route segment as an integer start position and length that can be sent through an
 * Android Parcel.
 */
package com.brilabex.sdk.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from both constructor properties.
 */
@Parcelize
data class RouteSegment(val startPosition: Int, val length: Int) : Parcelable
