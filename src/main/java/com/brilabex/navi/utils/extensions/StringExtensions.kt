package com.brilabex.navi.utils.extensions

import android.text.SpannableString
import android.text.SpannableStringBuilder

import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale

/**
 * Formats String into SpannedString. Given arguments are inserted and replaced (if [CharSequence]) into resulting string.
 *
 * @param text text to be formatted
 * @param formatArguments optional arguments to format the String with
 * @return formatted SpannedString
 */
fun String.Companion.formatSpanned(text: String, vararg formatArguments: Any): CharSequence =
    SpannableString.valueOf(
        SpannableStringBuilder(String.format(text.takeUnless { it.isEmpty() } ?: "%s", *formatArguments)).apply {
            // Arguments are matched in order. Each search starts after the previous match, so
            // repeated equal text maps to successive occurrences.
            var startFrom = 0
            formatArguments.forEach { arg ->
                val raw = arg.toString()
                startFrom = indexOf(raw, startFrom)
                // Only CharSequence arguments are put back in, which keeps their spans. Other
                // arguments only move the cursor past their text.
                if (startFrom != -1) {
                    (arg as? CharSequence)?.let { replace(startFrom, startFrom + raw.length, it) }
                    startFrom += raw.length
                }
            }
        }
    )

/**
 * Parses String into Float? using device locale,
 * if fails uses US locale.
 */
fun String.toFloatOrNullLocaleAware(): Float? {
    val separator = DecimalFormatSymbols.getInstance().decimalSeparator
    // Both '.' and ',' become the device decimal separator, so "1.5" and "1,5" both read as 1.5 on
    // any device.
    val localeAware = replace(".", "$separator").replace(",", "$separator")

    val parsePositionLocale = ParsePosition(0)
    val floatValueLocale = NumberFormat.getInstance().parse(localeAware, parsePositionLocale)?.toFloat()
    // The whole string must be consumed. A partial parse such as "1.5x" counts as a failure.
    return if (floatValueLocale != null && parsePositionLocale.index == localeAware.length) {
        floatValueLocale
    } else {
        // Falls back to US rules, under the same whole-string check.
        val parsePositionUS = ParsePosition(0)
        val floatValueUS = NumberFormat.getInstance(Locale.US).parse(localeAware, parsePositionUS)?.toFloat()
        if (floatValueUS != null && parsePositionUS.index == localeAware.length) {
            floatValueUS
        } else {
            null
        }
    }
}

/**
 * Creates Locale from String value using general convention of languageCode_countryCode
 */
fun String.toLocale(): Locale {
    val strings = this.split('_')
    // "en_US" gives Locale("en", "US") and "en" gives Locale("en"). Parts after the second are
    // ignored.
    return if (strings.size > 1) {
        Locale(strings[0], strings[1])
    } else {
        Locale(strings[0])
    }
}

/**
 * Trys converting given String to Locale
 * and in case of null or empty String returns device locale as default
 */
fun String?.toLocaleWithDefault(default: Locale = Locale.getDefault()): Locale =
    if (this.isNullOrEmpty()) default else this.toLocale()

/**
 * @return normalized url String
 */
fun String.toWebUrl() = if (!startsWith("http://") && !startsWith("https://")) {
    "https://$this"
} else {
    this
}
