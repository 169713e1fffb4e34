package com.brilabex.sdk.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An immutable range of String values
 *
 * @property from the lower bound of range, inclusive
 * @property size the size of range
 */
@Parcelize
data class StringRange(val from: Int, val size: Int) : Parcelable
