/*
 * Scales by ten to the power decimalPlaces, rounds to an Int and scales back: 3.14159 with 2 gives
 * 314.159, then 314, then 3.14.
 */
package com.brilabex.navi.utils;

import androidx.annotation.IntRange;

import kotlin.math.MathKt;

public final class MathUtilsKt {
   public static final double roundDecimalPlaces(double value, @IntRange(from = 0L) int decimalPlaces) {
      double cntDivider = (double)1;

      for(int i = 0; i < decimalPlaces; ++i) {
         cntDivider *= (double)10;
      }

      return (double)MathKt.roundToInt(value * cntDivider) / cntDivider;
   }
}
