/*
 * Lists the app's selectable languages. Each entry pairs a locale code, a string resource for its
 * display name, and a code used to pick a flag. The companion builds one lookup table keyed by
 * locale code. fromIso resolves a code only on an exact, case-sensitive match.
 */
package com.brilabex.navi.managers.language

import androidx.annotation.StringRes
import com.brilabex.navi.R

/**
 * langIso mixes bare language codes such as "de" with underscore-joined locales such as "en_US".
 * flagIso is mostly a lowercase country code, but some entries add a region suffix, such as
 * "es-cat".
 */
enum class Language(val langIso: String, @StringRes val title: Int, val flagIso: String) {

    /**
     * Indonesian is keyed as "in", so fromIso("id") returns null.
     */
    INDONESIA("in", R.string.bahasa_indonesia, "id"),
    MALAY("ms", R.string.bahasa_malayu, "my"),
    BASQUE("eu", R.string.basque, "es-baq"),
    CATALAN("ca", R.string.catalan, "es-cat"),
    CZECH("cs", R.string.czech, "cz"),
    DANISH("da", R.string.danish, "dk"),
    GERMAN("de", R.string.german, "de"),
    /**
     * The English variants have no bare "en" entry, so fromIso("en") and fromIso("en-US") both
     * return null.
     */
    ENGLISH_US("en_US", R.string.english_us, "us"),
    ENGLISH_AU("en_AU", R.string.english_au, "au"),
    ENGLISH_GB("en_GB", R.string.english_gb, "gb"),
    SPANISH("es", R.string.spanish, "es"),
    ESTONIAN("et", R.string.estonian, "ee"),
    FRENCH("fr", R.string.french, "fr"),
    FRISIAN("fy", R.string.frisian, "nl-fry"),
    CROATIAN("hr", R.string.croatian, "hr"),
    ITALIAN("it", R.string.italian, "it"),
    JAPANESE("ja", R.string.japanese, "jp"),
    KABYLE("kab", R.string.kabyle, "dz-kab"),
    LATVIAN("lv", R.string.latvian, "lv"),
    LITHUANIAN("lt", R.string.lithuanian, "lt"),
    HUNGARIAN("hu", R.string.hungarian, "hu"),
    DUTCH("nl", R.string.dutch, "nl"),
    NORWEGIAN("no", R.string.norwegian, "no"),
    FILIPINO("fil", R.string.filipino, "ph"),
    POLISH("pl", R.string.polish, "pl"),
    PORTUGUESE_PT("pt_PT", R.string.portuguese_pt, "pt"),
    PORTUGUESE_BR("pt_BR", R.string.portuguese_br, "br"),
    ROMANIAN("ro", R.string.romanian, "ro"),
    SLOVAK("sk", R.string.slovak, "sk"),
    SLOVENE("sl", R.string.slovene, "si"),
    SERBIAN("sr", R.string.serbian, "rs"),
    FINNISH("fi", R.string.finnish, "fi"),
    SWEDISH("sv", R.string.swedish, "se"),
    VIETNAMESE("vi", R.string.vietnamese, "vn"),
    TURKISH("tr", R.string.turkish, "tr"),
    GREEK("el", R.string.greek, "gr"),
    BULGARIAN("bg", R.string.bulgarian, "bg"),
    KAZAKH("kk", R.string.kazakh, "kz"),
    RUSSIAN("ru", R.string.russian, "ru"),
    UKRAINIAN("uk", R.string.ukrainian, "ua"),
    /**
     * Hebrew is keyed as "iw", so fromIso("he") returns null.
     */
    HEBREW("iw", R.string.hebrew, "il"),
    URDU("ur", R.string.urdu, "pk"),
    ARABIC("ar", R.string.arabic, "sa"),
    FARSI("fa", R.string.farsi, "ir"),
    KURDISH("ku", R.string.kurdish, "iq-kur"),
    /**
     * The flag code "in" equals Indonesian's langIso, but the two live in different fields, so
     * fromIso("in") still returns INDONESIA.
     */
    HINDI("hi", R.string.hindi, "in"),
    THAI("th", R.string.thai, "th"),
    KOREAN("ko", R.string.korean, "kr"),
    CHINESE_SIMPLIFIED("zh_CN", R.string.chinese_simplified, "cn"),
    CHINESE_TRADITIONAL_HKG("zh_HK", R.string.chinese_traditional_hkg, "hk"),
    CHINESE_TRADITIONAL_TWN("zh_TW", R.string.chinese_traditional_twn, "tw");

    companion object {
        /**
         * associateBy would keep the last entry for a duplicated key. Every langIso here is
         * distinct, so each entry is reachable.
         */
        private val map = values().associateBy { it.langIso }

        /**
         * Method returns [Language] from it's iso
         *
         * @param iso iso of searched language
         * @return [Language] or null if language with such iso doesn't exist
         */
        fun fromIso(iso: String?) = if (iso.isNullOrEmpty()) null else map[iso]
    }
}
