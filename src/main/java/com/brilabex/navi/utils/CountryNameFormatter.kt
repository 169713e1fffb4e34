package com.brilabex.navi.utils

import android.content.Context

import com.brilabex.navi.di.utils.ForApplication

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Class for displaying country name based on their ISO.
 */
@Singleton
class CountryNameFormatter @Inject constructor(@ForApplication private val context: Context) {

    companion object {
        private const val COUNTRY_NAME_RESOURCE_PREFIX = "country_"
    }

    /**
     * Method that returns country name created from given ISO code.
     * Method must return name based on current default device locale.
     *
     * @param isoCode Country ISO code.
     */
    fun createCountryNameFromIso(isoCode: String?): String? {
        // A null code skips this block and yields null. A non-null code always returns from inside
        // it.
        isoCode?.apply {
            // Country names are first looked up among the app's string resources.
            val countryResourceName = "$COUNTRY_NAME_RESOURCE_PREFIX${this.replace("-", "_")}"

            // Hyphens become underscores because resource names cannot contain '-', so "SK-BL"
            // looks up country_SK_BL.
            val resourceIdentifier: Int = context.applicationContext.resources
                .getIdentifier(countryResourceName, "string", context.applicationContext.packageName)

            // getIdentifier gives 0 when no string matches. The fallback then passes only the
            // first two characters to Locale, so "SK-BL" uses the system name for "SK".
            if (resourceIdentifier != 0) {
                return context.applicationContext.getString(resourceIdentifier)
            }

            // If we get here we can still try to find correct country name
            return (if (isoCode.length > 2) isoCode.substring(0, 2) else isoCode).run {
                // fallback to provided system locale iso lookup
                Locale("", this).displayCountry
            }
        }
        return null
    }
}
