/*
 * Builds a sorted list of country labels shaped like "Name (ABC)" from the JVM's ISO country list,
 * and maps between those labels and three-letter codes. The list is built lazily on first use and
 * keeps only codes found in a raw resource file. Validation, lookup and code extraction all search
 * or parse that one list, so the label format must stay "name (code)".
 */
package com.renletra.profile.utils

import android.content.Context
import android.util.Log
import com.renletra.profile.R
import java.text.Collator
import java.util.Locale
import java.util.MissingResourceException

class CountryUIHelper(context: Context) {

    val allCountryDisplayNames: List<String> by lazy {
        // Empty display names are dropped, and a locale-aware collator sorts by name alone.
        // Countries whose three-letter code lookup throws become null and are skipped.
        Locale.getISOCountries()
            .map { isoCountry -> Locale("", isoCountry) }
            .filter { locale -> locale.displayCountry.isNotEmpty() }
            .sortedWith(compareBy(Collator.getInstance(Locale.getDefault())) { locale: Locale -> locale.displayCountry })
            .mapNotNull { locale -> displayNameFromLocale(locale) }
            .filter { localizedCountry ->
                val hasCountryCode = allCountryCodes3.contains(countryCode3(localizedCountry))
                if (!hasCountryCode) {
                    Log.w(
                        CountryUIHelper::class.simpleName,
                        "country $localizedCountry cannot be displayed (no localized string found)"
                    )
                }
                hasCountryCode
            }
    }

    /**
     * Example: the text "Kingdom of Denmark (DNK)" results in "DNK"
     */
    private fun countryCode3(displayName: String): String? {
        // Takes the text before the first ")", then the text after the last "(" within that part.
        // If either bracket is missing, the result is empty and becomes null.
        return displayName
            // cut off from ")" followed by anything
            .substringBefore(")", "")
            // get the bit after "(" (i.e. "DNK")
            .substringAfterLast("(", "")
            .ifEmpty { null }
    }

    fun countryCode3FromInputText(text: String): String? {
        return if (text.isNotBlank()) countryCode3(text) else null
    }

    /**
     * A null or empty name counts as valid, so an unset country passes.
     */
    fun isCountryInputValid(countryName: String?): Boolean =
        countryName.isNullOrEmpty() || allCountryDisplayNames.contains(countryName)

    /**
     * Example: DNK locale results in:
     * "Kingdom of Denmark (DNK)"
     */
    private fun displayNameFromLocale(locale: Locale): String? {
        return try {
            "${locale.displayCountry} (${locale.isO3Country})"
        } catch (missingResourceException: MissingResourceException) {
            null
        }
    }

    private val allCountryCodes3: List<String> by lazy {
        listFromCSV(context, R.raw.all_country_codes)
    }

    /**
     * Example: given "DNK" as the countryCode3 argument, returns "Kingdom of Denmark (DNK)"
     */
    fun displayNameFromCountryCode3(countryCode3: String): String? {
        return allCountryDisplayNames.firstOrNull { countryCode3(it) == countryCode3 }
    }
}
