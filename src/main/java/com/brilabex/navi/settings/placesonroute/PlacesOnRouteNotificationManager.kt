/*
 * Keeps the navigation SDK's places-on-route settings and an observable on/off flag in step with
 * the app's stored preferences. On construction it registers as a settings listener for two keys,
 * then pushes the current category set into the SDK settings and the current flag into a subject.
 * Later changes to either key repeat the matching step.
 */
package com.brilabex.navi.settings.placesonroute

import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.settings.SettingsManager.PrefKey
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.sdk.navigation.NavigationManagerProvider
import com.brilabex.sdk.navigation.RouteEventNotificationsSettings
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlacesOnRouteNotificationManager @Inject constructor(
        private val settingsManager: SettingsManager,
        private val logger: BrilabexLogger
) : SettingsManager.OnSettingsChangedListener {

    /**
     * BehaviorSubject replays the latest flag to each new subscriber, so observers that subscribe
     * after init still get the current value at once.
     */
    private val placesOnRouteEnabledSubject = BehaviorSubject.create<Boolean>()

    companion object {
        private const val TAG = "PORNotificationManager"
    }

    val placesOnRouteEnabled: Observable<Boolean> = placesOnRouteEnabledSubject

    init {
        settingsManager.registerSettingsChangeListener(this, listOf(
                PrefKey.ENABLED_PLACES_ON_ROUTE,
                PrefKey.NOTIFICATION_PLACES_ON_ROUTE)
        )

        // Seeds both outputs from the stored values, because the listener only fires on later
        // changes.
        setPorCategories(settingsManager.enabledPlacesOnRoute)
        placesOnRouteEnabledSubject.onNext(settingsManager.isNotificationPlacesOnRouteEnabled)

    }

    private fun setPorCategories(categories: Set<String>?) {
        val settings = NavigationManagerProvider.getInstance().get().getSettings(1) as RouteEventNotificationsSettings.Place
        // A null category set leaves porCategories null rather than an empty list.
        settings.porCategories = categories?.toList()
    }

    /**
     * Only the two keys registered in init are expected here; any other key falls through to the
     * warning branch.
     */
    override fun onPreferenceChanged(key: PrefKey) {
        when (key) {
            PrefKey.ENABLED_PLACES_ON_ROUTE -> setPorCategories(settingsManager.enabledPlacesOnRoute)
            PrefKey.NOTIFICATION_PLACES_ON_ROUTE -> placesOnRouteEnabledSubject.onNext(settingsManager.isNotificationPlacesOnRouteEnabled)
            else -> logger.w(TAG, "Unhandled preference $key, this should not happen")
        }
    }

}
