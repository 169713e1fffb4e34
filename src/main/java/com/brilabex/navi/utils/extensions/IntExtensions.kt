package com.brilabex.navi.utils.extensions

import android.content.res.Resources

/**
 * This is float division, so a divisor of 0 gives Infinity or NaN, not an exception.
 */
infix fun Int.fdiv(divisor: Int): Float = this.toFloat() / divisor.toFloat()

/** Pixels as dp; the conversion truncates: 5 px at density 2 gives 2 dp. */
val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()
