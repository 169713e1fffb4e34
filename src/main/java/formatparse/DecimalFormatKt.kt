/*
 * Parses trimmed text to a Double, giving null when parsing fails.
 */
package formatparse

import java.text.DecimalFormat
import java.text.ParseException

internal fun DecimalFormat.parseDoubleOrNull(text: String): Double? = try {
    parse(text.trim())?.toDouble()
} catch (ignored: ParseException) {
    null
}
