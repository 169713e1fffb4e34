/*
 * Exposes navigation route events as observables, most of them gated by a user setting and, for
 * sharp curves, by a premium license as well. Each gated stream is a RouteEventWithSettingsHandler
 * that relays an SDK observable into its own PublishSubject. The handler subscribes upstream when
 * the event is available and nobody is yet counted, and drops that subscription when the count
 * returns to zero. A change to the handler's setting disposes the upstream and resubscribes only
 * if the event is still available and observed.
 */
package com.brilabex.navi.navigation

import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.settings.SettingsManager.OnSettingsChangedListener
import com.brilabex.navi.managers.settings.SettingsManager.PrefKey
import com.brilabex.sdk.navigation.routeeventnotifications.BetterRouteInfo
import com.brilabex.sdk.navigation.routeeventnotifications.HighwayExitInfo
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo
import com.brilabex.sdk.navigation.routeeventnotifications.PlaceInfo
import com.brilabex.sdk.navigation.routeeventnotifications.RailwayCrossingInfo
import com.brilabex.sdk.navigation.routeeventnotifications.SharpCurveInfo
import com.brilabex.sdk.navigation.routeeventnotifications.SpeedLimitInfo
import com.brilabex.sdk.navigation.traffic.TrafficNotification
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RouteEventsManager @Inject constructor(
        private val settingsManager: SettingsManager,
        private val rxNavigationManager: RxNavigationManager,
        licenseManager: LicenseManager
) {
    private val betterRouteHandler = RouteEventWithSettingsHandler(
            settingsManager,
            PrefKey.SCOUT_COMPUTE,
            rxNavigationManager.betterRoute
    ) { settingsManager.isScoutComputeEnabled }

    private val railwaysHandler = RouteEventWithSettingsHandler(
            settingsManager,
            PrefKey.NOTIFICATION_RAILWAY_CROSSING,
            rxNavigationManager.railways
    ) { settingsManager.isNotificationRailwayCrossingEnabled }

    /**
     * Sharp curves need both a premium license and the setting, and both are checked again each
     * time availability is evaluated, in getData and on a preference change.
     */
    private val curvesHandler = RouteEventWithSettingsHandler(
            settingsManager,
            PrefKey.NOTIFICATION_SHARP_CURVES,
            rxNavigationManager.curves
    ) { licenseManager.isPremium() && settingsManager.isNotificationSharpCurvesEnabled }

    private val placesHandler = RouteEventWithSettingsHandler(
            settingsManager,
            PrefKey.NOTIFICATION_PLACES_ON_ROUTE,
            rxNavigationManager.places
    ) { settingsManager.isNotificationPlacesOnRouteEnabled }

    private val speedLimitsHandler = RouteEventWithSettingsHandler(
            settingsManager,
            PrefKey.NOTIFICATION_SPEED_LIMIT,
            rxNavigationManager.speedLimits
    ) { settingsManager.isNotificationSpeedLimitsEnabled }

    private val trafficChangeNotificationsHandler = RouteEventWithSettingsHandler(
            settingsManager,
            PrefKey.NOTIFICATION_TRAFFIC,
            rxNavigationManager.trafficChangeNotifications
    ) { settingsManager.isNotificationTrafficEnabled }

    private val highwayExitHandler = RouteEventWithSettingsHandler(
            settingsManager,
            PrefKey.NOTIFICATION_EXITS,
            rxNavigationManager.highwayExits
    ) { settingsManager.isNotificationExitsEnabled }


    /**
     * Every read of a gated property calls getData and adds one to that handler's subscriber
     * count, which drops again only when a subscription to the returned observable is disposed.
     */
    val betterRoute: Observable<BetterRouteInfo>
        get() = betterRouteHandler.getData()

    val curves: Observable<SharpCurveInfo>
        get() = curvesHandler.getData()

    val highwayExits: Observable<List<HighwayExitInfo>>
        get() = highwayExitHandler.getData()

    /**
     * Incidents have no setting gate and pass the SDK stream through unchanged.
     */
    val incidents: Observable<List<IncidentInfo>>
        get() = rxNavigationManager.incidents

    val places: Observable<List<PlaceInfo>>
        get() = placesHandler.getData()

    val railways: Observable<RailwayCrossingInfo>
        get() = railwaysHandler.getData()

    val speedLimits: Observable<SpeedLimitInfo>
        get() = speedLimitsHandler.getData()

    val trafficChangeNotifications: Observable<TrafficNotification>
        get() = trafficChangeNotificationsHandler.getData()

    class RouteEventWithSettingsHandler<T : Any>(
            settingsManager: SettingsManager,
            settingsId: PrefKey,
            private val source: Observable<T>,
            private val checkAvailability: () -> Boolean
    ) : OnSettingsChangedListener {

        // Upstream subscription to source, null until the first register and replaced on each
        // later register.
        private var disposable: Disposable? = null
        // Number of getData calls not yet matched by a disposed downstream subscription.
        private val numberOfSubscribers = AtomicInteger(0)
        // Every caller gets this same subject, so downstream subscribers keep receiving events
        // across upstream resubscriptions, but events emitted before someone subscribes are not
        // replayed.
        private val dataSubject = PublishSubject.create<T>()

        init {
            // Registers for changes to settingsId so that the upstream subscription follows that
            // setting.
            settingsManager.registerSettingsChangeListener(this, settingsId)
        }

        fun getData(): Observable<T> {
            // Only a caller that finds the count at zero starts the upstream. For example, with
            // the count at 0 the call registers and leaves the count at 1, and a second call sees
            // 1 and only increments.
            if (checkAvailability() && numberOfSubscribers.get() == 0) {
                register()
            }
            numberOfSubscribers.getAndIncrement()
            // When a downstream subscription is disposed the count goes down, and at zero the
            // upstream is dropped while dataSubject stays usable for later callers.
            return dataSubject.doOnDispose {
                numberOfSubscribers.decrementAndGet().let { number ->
                    if (number == 0) {
                        disposable?.dispose()
                    }
                }
            }
        }

        override fun onPreferenceChanged(key: PrefKey) {
            // The current upstream is dropped first, so turning the setting off stops events, and
            // turning it on leaves one fresh subscription rather than two.
            disposable?.dispose()
            if (checkAvailability() && numberOfSubscribers.get() > 0) {
                register()
            }
        }

        private fun register() {
            // Only onNext is relayed, so errors and completion from source never reach
            // dataSubject.
            disposable = source.subscribe {
                dataSubject.onNext(it)
            }
        }

    }
}
