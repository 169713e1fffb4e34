/*
 * Keeps the app's day/night theme in step with the theme setting and with the automatic time-based
 * night switch. A setting change and an emission from the auto-time stream both re-run
 * ThemeManager.setDayNightMode. The activity is attached through bind, and its lifecycle callbacks
 * compare the night state seen at creation with the one seen at each start. onCleared releases the
 * listener, the subscription and the observer.
 */
package com.brilabex.navi.managers.theme

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AutoTimeNightManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.settings.SettingsManager.PrefKey
import com.brilabex.navi.utils.extensions.isNightMode
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

open class ThemeManagerImpl(protected val settingsManager: SettingsManager,
                            private val autoTimeNightManager: AutoTimeNightManager)
    : ViewModel(), ThemeManager, SettingsManager.OnSettingsChangedListener, DefaultLifecycleObserver {

    /**
     * Held weakly so that the ViewModel, which outlives a recreated activity, does not keep the
     * old activity from being collected; bind replaces it.
     */
    protected var activityWeakReference: WeakReference<AppCompatActivity>? = null

    private var nightModeDisposable: Disposable? = null
    private var isNightModeAppliedOnInit: Boolean = false

    init {
        settingsManager.registerSettingsChangeListener(this, PrefKey.APP_THEME)

        // Kept so that onCleared can dispose it; errors from the stream are ignored.
        nightModeDisposable = autoTimeNightManager
            .autoTimeNightModeChange()
            .subscribe({ applyDayNightMode() }, { })
    }

    private fun applyDayNightMode() {
        ThemeManager.setDayNightMode(settingsManager, autoTimeNightManager)
    }

    override fun allowAutoThemeChange() {
        ThemeManager.setDayNightMode(settingsManager, autoTimeNightManager)
        // The activity is recreated only when the new default mode differs from what it currently
        // shows.
        if (isModeChangeable(AppCompatDelegate.getDefaultNightMode())) {
            activityWeakReference?.get()?.recreate()
        }
    }

    @CallSuper
    open fun bind(activity: AppCompatActivity) {
        // Remove lifecycle observer if present
        activityWeakReference?.get()?.let {
            // Done before rebinding so that the previous activity stops sending onCreate and
            // onStart to this shared instance.
            it.lifecycle.removeObserver(this)
        }
        // Bind to new activity
        activityWeakReference = WeakReference(activity)
        activity.lifecycle.addObserver(this)
    }

    override fun disallowAutoThemeChange() {
        autoTimeNightManager.stopAutoTimeMode()
        // Pins the current look: YES if the activity shows night, otherwise NO, which is also the
        // result when no activity is bound.
        ThemeManager.forceDayNightMode(if (isNightModeApplied()) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }

    override fun onCleared() {
        super.onCleared()
        activityWeakReference?.get()?.let {
            it.lifecycle.removeObserver(this)
        }
        settingsManager.unregisterSettingsChangeListener(this, PrefKey.APP_THEME)
        nightModeDisposable?.dispose()
    }

    protected fun applyDayNightMode(mode: Int) {
        ThemeManager.forceDayNightMode(mode)
    }

    override fun isModeChangeable(mode: Int): Boolean {
        // True for any mode other than YES or NO, and otherwise only when the mode differs from
        // what is shown. For example, with night shown, mode YES gives true xor true = false, and
        // mode NO gives true xor false = true.
        return (mode !in arrayOf(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_NO)) or isNightModeApplied().xor(mode == AppCompatDelegate.MODE_NIGHT_YES)
    }

    override fun isNightModeApplied(): Boolean {
        return activityWeakReference?.get()?.isNightMode() == true
    }

    override fun onPreferenceChanged(key: PrefKey) {
        applyDayNightMode()
    }

    override fun onCreate(owner: LifecycleOwner) {
        isNightModeAppliedOnInit = isNightModeApplied()
    }

    /**
     * If the night state changed between onCreate and this start, the activity is recreated so
     * that the new theme takes effect.
     */
    @CallSuper
    override fun onStart(owner: LifecycleOwner) {
        // Check for night mode change
        if (isNightModeAppliedOnInit != isNightModeApplied()) {
            // Theme has changed, activity should be recreated to apply new theme
            activityWeakReference?.get()?.recreate()
        }
    }
}
