package com.zenribex.litpromx.modules.lpmain.util

import java.util.Locale

/** Rounded number texts, always with a dot as decimal separator. */
class Rounding {
    companion object {
        private fun round(number: Number, decimals: Int, keepTrailingZeros: Boolean): String {
            val text = String.format(Locale.US, "%.${decimals}f", number.toDouble())
            return if (keepTrailingZeros || !text.contains('.')) text else text.trimEnd('0').trimEnd('.')
        }

        /** One decimal, e.g. 3.14 gives "3.1"; without [keepTrailingZeros] 3.0 gives "3". */
        fun roundToOneDecimalReturnString(number: Number, keepTrailingZeros: Boolean = false): String =
            round(number, 1, keepTrailingZeros)

        /** Two decimals, e.g. 3.146 gives "3.15"; without [keepTrailingZeros] 3.10 gives "3.1". */
        fun roundToTwoDecimalReturnString(number: Number, keepTrailingZeros: Boolean = false): String =
            round(number, 2, keepTrailingZeros)

        /** A 0..1 fraction as a whole percentage, e.g. 0.456 gives "46". */
        fun roundToWholePercentageReturnString(fraction: Number): String =
            String.format(Locale.US, "%.0f", fraction.toDouble() * 100.0)
    }
}
