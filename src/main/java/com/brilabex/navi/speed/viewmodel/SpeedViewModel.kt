/*
 * Publishes the current speed in the user's unit, the unit label, and whether the driver is
 * speeding. Speed and limit both come from speed limit events and are kept in km/h, and only the
 * displayed speed is converted. Position updates only store the latest position and re-run the
 * speeding check. A distance format change refreshes the unit and replays the cached event and
 * position, so the display switches without waiting for new data. Both streams are observed on the
 * main thread because LiveData values are set directly.
 */
package com.brilabex.navi.speed.viewmodel

import androidx.annotation.IntRange
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.settings.SettingsManager.DistanceFormatType
import com.brilabex.navi.managers.settings.SettingsManager.OnSettingsChangedListener
import com.brilabex.navi.managers.settings.SettingsManager.PrefKey
import com.brilabex.navi.utils.UnitFormatUtils.Speed
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.navigation.routeeventnotifications.SpeedLimitInfo
import com.brilabex.sdk.navigation.routeeventnotifications.SpeedLimitInfo.SpeedUnits
import com.brilabex.sdk.position.GeoPosition
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.position.RxPositionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SpeedViewModel @Inject constructor(
        rxNavigationManager: RxNavigationManager,
        private val settingsManager: SettingsManager,
        rxPositionManager: RxPositionManager,
        featuresManager: FeaturesManager) : ViewModel(), OnSettingsChangedListener {

    private val speedLiveData = MutableLiveData(0)
    val speed: LiveData<Int> = speedLiveData

    private val isSpeedingLiveData = MutableLiveData(false)
    var isSpeeding: LiveData<Boolean> = isSpeedingLiveData

    private val speedUnitsLiveData = MutableLiveData<String>()
    var speedUnits: LiveData<String> = speedUnitsLiveData

    private var lastSpeedInfo: SpeedLimitInfo? = null

    private var lastGeoPosition: GeoPosition? = null

    /**
     * A value of 0 means no known limit, and updateIsSpeeding then reports false.
     */
    @IntRange(from = 0)
    private var kmhSpeedLimit: Int = 0

    /**
     * Truncated from currentSpeed by toInt, so 57.9 becomes 57.
     */
    @IntRange(from = 0)
    private var kmhSpeed: Int = 0

    private var speedLimitsEnabled = featuresManager.isSpeedLimitAllowed()

    /**
     * Kept as the settings type because the Speed helpers take it directly for conversion and
     * labels.
     */
    private var speedFormat = DistanceFormatType.Kilometers

    private val compositeDisposable = CompositeDisposable()
    private val simulatorDisposable = CompositeDisposable()

    init {
        // Registered before the first read so that a change made afterwards is still delivered.
        settingsManager.registerSettingsChangeListener(this, PrefKey.DISTANCE_FORMAT_TYPE)
        refreshSettingsValues()

        compositeDisposable += featuresManager.observeSpeedLimitAllowed().subscribe {
            speedLimitsEnabled = it
            updateIsSpeeding()
        }

        // Events are moved to the main thread because the handler assigns LiveData values
        // directly.
        compositeDisposable += rxNavigationManager.speedLimits
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { speedLimitInfo -> onSpeedLimitInfoChanged(speedLimitInfo) }

        compositeDisposable += rxPositionManager.positions
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { geoPosition -> onPositionChanged(geoPosition) }
    }

    /**
     * The position itself is not read by updateIsSpeeding. This path only re-evaluates speeding
     * with the current km/h values.
     */
    private fun onPositionChanged(geoPosition: GeoPosition) {
        lastGeoPosition = geoPosition
        updateIsSpeeding()
    }

    private fun onSpeedLimitInfoChanged(speedLimitInfo: SpeedLimitInfo) {
        lastSpeedInfo = speedLimitInfo
        // Always in km/h, so the speeding comparison does not depend on the display unit.
        kmhSpeedLimit = speedLimitInfo.getSpeedLimit(SpeedUnits.Kilometers)
        kmhSpeed = speedLimitInfo.currentSpeed.toInt()
        // Only the displayed value is converted. kmhSpeed stays in km/h for the comparison.
        speedLiveData.value = Speed.getConvertedSpeed(speedFormat, kmhSpeed)

        updateIsSpeeding()
    }

    private fun refreshSettingsValues() {
        // The same format value feeds both the conversion state and the unit label, so the two
        // stay consistent.
        settingsManager.distanceFormatType.also {
            speedFormat = it
            speedUnitsLiveData.value = Speed.getSpeedUnits(it)
        }
    }

    override fun onCleared() {
        compositeDisposable.clear()
        simulatorDisposable.clear()
        settingsManager.unregisterSettingsChangeListener(this, PrefKey.DISTANCE_FORMAT_TYPE)
        super.onCleared()
    }

    override fun onPreferenceChanged(key: PrefKey) {
        when (key) {
            PrefKey.DISTANCE_FORMAT_TYPE -> {
                refreshSettingsValues()
                // Replays the cached event so the speed is re-converted to the new unit. The
                // position replay then re-runs the speeding check a second time.
                lastSpeedInfo?.let(::onSpeedLimitInfoChanged)
                lastGeoPosition?.let(::onPositionChanged)
            }
            else -> {}
        }
    }

    private fun updateIsSpeeding() {
        // False when the feature is off or the limit is 0. Otherwise Speed.isKmhSpeeding decides
        // from the two km/h values, for example speed 57 against limit 50.
        isSpeedingLiveData.value = speedLimitsEnabled && kmhSpeedLimit > 0 && Speed.isKmhSpeeding(kmhSpeed, kmhSpeedLimit)
    }
}
