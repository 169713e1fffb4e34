/*
 * Data binding adapters that fill and style TextViews from app types: highlighted text, formatted
 * strings faded in on change, durations, distances and colors. Several adapters share the text
 * attribute, and binding picks an overload by the bound value's type. The multi-attribute adapters
 * apply when all their attributes are set. Formatting is delegated to UnitFormatUtils and
 * FormattedString, both resolved against the view's context.
 */
package com.brilabex.navi.utils.binding

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.HighlightedText
import com.brilabex.navi.utils.UiUtils
import com.brilabex.navi.utils.UnitFormatUtils

@BindingAdapter("text")
fun TextView.setText(text: HighlightedText?) {
    // A null value leaves the current text untouched rather than clearing it.
    text?.let {
        setText(it.text)
    }
}

@BindingAdapter("animatedText")
fun TextView.setAnimatedText(string: FormattedString?) {
    // A null FormattedString resolves to null, which the overload below turns into cleared text
    // with no animation.
    val formattedString = string?.getFormattedString(context)
    this.setAnimatedText(formattedString)
}

@BindingAdapter("animatedText")
fun TextView.setAnimatedText(sequence: CharSequence?) {
    // Skipping equal text keeps repeated rebinding from restarting the fade-in.
    if (text == sequence) {
        return
    }

    // A fade still running from the previous change is cancelled before the new text is set.
    animation?.run {
        if (!hasEnded()) {
            cancel()
        }
    }

    text = sequence

    // Null or empty text is shown at once with no fade, since there is nothing to reveal.
    if (sequence.isNullOrEmpty()) {
        return
    }

    // The new text fades from fully transparent to opaque over 300 ms.
    with(AlphaAnimation(0f, 1f)) {
        duration = 300
        startAnimation(this)
    }
}

@BindingAdapter("remainingTime")
fun TextView.updateRemainingTime(sec: Int) {
    // Zero seconds keeps the previous text instead of formatting a zero duration.
    if (sec != 0) {
        text = UnitFormatUtils.Time.getFormattedSeconds(context, sec)
    }
}

@BindingAdapter("text", "remainingTime")
fun TextView.updateRemainingTime(@StringRes resId: Int, sec: Int) {
    val formattedValue = UnitFormatUtils.Time.getFormattedSeconds(context, sec)

    // A non-zero resId is a format string that receives the formatted duration as its argument,
    // while 0 shows the bare duration.
    text = if (resId != 0) {
        context.getString(resId, formattedValue)
    } else {
        formattedValue
    }
}

@BindingAdapter("value", "unitsFormat", "textType")
fun TextView.updateItemValue(
        value: Int,
        unitsFormat: SettingsManager.DistanceFormatType,
        textType: Int
) {
    // Type 1 formats value as a distance and type 2 as seconds. Type 3 reads value as a string
    // resource id, and any other type leaves the text unchanged.
    when (textType) {
        1 -> {
            text = UnitFormatUtils.Distance.getFormattedDistance(unitsFormat, value, true)
        }
        2 -> {
            text = UnitFormatUtils.Time.getFormattedSeconds(context, value)
        }
        3 -> {
            text = context.resources.getString(value)
        }
    }
}

@BindingAdapter("text")
@JvmName("setStringFormatted")
fun TextView.setText(text: FormattedString?) {
    this.text = text?.getFormattedString(context)
}

@BindingAdapter("text")
fun TextView.setText(@StringRes res: Int) {
    // Id 0 clears the text instead of looking up resource 0.
    if (res != 0) {
        setText(res)
    } else {
        text = null
    }
}

@BindingAdapter("textColor")
fun TextView.setTextColorRes(info: ColorInfo?) {
    // Null info keeps the current text color.
    info?.let {
        setTextColor(it.toColorInt(context))
    }
}

@BindingAdapter("textColorRes")
fun TextView.setTextColorRes(@ColorRes colorId: Int) {
    // Id 0 keeps the current text color.
    if (colorId != 0) {
        setTextColor(UiUtils.getColor(context, colorId))
    }
}

@BindingAdapter("text", "highlightColor")
fun TextView.highlightText(text: HighlightedText, colorInfo: ColorInfo) {
    val string = text.text
    val spannable = SpannableString(string)
    val color = colorInfo.toColorInt(context)
    // Each highlight is a start and length pair. For example, (4, 3) gives end 7, coloring and
    // bolding characters 4 to 6.
    for (highlight in text.highlights) {
        val start = highlight.component1()
        val end = start + highlight.component2()
        // a span instance can only cover one range, so each highlight needs its own
        val colorSpan = ForegroundColorSpan(color)
        spannable.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannable.setSpan(boldSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
    this.text = spannable
}
