/*
 * ViewModel that listens for language-setting changes and recreates the last bound activity so the
 * new language takes effect.
 */
package com.brilabex.navi.managers.language

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.utils.LocalizationUtil
import java.lang.ref.WeakReference

class LanguageManager(private val settingsManager: SettingsManager) : ViewModel(),
    SettingsManager.OnSettingsChangedListener {
    /**
     * Held weakly so this ViewModel does not keep the activity alive. Once it is collected,
     * changes are ignored.
     */
    private var activityWeakReference: WeakReference<Activity>? = null

    init {
        settingsManager.registerSettingsChangeListener(this, SettingsManager.PrefKey.LANGUAGE)
    }

    /**
     * Rebinding replaces any earlier activity.
     */
    fun bind(activity: Activity) {
        LocalizationUtil.overrideLanguage(activity)

        activityWeakReference = WeakReference(activity)
    }

    override fun onCleared() {
        super.onCleared()

        settingsManager.unregisterSettingsChangeListener(this, SettingsManager.PrefKey.LANGUAGE)
    }

    override fun onPreferenceChanged(key: SettingsManager.PrefKey) {
        activityWeakReference?.get()?.recreate()
    }
}
