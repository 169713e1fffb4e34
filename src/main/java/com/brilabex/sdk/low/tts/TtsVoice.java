/*
 * Holds a text-to-speech voice as an optional name, a locale and a gender code, and converts
 * locales to and from the hyphenated language-country string form.
 */
package com.brilabex.sdk.low.tts;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

/**
 * TtsVoice
 */
public class TtsVoice {
    @Retention(RetentionPolicy.CLASS)
    public @interface Gender {
        int Unknown = 0;
        int Male = 1;
        int Female = 2;
    }

    private String mName;
    private Locale mLocale;
    @Gender
    private int mGender;

    public TtsVoice(String name, Locale locale, @Gender int gender) {
        mName = name;
        mLocale = locale;
        mGender = gender;
    }

    public TtsVoice(String name, Locale locale) {
        this(name, locale, Gender.Unknown);
    }

    /**
     * Only a string that splits on hyphens into exactly two parts becomes a locale: "en-US" gives
     * language "en" and country "US"; null, empty, "en" or "en-US-x" give null.
     */
    private static Locale getLocale(String locale) {
        if (!TextUtils.isEmpty(locale)) {
            final String[] split = locale.split("-");
            if (split.length == 2) {
                return new Locale(split[0], split[1]);
            }
        }
        return null;
    }

    public TtsVoice(Locale locale) {
        this(null, locale);
    }

    public TtsVoice(String name, String locale) {
        this(name, getLocale(locale));
    }

    /**
     * Name of the voice can be null.
     *
     * @return Name of the voice.
     */
    public String getName() {
        return mName;
    }

    @Gender
    public int getGender() {
        return mGender;
    }

    public Locale getLocale() {
        return mLocale;
    }

    public String getLocaleString() {
        if (mLocale == null) {
            return null;
        }
        // Mirrors the parsing in getLocale(String): a locale with language "en" and country "US"
        // yields "en-US".
        return mLocale.getLanguage() + "-" + mLocale.getCountry();
    }

}
