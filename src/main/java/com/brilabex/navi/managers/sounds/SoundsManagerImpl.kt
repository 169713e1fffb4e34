/*
 * Keeps the navigation engine's audio callbacks in step with a numeric sound state and with user
 * settings. The state is read from featuresManager.soundsState at construction and whenever the
 * SOUNDS_STATE preference changes, unless a caller has pinned it with overrideSoundState;
 * restoreDefaultSoundState makes it follow the feature state again. Each accepted state change
 * rewires the listeners on rxNavigationManager and then notifies the registered
 * SoundsManagerStateChangedListeners. Feature streams and preference changes switch individual
 * warning flags on audioWarningListener. Every subscription is collected in one
 * CompositeDisposable, which finalize clears.
 */
package com.brilabex.navi.managers.sounds

import android.annotation.SuppressLint
import com.brilabex.navi.managers.sounds.SoundsManagerImplKt.WATCHED_PREFERENCES
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.audio.AudioManager
import com.brilabex.sdk.rx.audio.RxAudioManager
import com.brilabex.sdk.rx.audio.RxAudioSettings
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Collections
import java.util.HashSet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SoundsManagerImpl @Inject constructor(
        private val rxNavigationManager: RxNavigationManager,
        private val rxAudioManager: RxAudioManager,
        private val settingsManager: SettingsManager,
        private val rxAudioSettings: RxAudioSettings,
        private val featuresManager: FeaturesManager,
        private val noAudioWarningListener: NoAudioWarningListener,
        private val enableAudioInstructionListener: EnableAudioInstructionListener,
        private val audioWarningListener: AudioWarningListener,
        private val licenseManager: LicenseManager
) : SoundsManager, SettingsManager.OnSettingsChangedListener {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Wrapped in a synchronized set so add and remove can come from any thread; adding the same
     * listener twice keeps one entry.
     */
    private val soundsStateChangedListeners = Collections.synchronizedSet(HashSet<SoundsManager.SoundsManagerStateChangedListener>())
    /**
     * While false, SOUNDS_STATE preference changes are ignored, so an overridden state is not
     * replaced.
     */
    private var autoStateChangesEnabled = false
    private var stateUpdateDisposable: Disposable? = null
    /**
     * Lets the first setSoundState call take effect even when its value equals the default 0;
     * without it an initial state of 0 would install no listeners and notify no one.
     */
    private var soundStateInitialized = false

    private var soundStateValue = 0

    override fun getSoundState() = soundStateValue

    /**
     * Only a different value or the first call rewires and notifies; for example, setting 1 twice
     * in a row does the work once.
     */
    override fun setSoundState(value: Int) {
            if (value != soundStateValue || !soundStateInitialized) {
                soundStateValue = value
                soundStateInitialized = true
                setSoundsListeners(value)
                notifySoundsStateChangedListeners(value)
            }
        }

    /**
     * Unit settings are pushed before the state is read and the listeners are installed; the
     * settings listener is registered afterwards.
     */
    init {
        updateAudioUnitSettings()

        startAutomaticSoundStateUpdates()

        settingsManager.registerSettingsChangeListener(this, WATCHED_PREFERENCES)

        // Each emission copies the allowed flag straight onto audioWarningListener, so these
        // warnings follow the feature manager for as long as the subscriptions live.
        compositeDisposable += featuresManager.observeSpeedCamsAllowed()
                .subscribe { audioWarningListener.isSpeedCamerasWarningEnabled = (it) }
        compositeDisposable += featuresManager.observeSpeedLimitAllowed()
                .subscribe { audioWarningListener.isSpeedLimitWarningEnabled = (it) }
        compositeDisposable += featuresManager.observeTrafficAllowed()
                .subscribe { audioWarningListener.isTrafficWarningEnabled = (it) }
        updateAudioOutputDevice()

        // Needs both premium and the setting; it is recomputed only when NOTIFICATION_SHARP_CURVES
        // changes, not when premium status changes.
        audioWarningListener.isSharpCurveWarningEnabled = (
                licenseManager.isPremium() && settingsManager.isNotificationSharpCurvesEnabled)
        audioWarningListener.isRailwayCrossingWarningEnabled = (settingsManager.isNotificationRailwayCrossingEnabled)
    }

    private fun notifySoundsStateChangedListeners(state: Int) {
        // Iterating a synchronized set requires holding its lock, so a concurrent add or remove
        // cannot break the loop.
        synchronized(soundsStateChangedListeners) {
            soundsStateChangedListeners.forEach { listener -> listener.onSoundStateChanged(state) }
        }
    }

    /**
     * Each branch chains Completables with andThen, so the setters run in order; an error skips
     * the remaining setters and is only printed. State 0 sets the instruction listener and the
     * warning listeners, 1 keeps warnings but clears instructions, and any other value routes
     * warnings to noAudioWarningListener and clears instructions. Each call adds another
     * disposable to compositeDisposable.
     */
    private fun setSoundsListeners(soundState: Int) {
        when (soundState) {
            0 -> {
                compositeDisposable += rxNavigationManager.setAudioInstructionListener(enableAudioInstructionListener)
                        .andThen(rxNavigationManager.setAudioBetterRouteListener(audioWarningListener))
                        .andThen(rxNavigationManager.setAudioIncidentListener(audioWarningListener))
                        .andThen(rxNavigationManager.setAudioRailwayCrossingListener(audioWarningListener))
                        .andThen(rxNavigationManager.setAudioSharpCurveListener(audioWarningListener))
                        .andThen(rxNavigationManager.setAudioSpeedLimitListener(audioWarningListener))
                        .andThen(rxNavigationManager.setAudioTrafficListener(audioWarningListener))
                        .subscribe({ }, { it.printStackTrace() })
            }
            1 -> {
                compositeDisposable += rxNavigationManager.setAudioBetterRouteListener(audioWarningListener)
                        .andThen(rxNavigationManager.setAudioIncidentListener(audioWarningListener))
                        .andThen(rxNavigationManager.setAudioRailwayCrossingListener(audioWarningListener))
                        .andThen(rxNavigationManager.setAudioSharpCurveListener(audioWarningListener))
                        .andThen(rxNavigationManager.setAudioSpeedLimitListener(audioWarningListener))
                        .andThen(rxNavigationManager.setAudioTrafficListener(audioWarningListener))
                        .andThen(rxNavigationManager.setAudioInstructionListener(null))
                        .subscribe({ }, { it.printStackTrace() })
            }
            else -> {
                compositeDisposable += rxNavigationManager.setAudioBetterRouteListener(noAudioWarningListener)
                        .andThen(rxNavigationManager.setAudioIncidentListener(noAudioWarningListener))
                        .andThen(rxNavigationManager.setAudioRailwayCrossingListener(noAudioWarningListener))
                        .andThen(rxNavigationManager.setAudioSharpCurveListener(noAudioWarningListener))
                        .andThen(rxNavigationManager.setAudioSpeedLimitListener(noAudioWarningListener))
                        .andThen(rxNavigationManager.setAudioTrafficListener(noAudioWarningListener))
                        .andThen(rxNavigationManager.setAudioInstructionListener(null))
                        .subscribe({ }, { it.printStackTrace() })
            }
        }
    }

    private fun startAutomaticSoundStateUpdates() {
        autoStateChangesEnabled = true
        // Goes through the soundState setter, so the same change check, rewiring and notification
        // apply.
        soundState = featuresManager.soundsState
    }

    /**
     * Clears every stored subscription and stops preference callbacks for WATCHED_PREFERENCES.
     */
    protected fun finalize() {
        compositeDisposable.clear()

        settingsManager.unregisterSettingsChangeListener(this, WATCHED_PREFERENCES)
    }

    @SuppressLint("SwitchIntDef")
    override fun onPreferenceChanged(key: SettingsManager.PrefKey) {
        when (key) {
            // A feature-driven change only applies while automatic updates are on; after
            // overrideSoundState this key has no effect.
            SettingsManager.PrefKey.SOUNDS_STATE -> if (autoStateChangesEnabled) {
                soundState = featuresManager.soundsState
            }
            SettingsManager.PrefKey.NOTIFICATION_RAILWAY_CROSSING -> audioWarningListener.isRailwayCrossingWarningEnabled = (
                    settingsManager.isNotificationRailwayCrossingEnabled)
            SettingsManager.PrefKey.NOTIFICATION_SHARP_CURVES -> audioWarningListener.isSharpCurveWarningEnabled = (
                    licenseManager.isPremium() && settingsManager.isNotificationSharpCurvesEnabled)
            // Re-sends the current distance format so spoken units match it.
            SettingsManager.PrefKey.DISTANCE_FORMAT_TYPE -> updateAudioUnitSettings()
            else -> return
        }
    }

    /**
     * Turns off automatic updates first so a preference change arriving later cannot undo the
     * override. The state then goes through the setter, and the requested route is applied
     * separately.
     */
    override fun overrideSoundState(soundState: Int, @AudioManager.AudioRoute audioRoute: Int) {
        autoStateChangesEnabled = false
        stateUpdateDisposable?.dispose()
        this.soundState = soundState
        compositeDisposable += rxAudioManager.setAudioRoute(audioRoute)
                .subscribe()
    }

    /**
     * Re-enables automatic updates, re-reads the feature state, and sets the audio route back to
     * 0, the same value used at construction.
     */
    override fun restoreDefaultSoundState() {
        startAutomaticSoundStateUpdates()
        updateAudioOutputDevice()
    }

    private fun updateAudioOutputDevice() {
        compositeDisposable += rxAudioManager.setAudioRoute(0)
                .subscribe()
    }

    private fun updateAudioUnitSettings() {
        // Sends the value of the current distance format to the audio settings.
        compositeDisposable += rxAudioSettings.setUnitSettings(settingsManager.distanceFormatType.value)
                .subscribe()
    }

    override fun addSoundsStateChangedListener(listener: SoundsManager.SoundsManagerStateChangedListener) {
        soundsStateChangedListeners.add(listener)
    }

    override fun removeSoundsStateChangedListener(listener: SoundsManager.SoundsManagerStateChangedListener) {
        soundsStateChangedListeners.remove(listener)
    }
}
