/*
 * Turns speed limit events from the navigation stream into LiveData for a speed limit sign: the
 * limit converted to the user's distance unit, a signage style taken from the event, and whether
 * the sign is visible. Construction reads the current unit, listens for distance format changes,
 * and subscribes to the feature flag and speed limit streams. onCleared releases all three. The
 * last event is cached so that a unit change can re-convert the shown limit at once instead of
 * waiting for the next event.
 */
package com.brilabex.navi.speed.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.settings.SettingsManager.DistanceFormatType
import com.brilabex.navi.managers.settings.SettingsManager.OnSettingsChangedListener
import com.brilabex.navi.managers.settings.SettingsManager.PrefKey
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.navigation.routeeventnotifications.SpeedLimitInfo
import com.brilabex.sdk.navigation.routeeventnotifications.SpeedLimitInfo.SpeedUnits
import com.brilabex.sdk.rx.navigation.RxNavigationManager

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SpeedLimitViewModel @Inject constructor(
        rxNavigationManager: RxNavigationManager,
        private val settingsManager: SettingsManager,
        featuresManager: FeaturesManager) : ViewModel(), OnSettingsChangedListener {

    private val speedLimitStyleLiveData = MutableLiveData(0)
    val speedLimitStyle: LiveData<Int> = speedLimitStyleLiveData

    private val visibilityLiveData = MutableLiveData(false)
    var visibility: LiveData<Boolean> = visibilityLiveData

    private val speedLimitLiveData = MutableLiveData(0)
    val speedLimit: LiveData<Int> = speedLimitLiveData

    /**
     * Kilometers is only a placeholder until refreshSpeedFormat runs in init.
     */
    private var speedFormat = SpeedUnits.Kilometers
    private var lastSpeedInfo: SpeedLimitInfo? = null

    /**
     * Read synchronously so visibility has a value before the flag observable first emits.
     */
    private var speedLimitsEnabled = featuresManager.isSpeedLimitAllowed()
    private val disposables = CompositeDisposable()

    init {
        // Runs before any event arrives, so lastSpeedInfo is still null and only the unit is set.
        refreshSpeedFormat()
        settingsManager.registerSettingsChangeListener(this, PrefKey.DISTANCE_FORMAT_TYPE)

        disposables += featuresManager.observeSpeedLimitAllowed().subscribe {
            speedLimitsEnabled = it
            updateVisibility()
        }

        disposables += rxNavigationManager.speedLimits.subscribe { onSpeedLimitInfoChanged(it) }
    }

    private fun onSpeedLimitInfoChanged(speedLimitInfo: SpeedLimitInfo) {
        lastSpeedInfo = speedLimitInfo

        // The limit is converted here, at the time of the event, so a later unit change must
        // re-convert it from lastSpeedInfo.
        speedLimitLiveData.value = speedLimitInfo.getSpeedLimit(speedFormat)
        speedLimitStyleLiveData.value = speedLimitInfo.countrySignage

        // Must follow the write above, because updateVisibility reads speedLimitLiveData.
        updateVisibility()
    }

    private fun refreshSpeedFormat() {
        // Every format other than Kilometers maps to Miles.
        speedFormat = when (settingsManager.distanceFormatType) {
            DistanceFormatType.Kilometers -> SpeedUnits.Kilometers
            else -> SpeedUnits.Miles
        }

        // Only the value is re-converted here. Visibility is not recomputed.
        lastSpeedInfo?.let { info -> speedLimitLiveData.value = info.getSpeedLimit(speedFormat) }
    }

    override fun onCleared() {
        disposables.clear()
        settingsManager.unregisterSettingsChangeListener(this, PrefKey.DISTANCE_FORMAT_TYPE)

        super.onCleared()
    }

    override fun onPreferenceChanged(key: PrefKey) {
        when (key) {
            PrefKey.DISTANCE_FORMAT_TYPE -> refreshSpeedFormat()
            else -> {}
        }
    }

    private fun updateVisibility() {
        // Shown only when the limit is above 0 and the feature is allowed, so a limit of 0 hides
        // the sign. The non-null assertion relies on the LiveData being created with 0.
        visibilityLiveData.value = (speedLimitLiveData.value!! > 0) && speedLimitsEnabled
    }
}
