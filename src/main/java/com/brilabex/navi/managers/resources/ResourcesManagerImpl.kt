/*
 * Gives app code one injected place for strings, colours, dimensions, screen size, orientation,
 * layout direction and language. Most calls delegate to the application Resources or Context.
 * Language lookups combine the setting stored in SettingsManager with the device and JVM locales.
 */
package com.brilabex.navi.managers.resources

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.brilabex.navi.di.utils.ForApplication
import com.brilabex.navi.managers.language.Language
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.utils.UiUtils
import com.brilabex.navi.utils.extensions.isRtl
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourcesManagerImpl @Inject constructor(
        @ForApplication private val resources: Resources,
        @ForApplication private val context: Context,
        private val settingsManager: SettingsManager
) : ResourcesManager {

    /**
     * Resolves the manifest label's string resource through getString, so the name follows the
     * app's current locale.
     */
    override fun getAppName(): String = context.applicationInfo.labelRes.let(::getString)

    /**
     * Keeps the part of the chosen language's ISO code before the first dash or underscore; for
     * example, "en-GB" or "en_GB" becomes "en". When Language.fromIso or its code yields null, it
     * falls back to the default locale's language.
     */
    override fun getSimpleLanguage(): String =
        Language.fromIso(settingsManager.language)?.langIso?.split("[-_]+".toRegex())?.toTypedArray()?.get(0)
            ?: currentLanguage

    /**
     * Reads the system configuration rather than the app's, so it reports the device's
     * first-choice locale even when the app uses another language.
     */
    override fun getSystemLocale(): Locale = Resources.getSystem().configuration.locales[0]

    override fun dpToPx(dp: Int): Int = UiUtils.dpToPixels(context, dp)

    @Suppress("DEPRECATION")
    @ColorInt
    override fun getColor(@ColorRes colorRes: Int): Int {
        return ResourcesCompat.getColor(resources, colorRes, null)
    }

    /**
     * Uses the JVM default locale, which can differ from the language stored in settings.
     */
    override fun getCurrentLanguage(): String = Locale.getDefault().language

    override fun getDimensionPixelSize(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

    override fun getHeightPixels() = resources.displayMetrics.heightPixels

    override fun getString(@StringRes stringRes: Int): String = context.getString(stringRes)

    override fun getWidthPixels() = resources.displayMetrics.widthPixels

    override fun isLandscape() = com.brilabex.navi.utils.extensions.isLandscape()

    override fun isRtl() = context.isRtl()
}
