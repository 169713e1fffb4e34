/*
 * Decides which navigation features are on by combining user settings with the premium license,
 * and publishes each decision as a replayed Boolean stream. Construction builds six pipelines.
 * Each one listens for changes to one setting key, and five of them also listen to BASIC_PREMIUM.
 * Each recomputes its flag, seeds the current value through startWith, and feeds a BehaviorSubject
 * so that late subscribers get the latest state at once. The traffic flag also switches the
 * traffic service on or off, and the is* methods recompute the same flags synchronously.
 */
package com.brilabex.navi.feature

import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.settings.SettingsManager.PrefKey
import com.brilabex.sdk.rx.navigation.traffic.RxTrafficManager

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeaturesManagerImpl @Inject constructor(
        private val settingsManager: SettingsManager,
        private val rxTrafficManager: RxTrafficManager,
        private val licenseManager: LicenseManager
) : FeaturesManager {

    /**
     * Each subject replays its last value to new subscribers and is filled only by the matching
     * init pipeline.
     */
    private val trafficAllowedSubject = BehaviorSubject.create<Boolean>()
    private val speedCamsAllowedSubject = BehaviorSubject.create<Boolean>()
    private val speedLimitAllowedSubject = BehaviorSubject.create<Boolean>()
    private val currentStreetAllowedSubject = BehaviorSubject.create<Boolean>()
    private val laneAssistAllowedSubject = BehaviorSubject.create<Boolean>()
    private val junctionViewAllowedSubject = BehaviorSubject.create<Boolean>()

    /**
     * Each pipeline subscribes during construction, so every subject already holds a seeded value
     * once the constructor returns.
     */
    init {
        initTraffic()
        initSpeedCams()
        initSpeedLimit()
        initCurrentStreet()
        initLaneAssist()
        initJunctionView()
    }

    private fun initCurrentStreet() {
        // This pipeline listens only to its own key and has no license check, so the flag follows
        // the setting alone.
        settingsManager.createObservableSettingsChangeListener(PrefKey.CURRENT_STREET)
                .map { settingsManager.isCurrentStreetEnabled }
                .startWith(settingsManager.isCurrentStreetEnabled)
                .subscribe(currentStreetAllowedSubject)
    }

    private fun initJunctionView() {
        // The emitted change item is ignored, and map rereads both sources. For example, with
        // premium true and the setting off the flag is false; turning the setting on fires
        // JUNCTION_VIEW and yields true, while losing premium fires BASIC_PREMIUM and yields
        // false.
        settingsManager.createObservableSettingsChangeListener(PrefKey.JUNCTION_VIEW)
                .mergeWith(settingsManager.createObservableSettingsChangeListener(PrefKey.BASIC_PREMIUM))
                .map { licenseManager.isPremium() && settingsManager.isJunctionViewEnabled }
                .startWith(licenseManager.isPremium() && settingsManager.isJunctionViewEnabled)
                .subscribe(junctionViewAllowedSubject)
    }

    private fun initLaneAssist() {
        settingsManager.createObservableSettingsChangeListener(PrefKey.LANE_GUIDANCE)
                .mergeWith(settingsManager.createObservableSettingsChangeListener(PrefKey.BASIC_PREMIUM))
                .map { licenseManager.isPremium() && settingsManager.isLaneGuidanceEnabled }
                .startWith(licenseManager.isPremium() && settingsManager.isLaneGuidanceEnabled)
                .subscribe(laneAssistAllowedSubject)
    }

    private fun initSpeedCams() {
        settingsManager.createObservableSettingsChangeListener(PrefKey.NOTIFICATION_SPEED_CAMERAS)
                .mergeWith(settingsManager.createObservableSettingsChangeListener(PrefKey.BASIC_PREMIUM))
                .map { licenseManager.isPremium() && settingsManager.isNotificationSpeedCamerasEnabled }
                .startWith(licenseManager.isPremium() && settingsManager.isNotificationSpeedCamerasEnabled)
                .subscribe(speedCamsAllowedSubject)
    }

    private fun initSpeedLimit() {
        settingsManager.createObservableSettingsChangeListener(PrefKey.NOTIFICATION_SPEED_LIMIT)
                .mergeWith(settingsManager.createObservableSettingsChangeListener(PrefKey.BASIC_PREMIUM))
                .map { licenseManager.isPremium() && settingsManager.isNotificationSpeedLimitsEnabled }
                .startWith(licenseManager.isPremium() && settingsManager.isNotificationSpeedLimitsEnabled)
                .subscribe(speedLimitAllowedSubject)
    }

    private fun initTraffic() {
        settingsManager.createObservableSettingsChangeListener(PrefKey.TRAFFIC_ENABLED)
                .mergeWith(settingsManager.createObservableSettingsChangeListener(PrefKey.BASIC_PREMIUM))
                .map { licenseManager.isPremium() && settingsManager.isTrafficEnabled }
                .startWith(licenseManager.isPremium() && settingsManager.isTrafficEnabled)
                .subscribe(trafficAllowedSubject)

        // This subscription runs after the subject has been seeded, so it immediately receives the
        // initial value and sets the service state at startup. Repeated equal values are not
        // filtered out, so each emission triggers a new enable or disable call, subscribed without
        // handlers.
        observeTrafficAllowed().subscribe { enabled ->
            if (enabled) {
                rxTrafficManager.enableTrafficService()
            } else {
                rxTrafficManager.disableTrafficService()
            }.subscribe()
        }
    }

    /**
     * Passed straight through from settings, with no stream behind it.
     */
    override fun getSoundsState() = settingsManager.soundState

    /**
     * Like its stream, this check ignores the license.
     */
    override fun isCurrentStreetAllowed() = settingsManager.isCurrentStreetEnabled

    /**
     * The operands are in the reverse order from the stream, so the license is queried only when
     * the setting is on. The result matches the stream.
     */
    override fun isJunctionViewAllowed() = settingsManager.isJunctionViewEnabled && licenseManager.isPremium()

    override fun isLaneAssistAllowed() = settingsManager.isLaneGuidanceEnabled && licenseManager.isPremium()

    /**
     * Depends on premium alone, with no setting switch and no stream.
     */
    override fun isShareGpxAllowed() = licenseManager.isPremium()

    override fun isSpeedLimitAllowed() = settingsManager.isNotificationSpeedLimitsEnabled && licenseManager.isPremium()

    override fun isSpeedcamsAllowed() = settingsManager.isNotificationSpeedCamerasEnabled && licenseManager.isPremium()

    override fun isTrafficAllowed() = settingsManager.isTrafficEnabled && licenseManager.isPremium()

    /**
     * Exposing the subject as an Observable keeps callers from pushing values into it.
     */
    override fun observeCurrentStreetAllowed(): Observable<Boolean> = currentStreetAllowedSubject

    override fun observeJunctionViewAllowed(): Observable<Boolean> = junctionViewAllowedSubject

    override fun observeLaneAssistAllowed(): Observable<Boolean> = laneAssistAllowedSubject

    override fun observeSpeedCamsAllowed(): Observable<Boolean> = speedCamsAllowedSubject

    override fun observeSpeedLimitAllowed(): Observable<Boolean> = speedLimitAllowedSubject

    override fun observeTrafficAllowed(): Observable<Boolean> = trafficAllowedSubject
}
