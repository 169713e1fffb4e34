/*
 * Turns language codes read from a raw CSV resource into labels like "German (de)", using the
 * default locale, and reads a label back to its code. The code list and the sorted labels load
 * lazily on first use.
 */
package com.renletra.profile.utils

import android.content.Context
import android.util.Log
import com.renletra.profile.R
import java.text.Collator
import java.util.Locale

/**
 * Helper class to translate ISO 639 language codes to their internationalized names and
 * vice-versa
 *
 */
internal class LanguageUIHelper(context: Context) {

    private val allLanguageCodes by lazy {
        listFromCSV(context, R.raw.all_language_codes)
    }

    val allLanguageDisplayNames by lazy {
        // Codes without a name are dropped, and the collator sorts by the default locale's rules.
        allLanguageCodes.mapNotNull { languageDisplayName(it) }.sortedWith(
            Collator.getInstance(Locale.getDefault())
        )
    }

    /**
     * Takes the text after the last "(" that comes before the first ")", so "German (de)" gives
     * "de". Text lacking either bracket gives null.
     */
    private fun languageCode(inputValue: String): String? =
        inputValue.substringBefore(")", "").substringAfterLast("(", "").ifEmpty { null }

    /**
     * Null or empty input counts as valid.
     */
    fun isLanguageInputValid(inputValue: String?): Boolean =
        inputValue.isNullOrEmpty() || allLanguageDisplayNames.contains(inputValue)

    fun languageCodeFromInputText(inputText: String): String? =
        if (inputText.isNotBlank()) languageCode(inputText) else null

    fun languageDisplayName(languageCode: String): String? {
        val locale = Locale(languageCode, "")
        val displayName = locale.displayLanguage
        if (displayName.isEmpty()) {
            Log.w(
                LanguageUIHelper::class.simpleName,
                "language $locale cannot be displayed (no localized string found)"
            )
            return null
        }
        return "${locale.displayLanguage} ($languageCode)"
    }
}
