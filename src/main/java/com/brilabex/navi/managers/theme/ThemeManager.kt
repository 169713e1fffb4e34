/*
 * Declares theme-mode control. Its companion applies the app-wide AppCompat night mode, either
 * from settings or from a forced value.
 */
package com.brilabex.navi.managers.theme

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AutoTimeNightManager
import com.brilabex.navi.managers.settings.SettingsManager

interface ThemeManager {
    fun allowAutoThemeChange()
    fun disallowAutoThemeChange()

    fun isModeChangeable(mode: Int): Boolean
    fun isNightModeApplied(): Boolean

    companion object {
        fun setDayNightMode(settingsManager: SettingsManager, autoTimeNightManager: AutoTimeNightManager) {
            var currentMode = settingsManager.nightModeValue
            // For auto-time mode, the time-based manager is started and its computed mode is
            // applied instead of MODE_NIGHT_AUTO_TIME itself. Any other mode stops that manager
            // first.
            if (currentMode == AppCompatDelegate.MODE_NIGHT_AUTO_TIME) {
                autoTimeNightManager.startAutoTimeMode()
                currentMode = autoTimeNightManager.nightModeValue
            } else {
                autoTimeNightManager.stopAutoTimeMode()
            }
            // setDefaultNightMode applies to the whole app, not to a single activity.
            AppCompatDelegate.setDefaultNightMode(currentMode)
        }

        fun forceDayNightMode(mode: Int) {
            AppCompatDelegate.setDefaultNightMode(mode)
        }
    }
}
