/*
 * Records seen article description and language pairs as "description:language" strings in one
 * string set in private SharedPreferences. recordLanguage adds entries and isLanguageRecorded
 * checks them. Both read MainApplication.context, so it must be set before either is called.
 */
package com.veldanix.bikeapp.util.manuals

import android.content.Context
import com.veldanix.bikeapp.ui.MainApplication
import java.util.LinkedHashSet

object ManualLanguageStore {

    private const val PREFS_NAME = "omSharedPref"
    private const val KEY_LANGUAGES = "language_key"

    fun isLanguageRecorded(articleDescription: String, language: String): Boolean {
        val value = "$articleDescription:$language"
        val prefs = MainApplication.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val recordedLanguages = prefs.getStringSet(KEY_LANGUAGES, null)

        if (recordedLanguages != null) {
            // The fallback compares only the first two colon-separated parts, so a stored "a:b:c"
            // matches description "a" with language "b".
            return recordedLanguages.contains(value) || recordedLanguages.any {
                val values = it.split(":")
                (articleDescription == values[0]) && (language == values[1])
            }
        }

        return false
    }

    fun recordLanguage(articleDescription: String, language: String) {
        val value = "$articleDescription:$language"
        val context = MainApplication.context
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val recordedLanguages = prefs.getStringSet(KEY_LANGUAGES, LinkedHashSet())

        // Skipping an existing value avoids a redundant write.
        if (recordedLanguages != null && !recordedLanguages.contains(value)) {
            // Store a copy: changes made in place to the returned set are not persisted
            val updatedLanguages = LinkedHashSet(recordedLanguages)
            updatedLanguages.add(value)
            // apply writes to disk asynchronously, but later reads in this process already see the
            // new set.
            prefs.edit().putStringSet(KEY_LANGUAGES, updatedLanguages).apply()
        }
    }
}
