/*
 * Turns route-event streams into notification-center items for driving and keeps them in step with
 * the settings. Each stream emission adds, replaces or removes entries in the inherited items
 * list, matched by integer item type, and then calls the inherited sortAndNotify. The init block
 * starts every subscription and registers the settings listener, and onCleared undoes both.
 * Setting changes either drop items whose notification toggle was turned off or push the new
 * distance format into existing items. Clicking a places item loads POI data asynchronously and
 * publishes it through a signal that is exposed as LiveData.
 */
package com.brilabex.navi.notificationcenter.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.models.NavigationDataModel
import com.brilabex.navi.navigation.RouteEventsManager
import com.brilabex.navi.notificationcenter.items.BaseNotificationItem
import com.brilabex.navi.notificationcenter.items.DistanceBasedItem
import com.brilabex.navi.notificationcenter.items.HighwayExitItem
import com.brilabex.navi.notificationcenter.items.IncidentInfoItem
import com.brilabex.navi.notificationcenter.items.NotificationCenterItem
import com.brilabex.navi.notificationcenter.items.PoiOnRouteItem
import com.brilabex.navi.notificationcenter.items.RailwayCrossingItem
import com.brilabex.navi.notificationcenter.items.SchoolPoiItem
import com.brilabex.navi.notificationcenter.items.SharpCurveItem
import com.brilabex.navi.notificationcenter.items.TrafficItem
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.utils.extensions.getWaypointIndex
import com.brilabex.navi.utils.extensions.isSpeedcam
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.navigation.routeeventnotifications.HighwayExitInfo
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo
import com.brilabex.sdk.navigation.routeeventnotifications.PlaceInfo
import com.brilabex.sdk.navigation.routeeventnotifications.RailwayCrossingInfo
import com.brilabex.sdk.navigation.routeeventnotifications.SharpCurveInfo
import com.brilabex.sdk.navigation.traffic.TrafficNotification
import com.brilabex.sdk.places.PlaceLink
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Settings keys watched for changes: the distance format plus five notification toggles. A
 * setting not in this list is not watched.
 */
private val WATCHED_PREFERENCE_KEYS = listOf(
    SettingsManager.PrefKey.DISTANCE_FORMAT_TYPE,
    SettingsManager.PrefKey.NOTIFICATION_SHARP_CURVES,
    SettingsManager.PrefKey.NOTIFICATION_RAILWAY_CROSSING,
    SettingsManager.PrefKey.NOTIFICATION_PLACES_ON_ROUTE,
    SettingsManager.PrefKey.NOTIFICATION_TRAFFIC,
    SettingsManager.PrefKey.NOTIFICATION_EXITS
)

/**
 * Also acts as the settings listener, registered for WATCHED_PREFERENCE_KEYS only, so
 * onPreferenceChanged receives just those keys.
 */
class NotificationCenterDriveViewModel @Inject constructor(
        private val navigationDataModel: NavigationDataModel,
        private val routeEventsManager: RouteEventsManager,
        private val settingsManager: SettingsManager,
        private val poiResultManager: PoiResultManager,
        private val currentRouteModel: CurrentRouteModel,
        private val featuresManager: FeaturesManager,
        private val licenseManager: LicenseManager
) : NotificationCenterViewModel(), SettingsManager.OnSettingsChangedListener {

    // Holds the last school item built, so that a later places emission with no schools can remove
    // an item of its type. It is never reset to null.
    private var schoolPoiItem: SchoolPoiItem? = null

    // Read once at construction and refreshed only in onPreferenceChanged. Every item built
    // afterwards is given this value.
    private var distanceFormatType = settingsManager.distanceFormatType

    // Emits the POI data loaded after a places item is clicked. Observers reach it through
    // poiOnRouteItemClick.
    private val poiOnRouteItemClickSignal = SignalingLiveData<PoiData>()

    /**
     * Disposables for general subscriptions.
     */
    private val disposables = CompositeDisposable()

    /**
     * Disposables for route related components.
     */
    private val routeEventsDisposable = CompositeDisposable()

    // routeEventsDisposable is itself added to disposables, so clearing disposables in onCleared
    // also disposes the route subscriptions. The incident subscription goes straight into
    // disposables.
    init {
        routeEventsDisposable += routeEventsManager.railways.subscribe(::onRailwayInfoChanged, Throwable::printStackTrace)
        routeEventsDisposable += routeEventsManager.curves.subscribe(::onSharpCurveInfoChanged, Throwable::printStackTrace)
        routeEventsDisposable += routeEventsManager.places.subscribe(::onPlacesChanged, Throwable::printStackTrace)
        // When initial traffic is present, startWith emits it before any change notification, so a
        // traffic item can appear before the stream first fires.
        routeEventsDisposable += when (val initialTraffic = navigationDataModel.initialTraffic) {
            null -> routeEventsManager.trafficChangeNotifications
            else -> routeEventsManager.trafficChangeNotifications.startWith(initialTraffic)
        }.subscribe(::onTrafficChanged, Throwable::printStackTrace)
        // Exit lists are only handled while there is no current route. Emissions that arrive while
        // a route is set are dropped before reaching onHighwayExitsChanged.
        routeEventsDisposable += routeEventsManager.highwayExits
                .filter { currentRouteModel.currentRoute == null }
                .subscribe(::onHighwayExitsChanged, Throwable::printStackTrace)
        disposables += routeEventsDisposable
        settingsManager.registerSettingsChangeListener(this, WATCHED_PREFERENCE_KEYS)
        disposables += routeEventsManager.incidents.subscribe(::onIncidentInfoChanged, Throwable::printStackTrace)
    }

    // The subscription goes into disposables, so a load still running when the view model is
    // cleared is disposed.
    private fun handlePorItemClick(item: PoiOnRouteItem) {
        val placeInfo = item.itemData.placeInfo
        disposables.add(poiResultManager.loadPoiData(placeInfo)
                .subscribe({
                    poiOnRouteItemClickSignal.value = it
                }, Throwable::printStackTrace))
    }

    // Replaces all type-16 items with one PoiOnRouteItem per place. For example, three places
    // remove every old type-16 item and add three new ones. The waypoint index falls back to 0
    // when getWaypointIndex returns null.
    private fun handlePorItems(list: List<PlaceInfo>) {
        removeItemsByType(16)
        for (placeInfo in list) {
            val idx = placeInfo.placeInfo.location.getWaypointIndex(currentRouteModel.currentRoute) ?: 0
            items.add(PoiOnRouteItem(distanceFormatType, placeInfo, idx))
        }
        sortAndNotify()
    }

    // Only the first school link is shown. An empty list removes one item of the remembered school
    // item's type, if a school item was ever built.
    private fun handleSchoolZones(schoolPoiInfo: List<PlaceLink>) {
        if (schoolPoiInfo.isNotEmpty()) {
            val schoolPoiItem = SchoolPoiItem(schoolPoiInfo.first(), distanceFormatType)
            this.schoolPoiItem = schoolPoiItem
            updateSingleItem(schoolPoiItem, true)
        } else {
            this.schoolPoiItem?.let {
                updateSingleItem(it, false)
            }
        }
    }

    // Keeps exits with distance from 1 through 5000 inclusive. Distances of 0 and 5001 are
    // dropped, 5000 is kept. All previous type-2048 items are removed first, so an empty list
    // clears them.
    @VisibleForTesting
    internal fun onHighwayExitsChanged(highwayExits: List<HighwayExitInfo>) {
        removeItemsByType(2048)
        for (highwayExitInfo in highwayExits.filter { 1 <= it.distance && it.distance < 5001 }) {
            items.add(HighwayExitItem(highwayExitInfo, distanceFormatType))
        }
        sortAndNotify()
    }

    // Every item goes through updateSingleItem, which removes one existing item of the same type
    // before adding. Incidents in one list therefore replace each other in turn wherever their
    // items share a type. An invalid location removes without adding.
    @VisibleForTesting
    internal fun onIncidentInfoChanged(incidents: List<IncidentInfo>) {
        if (incidents.isEmpty()) {
            // Forcefully remove the last incident item.
            removeSingleItemByType(2)
            return
        }
        for (incidentInfo in incidents) {
            // Speed cameras are handled before the category switch. When the feature is not
            // allowed they are skipped entirely, leaving any existing item in place.
            if (incidentInfo.isSpeedcam()) {
                if (featuresManager.isSpeedcamsAllowed()) {
                    val iconRes = if (incidentInfo.incident.category == "SYRadarMobileSpeed") {
                        R.drawable.ic_speedcam_mobile
                    } else {
                        R.drawable.ic_speedcam
                    }
                    updateSingleItem(IncidentInfoItem(iconRes, incidentInfo, distanceFormatType), incidentInfo.incident.location.isValid)
                }
                continue
            }
            when (incidentInfo.incident.category) {
                "SYClosure" -> updateSingleItem(IncidentInfoItem(R.drawable.ic_report_closure, incidentInfo, distanceFormatType), incidentInfo.incident.location.isValid)
                "SYSchoolZone" -> updateSingleItem(IncidentInfoItem(R.drawable.ic_report_school, incidentInfo, distanceFormatType), incidentInfo.incident.location.isValid)
                "SYPolice" -> updateSingleItem(IncidentInfoItem(R.drawable.ic_report_police, incidentInfo, distanceFormatType), incidentInfo.incident.location.isValid)
                else -> removeSingleItemByType(2)
            }
        }
    }

    // Places whose category is school or kindergarten go to the school handling, and all others
    // become places-on-route items. Schools are handled first, then the other places.
    @VisibleForTesting
    internal fun onPlacesChanged(placesOnRoute: List<PlaceInfo>) {
        val schoolZones: MutableList<PlaceLink> = mutableListOf()
        val placesOnRouteCopy: MutableList<PlaceInfo> = mutableListOf()
        placesOnRoute.forEach {
            val placeInfo = it.placeInfo
            when (placeInfo.category) {
                "SYSchool",
                "SYKindergarten" -> schoolZones.add(placeInfo)
                else -> placesOnRouteCopy.add(it)
            }
        }
        handleSchoolZones(schoolZones)
        handlePorItems(placesOnRouteCopy)
    }

    // removeAll returns true only when something was removed, so bindings are notified only on an
    // actual change.
    private fun removeItemsByType(itemType: Int) {
        if (items.removeAll { it.itemType == itemType }) {
            notifyPropertyChanged(BR.notificationItems)
        }
    }

    // Removes only the first match. Any further items of the same type stay in the list.
    private fun removeSingleItemByType(itemType: Int) {
        val item = items.firstOrNull { it.itemType == itemType }
        if (item != null && items.remove(item)) {
            notifyPropertyChanged(BR.notificationItems)
        }
    }

    // Because one item of the same type is removed before the add, types fed only through this
    // method hold at most one item. sortAndNotify runs even when nothing was added or removed.
    private fun updateSingleItem(item: BaseNotificationItem<*>, shouldAdd: Boolean) {
        removeSingleItemByType(item.itemType)
        if (shouldAdd) {
            items.add(item)
        }
        sortAndNotify()
    }

    // Unregisters with the same key list used at registration, before clearing the subscriptions.
    override fun onCleared() {
        settingsManager.unregisterSettingsChangeListener(this, WATCHED_PREFERENCE_KEYS)
        disposables.clear()
        super.onCleared()
    }

    // Types 1, 2, 4, 8, 32, 512 and 2048 are swallowed. Type 16 is cast to PoiOnRouteItem, which
    // matches the items handlePorItems adds. Any other type goes to the parent class.
    override fun onItemClick(item: NotificationCenterItem<*>) {
        when (item.itemType) {
            1,
            2,
            4,
            8 -> Unit // Do nothing. These items are not clickable.
            32,
            512,
            2048 -> Unit // Not clickable either.
            16 -> handlePorItemClick(item as PoiOnRouteItem)
            else -> super.onItemClick(item)
        }
    }

    // Toggles only remove items when switched off. Switching one on adds nothing until the next
    // emission of that stream.
    override fun onPreferenceChanged(key: SettingsManager.PrefKey) {
        when (key) {
            SettingsManager.PrefKey.DISTANCE_FORMAT_TYPE -> {
                distanceFormatType = settingsManager.distanceFormatType
                // Every item with itemUnitType 2 is cast to DistanceBasedItem and receives the new
                // format in place. No item is rebuilt.
                items.filter { it.itemUnitType == 2 }
                        .forEach { (it as DistanceBasedItem<*>).distanceFormatType = distanceFormatType }
            }
            SettingsManager.PrefKey.NOTIFICATION_SHARP_CURVES -> {
                // Sharp-curve items are removed unless the license is premium and the toggle is
                // on. Either condition failing clears them.
                if (!((licenseManager.isPremium() && settingsManager.isNotificationSharpCurvesEnabled))) {
                    removeItemsByType(1)
                }
            }
            SettingsManager.PrefKey.NOTIFICATION_PLACES_ON_ROUTE -> {
                if (!settingsManager.isNotificationPlacesOnRouteEnabled) {
                    removeItemsByType(16)
                }
            }
            SettingsManager.PrefKey.NOTIFICATION_RAILWAY_CROSSING -> {
                if (!settingsManager.isNotificationRailwayCrossingEnabled) {
                    removeItemsByType(8)
                }
            }
            SettingsManager.PrefKey.NOTIFICATION_TRAFFIC -> {
                if (!settingsManager.isNotificationTrafficEnabled) {
                    removeItemsByType(32)
                }
            }
            SettingsManager.PrefKey.NOTIFICATION_EXITS -> {
                if (!settingsManager.isNotificationExitsEnabled) {
                    removeItemsByType(2048)
                }
            }
            else -> {}
        }
        // Runs for every key, so a distance-format change, which removes nothing, still refreshes
        // the bound list.
        notifyPropertyChanged(BR.notificationItems)
    }

    @VisibleForTesting
    internal fun onRailwayInfoChanged(notification: RailwayCrossingInfo) {
        // A distance of 0 means no crossing ahead. The existing railway item is removed and
        // nothing is added.
        updateSingleItem(RailwayCrossingItem(notification, distanceFormatType), notification.distance != 0)
    }

    @VisibleForTesting
    internal fun onSharpCurveInfoChanged(notification: SharpCurveInfo) {
        // As with railways, a distance of 0 only removes the existing sharp-curve item.
        updateSingleItem(SharpCurveItem(notification, distanceFormatType), notification.distance != 0)
    }

    @VisibleForTesting
    internal fun onTrafficChanged(notification: TrafficNotification) {
        // A delay of 0 removes the traffic item. Any other delay replaces it with a fresh
        // TrafficItem.
        updateSingleItem(TrafficItem(notification), notification.delayOnRoute != 0)
    }

    // Upcasts the signal so that callers get a read-only LiveData view of it.
    fun poiOnRouteItemClick() = poiOnRouteItemClickSignal as LiveData<PoiData>
}
