/*
 * Shortens a string to at most len characters. When the limit is over 3, the string ends in three
 * dots. A main method prints sample cuts, including very small limits and non-ASCII text, to be
 * checked by eye.
 */
package com.veldanix.mob.utils;

import org.jetbrains.annotations.NotNull;

public class StrElipsed {
    private static final String ELIPSE_CHAR = ".";
    private static final String ELIPSE_STRG = ELIPSE_CHAR + ELIPSE_CHAR + ELIPSE_CHAR;
    public static String elipse(@NotNull String str, final int len) {
        // Strings no longer than len come back unchanged, so "123" with len 15 or len 3 returns
        // "123".
        if(str.length() > len) {
            // With len of 3 or less, the dots plus any text would not fit, so the string is simply
            // cut. For example, len 2 gives "12" and len 0 gives an empty string.
            if(len <= 3) {
                str = str.substring(0, len);
            }
            else {
                // Keeps len-3 characters and appends the dots, so the result is exactly len long.
                // For example, a 30-character string with len 5 becomes "12...".
                str = str.substring(0, (len-3)) + ELIPSE_STRG;
            }
        }
        return str;
    }
    public static void main(String args[]) {
        System.out.println("'" + elipse("1234567891123456789212345678931234567894", 32) + "'" );
        System.out.println("'" + elipse("123456789112345678921234567893", 30) + "'" );
        System.out.println("'" + elipse("123456789112345678921234567893", 5) + "'" );
        System.out.println("'" + elipse("123456789112345678921234567893", 4) + "'" );
        System.out.println("'" + elipse("123456789112345678921234567893", 3) + "'" );
        System.out.println("'" + elipse("123456789112345678921234567893", 2) + "'" );
        System.out.println("'" + elipse("123456789112345678921234567893", 1) + "'" );
        System.out.println("'" + elipse("123456789112345678921234567893", 0) + "'" );
        System.out.println("'" + elipse("123", 15) + "'" );
        System.out.println("'" + elipse("123", 3) + "'" );
        System.out.println("'" + elipse("123", 2) + "'" );
        System.out.println("'" + elipse("123", 1) + "'" );
        // Length counts UTF-16 chars, so each escaped letter here counts as one character, just
        // like a digit.
        System.out.println("'" + elipse("1\u00c42\u00d63\u00dc4\u00e45\u00f66\u00fc", 15) + "'" );
        System.out.println("'" + elipse("1\u00c42\u00d63\u00dc4\u00e45\u00f66\u00fc", 11) + "'" );
        System.out.println("'" + elipse("1\u00c42\u00d63\u00dc4\u00e45\u00f66\u00fc", 5) + "'" );
    }
}
