/*
 * Standalone Android extension and helper functions covering unit conversion, a click fade,
 * ordinal and span text formatting, lenient number parsing from strings and JSON, line geometry,
 * tap detection, text watching, tab typefaces, Activity lookup and color alpha. The two private
 * thresholds at the end are read only by isAClick. The ordinal helpers read strings through
 * LPSessionManager.appContext, so that context must be set before they are called.
 */
package com.zenribex.litpromx.modules.lpmain.util

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcel
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonElement
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import timber.log.Timber

fun Context.dpToPixels(dp: Float): Float {
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, this.resources.displayMetrics)
}

/**
 * Divides by densityDpi over the default density, e.g. 480 dpi gives a ratio of 3, so 300 px
 * becomes 100 dp.
 */
fun Context.pixelsToDp(px: Double): Double = px / (this.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())

/**
 * The view always ends fully opaque, whatever alpha it had before, after fading up from 0.3 over
 * 350 ms.
 */
fun View.animateViewClick(startDelay: Long = 0L) {
    val animator = ObjectAnimator.ofFloat(this, View.ALPHA, 0.3f, 1.0f)
    animator.interpolator = AccelerateInterpolator()
    animator.startDelay = startDelay
    animator.duration = 350L
    animator.start()
}

/**
 * Tries an integer parse first, then a double truncated toward zero, so "3.9" gives 3 and "-2.7"
 * gives -2; unparseable text is logged and returns 0, the same result as "0".
 */
fun String.getIntFromDoubleOrInt(): Int {
    this.toIntOrNull()?.let {
        return it
    }

    this.toDoubleOrNull()?.let {
        return it.toInt()
    }

    Timber.e("getIntFromDoubleOrInt(): invalid string - couldn't convert to integer")

    return 0
}

fun getOrdinalRepresentation(value: Int): String {
    // The teens check comes first so that 11, 12, 13 and 112 take the th suffix; 22 takes nd, and
    // negative values give negative remainders in Kotlin, so they fall through to th.
    val suffix = when {
        value % 100 in 11..19 -> LPSessionManager.appContext.getString(R.string.ordinal_th)
        value % 10 == 1 -> LPSessionManager.appContext.getString(R.string.ordinal_st)
        value % 10 == 2 -> LPSessionManager.appContext.getString(R.string.ordinal_nd)
        value % 10 == 3 -> LPSessionManager.appContext.getString(R.string.ordinal_rd)
        else -> LPSessionManager.appContext.getString(R.string.ordinal_th)
    }


    return "${value}$suffix"
}

fun getSuperscriptedOrdinalRepresentation(value: Int): SpannableString {
    val stringValue = getOrdinalRepresentation(value) + " "
    // The appended space ensures that a non-digit exists even if the suffix resource is empty; the
    // span then covers the suffix plus the space, raised and shown at half size.
    val startPos = stringValue.indexOf(stringValue.first { it.isDigit().not() })
    val endPos = stringValue.length

    return SpannableString(stringValue).apply {
        setSpan(SuperscriptSpan(), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(RelativeSizeSpan(0.5f), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun Context.isTablet(): Boolean {
    val xlarge = this.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == 4
    val large = this.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_LARGE
    return xlarge || large
}

fun String.getWithSmallerFontUnits(): SpannableString {
    // The span starts just after the first space, so "12.5 km" shrinks "km" to 0.6 scale; text
    // with no space is returned without a span.
    val startPos = this.indexOf(" ").takeUnless { it == -1 }?.plus(1)

    return startPos?.let {
        val desiredScaleValue = 0.6f
        val endPos = this.length

        SpannableString(this).apply {
            setSpan(RelativeSizeSpan(desiredScaleValue), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } ?: SpannableString(this)
}

fun Bundle.getBundleSizeInBytes(): Int {
    // Writes the whole bundle into a pooled parcel and measures the marshalled bytes; the parcel
    // is recycled before returning so it goes back to the pool.
    val parcel = Parcel.obtain()
    parcel.writeValue(this)
    val bytes = parcel.marshall()
    parcel.recycle()
    return bytes.size
}

// MARK: JSON primitive conversions

fun longFromJsonPrimitive(primitive: JsonPrimitive): Long {
    // Falls back from an exact long, to a double truncated toward zero, to parsing the raw
    // content; JSON null or non-numeric content yields 0.
    return primitive.longOrNull ?: primitive.doubleOrNull?.toLong() ?: primitive.contentOrNull?.toLongOrNull() ?: 0L
}

// MARK: JsonElement

fun JsonElement.getNullableInt(): Int? = if (this.isJsonNull) null else this.asInt

// MARK: Line calculations

fun extendLineSegment(ptA: XYCoord, ptB: XYCoord, factor: Float): XYCoord {
    // Moves ptB further along the direction from ptA to ptB by a distance of 1 / factor

    // Calculate the length of the line
    val lineLength: Double = sqrt((ptA.x.toDouble() - ptB.x).pow(2.0) + (ptA.y.toDouble() - ptB.y).pow(2.0))

    // Equal points would make the division below by zero, so ptB is returned unchanged.
    if (lineLength == 0.0) {
        Timber.d("NZN_LAPDRAW: extendLineSegment() is a NOOP - points are the same")
        return ptB
    }

    // The difference over the length is a unit vector, scaled by 1/factor; for A=(0,0), B=(3,4)
    // and factor 0.5 the length is 5, giving (4.2, 5.6).
    val newLineX = ptB.x + ((ptB.x - ptA.x) / (lineLength * factor))
    val newLineY = ptB.y + ((ptB.y - ptA.y) / (lineLength * factor))

    return XYCoord(newLineX.toFloat(), newLineY.toFloat())
}

fun RecyclerView.addThemedItemDecoration(id: Int, color: Int, paddedLastLine: Boolean = true) {
    // Throws if the id has no drawable; SRC_IN tints the drawable with the color while keeping its
    // own alpha shape.
    val drawable = ContextCompat.getDrawable(this.context, id)!!
    drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    this.addItemDecoration(LineDividerItemDecoration(context = this.context, drawable = drawable, showFirstDivider = paddedLastLine))
}

fun isAClick(startX: Float, startY: Float, endX: Float, endY: Float, startTime: Long): Boolean {
    val differenceX: Float = abs(startX - endX)
    val differenceY: Float = abs(startY - endY)
    val differenceTime = System.currentTimeMillis() - startTime

    // Elapsed time is measured against now, so this must run when the touch ends; a move of 24
    // units within 500 ms counts as a click, but 25 units does not.
    return when {
        (differenceTime > CLICK_ACTION_TIME_THRESHOLD) -> false
        (differenceX >= CLICK_ACTION_THRESHOLD || differenceY >= CLICK_ACTION_THRESHOLD) -> false
        else -> true
    }
}

// MARK: TypeFace

fun TextView.watchText(callback: (TextView) -> Unit): TextWatcher {
    // Each watcher keeps its own last value, so the callback fires only when the text really
    // changes; the first change always fires because the value starts as null.
    var lastValue: String? = null

    val textWatcherInstance = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            if (lastValue?.equals(this@watchText.text.toString()) == true) return

            lastValue = this@watchText.text.toString()

            callback(this@watchText)
        }

    }

    this.addTextChangedListener(textWatcherInstance)

    // The watcher is returned so the caller can later pass it to removeTextChangedListener.
    return textWatcherInstance
}

/**
 * Assumes the first child is the tab strip and that each tab is a ViewGroup, otherwise the casts
 * throw; only TextViews directly inside a tab are changed.
 */
fun TabLayout.setTypeface(typeface: Typeface) {
    (this.getChildAt(0) as ViewGroup)
            .run { 0.until(childCount).map { this.getChildAt(it) as ViewGroup } }
            .forEach {
                it.run { 0.until(childCount).map { getChildAt(it) } }
                        .forEach {
                            if (it is TextView) {
                                it.typeface = typeface
                            }
                        }
            }
}

fun View.getActivity(): Activity? {
    var context = this.context
    // Unwraps the baseContext chain until it reaches an Activity, returning null when the chain
    // ends without one, as with an application context.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

@ColorInt
fun adjustAlphaForColor(color: Int, factor: Float): Int {
    // Only the alpha is scaled, e.g. 255 times 0.5 is 127.5, which rounds to 128.
    val alpha: Int = (Color.alpha(color) * factor).roundToInt()
    val red: Int = Color.red(color)
    val green: Int = Color.green(color)
    val blue: Int = Color.blue(color)
    return Color.argb(alpha, red, green, blue)
}

private const val CLICK_ACTION_THRESHOLD = 25f
private const val CLICK_ACTION_TIME_THRESHOLD = 600L
