/*
 * Random helpers built on ThreadLocalRandom: whole numbers in an inclusive range, doubles cut to
 * one decimal place, and values that are a base plus a random whole number of steps.
 */
package com.veldanix.mob.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.ThreadLocalRandom;

public class Randomer {
    public static double randomMultipleOf(double a, double b ,double increment) {
        // Counts the whole steps between a and b, dropping any remainder. For example, a=1, b=2
        // and increment=0.25 give 4 steps, so the results range over 1, 1.25 … 2.
        int ndecimals = (int)((b-a)/increment);
        int n = randRangeInt(0, ndecimals);
        BigDecimal big = new BigDecimal(increment);
        BigDecimal result = new BigDecimal(n).multiply(big);
        result = result.add(new BigDecimal(a)).setScale(8, RoundingMode.HALF_UP);
        return result.doubleValue();
    }
    public static double randRangeDouble(double a, double b) {
        ThreadLocalRandom tlr = ThreadLocalRandom.current();
        // The +0.1 lets b itself come out after truncation. For example, with a=1 and b=2, the
        // draw lies in [1, 2.1). Times 10 it lies in [10, 21), intValue gives 10 to 20, and
        // dividing by 10 gives 1.0 to 2.0.
        Double temp = (tlr.nextDouble(a, b+0.1) *10);
        Double intRand = (double)temp.intValue();
        return (intRand/10.0);
    }
    public static int randRangeInt(int a, int b) {
        ThreadLocalRandom tlr = ThreadLocalRandom.current();
        // nextInt excludes its upper bound, so adding 1 makes b a possible result.
        return tlr.nextInt(a, b+1);
    }

}
