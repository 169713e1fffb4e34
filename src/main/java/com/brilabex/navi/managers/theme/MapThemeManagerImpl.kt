/*
 * Extends the general theme manager so the map's day/night skin follows the activity's night
 * configuration. On bind it waits for the next pre-draw pass, then maps the night bits of uiMode
 * to a skin name and hands it to MapSkinManager.
 */
package com.brilabex.navi.managers.theme

import android.content.res.Configuration
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_UNDEFINED
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Resources
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AutoTimeNightManager
import com.brilabex.navi.managers.settings.SettingsManager

class MapThemeManagerImpl(internal val mapSkinManager: MapSkinManager,
                          settingsManager: SettingsManager,
                          autoTimeNightManager: AutoTimeNightManager) :
        ThemeManagerImpl(settingsManager, autoTimeNightManager), MapThemeManager {

    override fun bind(activity: AppCompatActivity) {
        activity.window.decorView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removes itself at once, so the skin is set only on the first draw pass after
                // this bind and not on every frame.
                activity.window.decorView.viewTreeObserver.removeOnPreDrawListener(this)
                mapSkinManager.setDayNightSkin(getCurrentMapMode(activity.resources))
                return true
            }
        })
        // The listener is registered before the base bind runs and fires later, when the view tree
        // is about to draw.
        super.bind(activity)
    }

    internal fun getCurrentMapMode(resources: Resources): String {
        // Only the night bits of uiMode are compared: UI_MODE_NIGHT_YES gives "night", and every
        // other value, including undefined, gives "default".
        return when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            UI_MODE_NIGHT_NO -> "default"
            UI_MODE_NIGHT_YES -> "night"
            UI_MODE_NIGHT_UNDEFINED -> "default"
            else -> "default"
        }
    }
}
