/*
 * Applies a language chosen in default shared preferences to the JVM default locale and to
 * Resources configurations. overrideLanguage reads the stored tag and converts it. applyLocale
 * then updates both the given context and its application context. updateLocaleResources picks the
 * per-API way to set the locale on a copied Configuration and pushes it back with
 * updateConfiguration.
 */
package com.brilabex.navi.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.preference.PreferenceManager
import com.brilabex.navi.R
import com.brilabex.navi.utils.extensions.toLocale
import java.util.Locale

object LocalizationUtil {

    private fun applyLocale(context: Context, locale: Locale) {
        updateLocaleResources(context, locale)
        val applicationContext = context.applicationContext
        // Skips the second update when the given context is the application context itself.
        if (applicationContext != context) {
            updateLocaleResources(applicationContext, locale)
        }
    }

    @SuppressLint("NewApi")
    private fun setLocaleForApi24(configuration: Configuration, locale: Locale) {
        // LinkedHashSet keeps insertion order and drops duplicates, so the target stays first even
        // if the system list also holds it. For example, target fr with system [en, fr] gives [fr,
        // en].
        val set: MutableSet<Locale> = LinkedHashSet()
        // bring the target locale to the front of the list
        set.add(locale)
        val all = LocaleList.getDefault()
        for (i in 0 until all.size()) {
            // append other locales supported by the user
            set.add(all.get(i))
        }
        val locales = set.toTypedArray()
        configuration.setLocales(LocaleList(*locales))
    }

    fun overrideLanguage(applicationOrActivity: Context) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationOrActivity)
        val languageTag = sharedPreferences.getString(applicationOrActivity.getString(R.string.preferenceKey_language), null)
        // A missing or empty tag leaves the system locale in place.
        if (languageTag.isNullOrEmpty()) return
        applyLocale(applicationOrActivity, languageTag.toLocale())
    }

    fun updateLocaleResources(context: Context, locale: Locale) {
        // The default is set before the early return, so it changes even when resources already
        // match.
        Locale.setDefault(locale)
        val resources = context.resources
        val currentLocale = resources.configuration.getLocaleCompat()
        if (currentLocale == locale) return
        // Edits a copy rather than the live configuration, which is only replaced through
        // updateConfiguration.
        val configuration = Configuration(resources.configuration)
        when {
            isAtLeastSdkVersion(Build.VERSION_CODES.N) -> setLocaleForApi24(configuration, locale)
            isAtLeastSdkVersion(Build.VERSION_CODES.JELLY_BEAN_MR1) -> configuration.setLocale(locale)
            else -> configuration.locale = locale
        }
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun isAtLeastSdkVersion(version: Int) = Build.VERSION.SDK_INT >= version

    /**
     * Reads the primary locale from the list on N and later, and the legacy single field on
     * earlier versions.
     */
    fun Configuration.getLocaleCompat(): Locale = if (isAtLeastSdkVersion(Build.VERSION_CODES.N)) {
        locales[0]
    } else {
        locale
    }

}
