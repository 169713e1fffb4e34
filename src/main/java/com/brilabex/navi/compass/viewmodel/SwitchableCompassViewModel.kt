/*
 * Extends the compass with a US appearance, chosen from a setting or the current country. The init
 * block combines setting changes, country codes and the camera movement mode. Each emission
 * recomputes the appearance wanted by settings and the one actually shown. The shown appearance is
 * US only while movement is not free. The subscription lives until onCleared disposes it.
 */
package com.brilabex.navi.compass.viewmodel

import androidx.databinding.Bindable
import com.brilabex.navi.BR
import com.brilabex.navi.bindableviewmodel.bindable
import com.brilabex.navi.compass.CompassAppearance
import com.brilabex.navi.compass.CompassHeading
import com.brilabex.navi.compass.CompassVisibility
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.iso.CurrentCountryIsoManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.sdk.map.Camera
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import javax.inject.Inject

/**
 * Compass view model that switches between the world and the US compass appearance.
 */
class SwitchableCompassViewModel @Inject constructor(
        cameraManager: CameraManager,
        currentCountryIsoManager: CurrentCountryIsoManager,
        private val settingsManager: SettingsManager
) : CompassViewModel(cameraManager) {
    /**
     * The appearance actually shown, which also depends on the camera movement mode.
     */
    @get:Bindable
    var actualAppearance by bindable(CompassAppearance.WORLD, BR.actualAppearance)
        private set

    /**
     * The appearance given by the app settings or the current country.
     */
    @get:Bindable
    var settingsAppearance by bindable(CompassAppearance.WORLD, BR.settingsAppearance)
        private set

    private val compassStateDisposable: Disposable

    init {
        // We need to recreate the state after the settings/country/movement (either of those might've changed)
        val settingChanged = settingsManager.createObservableSettingsChangeListener(SettingsManager.PrefKey.US_COMPASS)
                .startWith(SettingsManager.PrefKey.US_COMPASS)
        // Country codes starting with "us", in any case, count as America. combineLatest emits
        // only after every source has produced a value, so both startWith calls let the state
        // appear before any setting change or country arrives.
        val isAmerica = currentCountryIsoManager.iso.map { it.startsWith("us", true) }
                .startWith(false)
        val state = Observable.combineLatest(settingChanged, isAmerica, cameraManager.observeMovementMode(),
                Function3 { _: SettingsManager.PrefKey, isInAmerica: Boolean, movement: Int ->
                    val showUs = settingsManager.isUsCompass || isInAmerica
                    // Produces the pair (settings wants US, shown is US). For example, with the
                    // setting on, a non-free camera gives (true, true), while free movement gives
                    // (true, false).
                    showUs to (showUs && movement != Camera.MovementMode.Free)
                })
        compassStateDisposable = state
                .subscribe { (settings, actual) ->
                    settingsAppearance = if (settings) CompassAppearance.US else CompassAppearance.WORLD
                    actualAppearance = if (actual) CompassAppearance.US else CompassAppearance.WORLD
                }
    }

    @get:Bindable
    override val visibility: CompassVisibility
        get() = when (actualAppearance) {
            // World keeps the base rules. US shows whenever a heading exists and fades otherwise,
            // with no delayed fade at north.
            CompassAppearance.WORLD -> super.visibility
            else -> if (heading != CompassHeading.NONE) CompassVisibility.VISIBLE else CompassVisibility.FADE_OUT
        }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops the combined stream from writing the appearance properties after
        // clearing.
        compassStateDisposable.dispose()
    }

    override fun onClick() {
        // While the US appearance is shown, clicks are ignored, so the map is not turned north.
        if (actualAppearance == CompassAppearance.WORLD) {
            super.onClick()
        }
    }
}
