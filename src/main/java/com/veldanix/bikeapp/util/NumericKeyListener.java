/*
 * Restricts typed or pasted text to digits, plus an optional sign and decimal separator, as an
 * Android NumberKeyListener. Constructors build the accepted character set either from the ASCII
 * table ALLOWED_CHARS or from a locale's DecimalFormatSymbols, and record which characters count
 * as signs and as separators. filter uses those records to keep at most one leading sign and one
 * separator in the field. Static factories share instances through two lock-guarded maps, one
 * keyed by locale and flag combination and one by an explicit character string. getInputType
 * reports a text class whenever the accepted set holds characters outside the matching ASCII set.
 */
package com.veldanix.bikeapp.util;

import android.icu.lang.UCharacter;
import android.icu.text.DecimalFormatSymbols;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.NumberKeyListener;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class NumericKeyListener extends NumberKeyListener {
    private final boolean allowSign;
    private final boolean allowDecimal;
    /**
     * True only for instances built from an explicit character string; localized returns such
     * instances unchanged.
     */
    private final boolean fixedChars;
    @Nullable
    private final Locale locale;
    /**
     * Sign and separator characters are tested by indexOf membership, so either string may hold
     * several characters, e.g. signChars can become the locale minus, plus and ASCII '-'.
     */
    private String decimalSeparator = DOT;
    private String signChars = SIGN_CHARS;
    private static final String DOT = ".";
    private static final String SIGN_CHARS = "-+";
    private static final char MINUS_CHAR = '-';
    private static final char UNICODE_MINUS = '\u2212';
    private static final char EN_DASH = '\u2013';
    /**
     * Bit 0 selects sign support and bit 1 decimal support; the sum indexes ALLOWED_CHARS and the
     * per-locale cache arrays, e.g. signed only gives 1 and signed plus decimal gives 3.
     */
    private static final int SIGNED_FLAG = 1;
    private static final int DECIMAL_FLAG = 2;
    private static final char[][] ALLOWED_CHARS = new char[][]{{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'},
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', '+'},
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.'},
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', '+',
                    '.'}};
    /**
     * Characters handed to the base class; for locale instances the order is digits, then signs,
     * then separator.
     */
    private char[] acceptedChars;
    /**
     * When true, getInputType reports TYPE_CLASS_TEXT instead of the number class.
     */
    private boolean plainNumberInput;

    private static final Object LOCALE_CACHE_LOCK = new Object();
    @GuardedBy("sLocaleCacheLock")
    private static final HashMap<Locale, NumericKeyListener[]> LOCALE_CACHE = new HashMap<>();

    private static final Object STRING_CACHE_LOCK = new Object();
    @GuardedBy("sStringCacheLock")
    private static final HashMap<String, NumericKeyListener> STRING_CACHE = new HashMap<>();

    @Deprecated
    public NumericKeyListener() {
        // Null locale with no sign and no decimal, so only ASCII digits are accepted.
        this((Locale)null, false, false);
    }

    /**
     * Adds the locale's ten digit characters in order zero to nine; with a null locale the set is
     * left untouched and false is returned.
     */
    private boolean addLocaleDigits(@NonNull final Collection<Character> chars, @Nullable final Locale locale) {
        if (locale == null) {
            return false;
        } else {
            char[] digits = DecimalFormatSymbols.getInstance(locale).getDigits();

            for(int k = 0; k < 10; ++k) {
                chars.add(digits[k]);
            }
            return true;
        }
    }

    private void refreshPlainInput() {
        int flags = (this.allowSign ? SIGNED_FLAG : 0) | (this.allowDecimal ? DECIMAL_FLAG : 0);
        // Plain input is set when some accepted character is missing from the ASCII set for the
        // same flags, e.g. a locale whose digits are not '0' to '9'; ASCII-only locales keep the
        // number class.
        this.plainNumberInput = !this.containsAllChars(ALLOWED_CHARS[flags], this.acceptedChars);
    }

    @NonNull
    private char[] toCharArray(@NonNull final Collection<Character> collection) {
        // Copies in the collection's iteration order; for the LinkedHashSet built by the
        // constructor that is insertion order, with duplicate characters already collapsed.
        char[] array = new char[collection.size()];
        int i = 0;

        for(Iterator<Character> iterator = collection.iterator(); iterator.hasNext(); ++i) {
            Character value = iterator.next();
            array[i] = value;
        }

        return array;
    }

    /**
     * For each given character, counts the allowed entries that differ from it; a count equal to
     * allowed.length means no match, so the method returns false at the first such character, and
     * true once all match, including when given is empty.
     */
    private boolean containsAllChars(final char[] allowed, final char[] given) {
        char[] givenChars = given;
        int givenCount = given.length;

        for(int givenIndex = 0; givenIndex < givenCount; ++givenIndex) {
            char one = givenChars[givenIndex];
            int j = 0;
            char[] allowedChars = allowed;
            int allowedCount = allowed.length;

            for(int allowedIndex = 0; allowedIndex < allowedCount; ++allowedIndex) {
                char c = allowedChars[allowedIndex];
                if (c != one) {
                    ++j;
                }
            }

            if (j == allowed.length) {
                return false;
            }
        }

        return true;
    }

    @NonNull
    public static NumericKeyListener getInstance(@NonNull final String allowedChars) {
        // Lookup and insertion happen under one lock, so concurrent callers asking for the same
        // string get the same instance.
        synchronized(STRING_CACHE_LOCK) {
            NumericKeyListener instance = STRING_CACHE.get(allowedChars);
            if (instance == null) {
                instance = new NumericKeyListener(allowedChars);
                STRING_CACHE.put(allowedChars, instance);
            }

            return instance;
        }
    }

    @NonNull
    public static NumericKeyListener localized(@Nullable final Locale locale, @NonNull final NumericKeyListener canonical) {
        // Fixed-set instances carry no locale meaning and are returned as they are; any other maps
        // to the cached instance for this locale with the same sign and decimal flags.
        return canonical.fixedChars ? canonical : getCachedInstance(locale, canonical.allowSign, canonical.allowDecimal);
    }

    @NonNull
    public static NumericKeyListener getCachedInstance(@Nullable final Locale locale, boolean allowSigned, boolean allowDecimal) {
        int flags = (allowDecimal ? DECIMAL_FLAG : 0) | (allowSigned ? SIGNED_FLAG : 0);
        synchronized(LOCALE_CACHE_LOCK) {
            NumericKeyListener[] cachedArray = LOCALE_CACHE.get(locale);
            NumericKeyListener cachedInstance = cachedArray != null ? cachedArray[flags] : null;
            NumericKeyListener result;
            if (cachedInstance != null) {
                result = cachedInstance;
            } else {
                // The array is created only on the first miss for this locale, so its other slots
                // stay null until requested.
                if (cachedArray == null) {
                    cachedArray = new NumericKeyListener[4];
                    LOCALE_CACHE.put(locale, cachedArray);
                }

                cachedInstance = new NumericKeyListener(locale, allowSigned, allowDecimal);
                cachedArray[flags] = cachedInstance;
                result = cachedInstance;
            }

            return result;
        }
    }

    /**
     * Falls back to the ASCII set and separators for the current flags; it also undoes any sign
     * characters a constructor set earlier, so a half-finished locale setup is discarded as a
     * whole. Plain input is false because the ASCII set matches itself.
     */
    private void resetDefaults() {
        this.decimalSeparator = ".";
        this.signChars = "-+";
        int flags = (this.allowSign ? SIGNED_FLAG : 0) | (this.allowDecimal ? DECIMAL_FLAG : 0);
        this.acceptedChars = ALLOWED_CHARS[flags];
        this.plainNumberInput = false;
    }

    @NonNull
    private static String stripWhitespace(@NonNull final String value) {
        String result = "";

        for(int idx = 0; idx < value.length(); ++idx) {
            char character = value.charAt(idx);
            // property 2 is UProperty.BIDI_CONTROL
            if (!UCharacter.hasBinaryProperty(character, 2)) {
                if (result.isEmpty()) {
                    result = String.valueOf(character);
                } else {
                    result = result + character;
                }
            }
        }

        return result;
    }

    @Override
    public CharSequence filter(final CharSequence src, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
        // The base filter drops characters outside getAcceptedChars and, by the InputFilter
        // contract, returns null when the source should be kept as is.
        final CharSequence superResult = super.filter(src, start, end, dest, dstart, dend);
        // With neither sign nor decimal allowed there is nothing further to limit.
        if (!this.allowSign && !this.allowDecimal)
            return superResult;
        int srcStart, srcEnd;
        CharSequence srcSequence;
        // Works on the already-filtered text when the base filter changed it, otherwise on the
        // original source range.
        if (superResult == null) {
            srcSequence = src;
            srcStart = start;
            srcEnd = end;
        } else {
            srcSequence = superResult;
            srcStart = 0;
            srcEnd = superResult.length();
        }

        final int destLen = dest.length();
        int decimalIndex = -1;
        int signIndex = -1;

        int i;
        // Records the last sign and separator before the edit range; the replaced span dstart to
        // dend is skipped because it is about to disappear.
        for(i = 0; i < dstart; ++i) {
            final char ch = dest.charAt(i);
            if (this.isSignChar(ch)) {
                signIndex = i;
            } else if (this.isDecimalSeparator(ch)) {
                decimalIndex = i;
            }
        }

        // A sign after the edit range means the insertion would land before it, so the whole
        // insertion is rejected.
        for(i = dend; i < destLen; ++i) {
            final char ch = dest.charAt(i);
            if (this.isSignChar(ch)) {
                return "";
            }

            if (this.isDecimalSeparator(ch)) {
                decimalIndex = i;
            }
        }

        SpannableStringBuilder builder = null;

        // Walks the source backwards, so deleting from builder never shifts characters still to
        // visit and, among several separators, the last survives. Example: pasting "-3.1.4" into
        // an empty field keeps '4', keeps '.' at 4, keeps '1', strips '.' at 2, keeps '3', then
        // keeps '-' at 0, giving "-31.4".
        for(i = srcEnd - 1; i >= srcStart; --i) {
            final char ch = srcSequence.charAt(i);
            boolean strippable = false;
            if (this.isSignChar(ch)) {
                // A sign survives only as the first source character, inserted at field position
                // 0, with no sign already before the edit.
                if (i != srcStart || dstart != 0 || signIndex >= 0) {
                    strippable = true;
                } else {
                    signIndex = i;
                }
            } else if (this.isDecimalSeparator(ch)) {
                if (decimalIndex >= 0) {
                    strippable = true;
                }

                // Updated even when stripped, so any earlier separator in the source is stripped
                // as well.
                decimalIndex = i;
            }

            if (strippable) {
                // A lone stripped character leaves nothing to insert, so the edit is rejected
                // outright, e.g. typing '.' into "12.5".
                if (srcEnd == srcStart + 1) {
                    return "";
                }

                if (builder == null) {
                    // The builder copies just the source range, so deletion offsets are taken
                    // relative to srcStart.
                    builder = new SpannableStringBuilder(srcSequence, srcStart, srcEnd);
                }

                builder.delete(i - srcStart, i + 1 - srcStart);
            }
        }

        // Returns the trimmed builder, or else the base result, which may be null to keep the
        // source unchanged.
        return builder != null ? builder : superResult;
    }

    @Override
    protected char @NotNull [] getAcceptedChars() {
        return acceptedChars;
    }

    @Override
    public int getInputType() {
        // Example: a signed, decimal, non-plain instance reports TYPE_CLASS_NUMBER with both the
        // signed and decimal flags set.
        int type = this.plainNumberInput ? InputType.TYPE_CLASS_TEXT : ((InputType.TYPE_CLASS_NUMBER |
                (this.allowSign ? InputType.TYPE_NUMBER_FLAG_SIGNED : 0)) | (this.allowDecimal ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0)) ;
        return type;
    }

    @Deprecated
    public NumericKeyListener(final boolean allowSigned, final boolean allowDecimal) {
        this((Locale)null, allowSigned, allowDecimal);
    }

    public NumericKeyListener(@Nullable final Locale locale) {
        this(locale, false, false);
    }

    /**
     * A null locale gives the ASCII defaults; otherwise the locale digits are used plus, as the
     * flags ask, the locale's sign and separator characters, with a fallback to the defaults
     * whenever a symbol does not fit in one character.
     */
    public NumericKeyListener(@Nullable final Locale locale, final boolean allowSigned, final boolean allowDecimal) {
        this.allowSign = allowSigned;
        this.allowDecimal = allowDecimal;
        this.fixedChars = false;
        this.locale = locale;
        if (locale == null) {
            this.resetDefaults();
        } else {
            LinkedHashSet<Character> chars = new LinkedHashSet<>();
            boolean hasDigits = this.addLocaleDigits(chars, locale);
            String safeSign;
            DecimalFormatSymbols symbols;
            if (!hasDigits) {
                this.resetDefaults();
            } else {
                // Symbols are fetched only when a flag needs them and are read only inside the
                // matching flag branches below.
                if (allowSigned || allowDecimal) {
                    symbols = DecimalFormatSymbols.getInstance(locale);
                }
                else
                    symbols = null;
                if (allowSigned) {
                    safeSign = stripWhitespace(String.valueOf(symbols.getMinusSign()));
                    String safePlus = stripWhitespace(String.valueOf(symbols.getPlusSign()));
                    // Both stripped symbols must be at most one character; otherwise the locale
                    // setup is dropped for the ASCII defaults.
                    if (safeSign.length() <= 1 && safePlus.length() <= 1) {
                        Character minus = safeSign.charAt(0);
                        Character plus = safePlus.charAt(0);
                        chars.add(minus);
                        chars.add(plus);
                        this.signChars = String.valueOf(minus) + plus;
                        // When the locale minus is U+2212 or an en dash, ASCII '-' is accepted too
                        // and counted as a sign, so signChars holds three characters.
                        if (minus == UNICODE_MINUS || minus == EN_DASH) {
                            chars.add(MINUS_CHAR);
                            this.signChars = this.signChars + '-';
                        }
                    } else {
                        this.resetDefaults();
                        return;
                    }
                }

                if (allowDecimal) {
                    safeSign = String.valueOf(symbols.getDecimalSeparator());
                    if (safeSign.length() > 1) {
                        this.resetDefaults();
                        return;
                    }

                    Character decimal = safeSign.charAt(0);
                    chars.add(decimal);
                    this.decimalSeparator = decimal.toString();
                }

                // The array is built and the input type decided only after every symbol has been
                // added.
                this.acceptedChars = this.toCharArray(chars);
                this.refreshPlainInput();
            }
        }
    }

    /**
     * Accepts exactly the characters of allowedChars with no sign or decimal handling, so filter
     * stops after the base check and the input type stays in the number class.
     */
    private NumericKeyListener(@NonNull final String allowedChars) {
        this.allowSign = false;
        this.allowDecimal = false;
        this.fixedChars = true;
        this.locale = null;
        this.acceptedChars = new char[allowedChars.length()];
        allowedChars.getChars(0, allowedChars.length(), this.acceptedChars, 0);
        this.plainNumberInput = false;
    }

    @Deprecated
    @NonNull
    public static NumericKeyListener getPlainInstance() {
        // Same cached instance as getForLocale(null): ASCII digits only.
        return getInstanceWithFlags(false, false);
    }

    @NonNull
    public static NumericKeyListener getForLocale(@Nullable final Locale locale) {
        return getCachedInstance(locale, false, false);
    }

    @Deprecated
    @NonNull
    public static NumericKeyListener getInstanceWithFlags(final boolean allowSigned, final boolean allowDecimal) {
        return getCachedInstance((Locale)null, allowSigned, allowDecimal);
    }

    private boolean isDecimalSeparator(final char character) {
        return this.decimalSeparator.indexOf(character) != -1;
    }

    private boolean isSignChar(final char character) {
        return this.signChars.indexOf(character) != -1;
    }
}
