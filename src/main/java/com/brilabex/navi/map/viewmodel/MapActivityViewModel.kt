/*
 * Sets up the shared map state when the view model is built, then keeps it in step with feature
 * flags, license status and two watched settings. It does this through Rx subscriptions collected
 * in one CompositeDisposable. As a lifecycle observer, it sets the orientation skin and
 * traffic-sign settings on create, and installs speed-camera incident icons and opens the GPS
 * connection on start. On stop it saves the last valid position. Any work that needs the map view
 * waits on mapViewHolder.getMapView() and runs when that stream delivers a view. onCleared clears
 * the viewed object and routes, stops navigation, unregisters the settings listener and clears the
 * subscriptions.
 */
package com.brilabex.navi.map.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brilabex.navi.R
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.gps.OpenGpsConnectionHelper
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.modal.ModalManager
import com.brilabex.navi.managers.permissions.PermissionsChecker
import com.brilabex.navi.managers.persistence.PersistenceManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.theme.MapSkinManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.map.MapViewHolder
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.speed.SpeedLimitSettingProvider
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.bitmapfactory.CircleWithIconBitmapFactory
import com.brilabex.navi.utils.extensions.SPEEDCAM_INCIDENT_TYPES
import com.brilabex.navi.utils.extensions.toLocaleWithDefault
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.map.IncidentWarningSettings
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.position.GeoPosition
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Gets all collaborators by constructor injection and acts as view model, settings listener and
 * lifecycle observer at once.
 */
class MapActivityViewModel @Inject constructor(
    private val featuresManager: FeaturesManager,
    private val mapDataModel: MapDataModel,
    private val persistenceManager: PersistenceManager,
    private val settingsManager: SettingsManager,
    private val currentPositionModel: CurrentPositionModel,
    private val mapViewHolder: MapViewHolder,
    private val viewObjectModel: ViewObjectModel,
    private val mapSkinManager: MapSkinManager,
    private val speedLimitSettingProvider: SpeedLimitSettingProvider,
    private val resourcesManager: ResourcesManager,
    private val modalManager: ModalManager,
    private val licenseManager: LicenseManager,
    private val rxNavigationManager: RxNavigationManager,
    private val permissionsChecker: PermissionsChecker,
    private val openGpsConnectionHelper: OpenGpsConnectionHelper
) : BindableViewModel(), SettingsManager.OnSettingsChangedListener, DefaultLifecycleObserver {

    /**
     * Becomes true only after a successful open. While fine-location permission is missing it
     * stays false, so each later onStart tries again.
     */
    private var isGpsOpenCheckDone = false

    /**
     * Holds every subscription this class adds. It is cleared in onCleared, which also disposes
     * them.
     */
    private val disposables = CompositeDisposable()

    /**
     * initMap applies the fixed layer, unit, building and language state first. The subscriptions
     * below then keep traffic, buildings and speed cams in line with their streams.
     */
    init {
        initMap()
        // Only the keys in WATCHED_PREFERENCES reach onPreferenceChanged. onCleared unregisters
        // with the same list.
        settingsManager.registerSettingsChangeListener(this, WATCHED_PREFERENCES)

        disposables += featuresManager.observeTrafficAllowed()
            .subscribe { trafficOn ->
                mapDataModel.setMapLayerCategoryVisibility(MapView.MapLayerCategory.Traffic, trafficOn)
            }
        // Each license emission reruns updateBuildings, so the premium-only layer follows the
        // current license.
        disposables += licenseManager.observeLicense().subscribe { updateBuildings() }

        // One flag drives both the radar layer and incident warnings, so they are shown or hidden
        // together.
        disposables += featuresManager.observeSpeedCamsAllowed().subscribe { speedCamsOn ->
            mapDataModel.setMapLayerCategoryVisibility(MapView.MapLayerCategory.Radars, speedCamsOn)
            mapDataModel.setWarningsTypeVisibility(MapView.WarningsType.Incident, speedCamsOn)
        }
        // Route junctions are switched on once and never changed here.
        mapDataModel.setMapLayerCategoryVisibility(MapView.MapLayerCategory.RouteJunctions, true)
    }

    private fun ensureGpsConnectionOpened() {
        if (!isGpsOpenCheckDone && permissionsChecker.hasPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            openGpsConnectionHelper.openGpsConnection()
            isGpsOpenCheckDone = true
        }
    }

    private fun initMap() {
        updateCommonMapSettings()
        updateSpeedLimits()
        updateBuildings()
        updateMapLanguage()
    }

    /**
     * The category passed as 10 is visible only when isPremium() is true. City maps are always
     * shown.
     */
    private fun updateBuildings() {
        mapDataModel.setMapLayerCategoryVisibility(10, licenseManager.isPremium())
        mapDataModel.setMapLayerCategoryVisibility(MapView.MapLayerCategory.CityMaps, true)
    }

    /**
     * The locale is read when this is called. Each call adds another subscription to disposables,
     * and none is removed before onCleared.
     */
    private fun updateMapLanguage() {
        val locale = settingsManager.language.toLocaleWithDefault()

        disposables += mapViewHolder.getMapView()
            .subscribe { mapView ->
                mapView.setMapLanguage(locale)
            }
    }

    /**
     * Kilometers selects Metric. Any other distance format type falls through to Imperial.
     */
    private fun updateSpeedLimits() {
        if (settingsManager.distanceFormatType == SettingsManager.DistanceFormatType.Kilometers) {
            mapDataModel.setMapSpeedUnits(MapView.SpeedUnits.Metric)
        } else {
            mapDataModel.setMapSpeedUnits(MapView.SpeedUnits.Imperial)
        }
    }

    /**
     * The stopNavigation subscription is not added to disposables, so the clear below does not
     * cancel it.
     */
    override fun onCleared() {
        viewObjectModel.clearViewObject()
        mapDataModel.clearRoutes()

        rxNavigationManager.stopNavigation().subscribe()

        settingsManager.unregisterSettingsChangeListener(this, WATCHED_PREFERENCES)

        disposables.clear()
    }

    /**
     * The skin name is picked from the current orientation, either "landscape" or "portrait".
     */
    override fun onCreate(owner: LifecycleOwner) {
        mapSkinManager.setOrientationSkin(if (resourcesManager.isLandscape()) "landscape" else "portrait")

        initSpeedLimitSettings()
    }

    /**
     * Only language and distance format changes act. Any other key is ignored.
     */
    @SuppressLint("SwitchIntDef")
    override fun onPreferenceChanged(key: SettingsManager.PrefKey) {
        when (key) {
            SettingsManager.PrefKey.LANGUAGE -> updateMapLanguage()
            SettingsManager.PrefKey.DISTANCE_FORMAT_TYPE -> updateSpeedLimits()
            else -> {}
        }
    }

    /**
     * Incident icons are re-applied on every start, while the GPS connection is opened at most
     * once.
     */
    override fun onStart(owner: LifecycleOwner) {
        initIncidentWarningSettings()
        ensureGpsConnectionOpened()
    }

    /**
     * An invalid position is not saved, so the previously stored coordinates stay in place.
     */
    override fun onStop(owner: LifecycleOwner) {
        currentPositionModel.lastKnownPosition.takeIf(GeoPosition::isValid)?.let {
            persistenceManager.lastKnownPosition = it.coordinates
        }
    }

    /**
     * Builds two settings objects, told apart only by usage 0 and 1. Map markers are 38 dp circles
     * with 22 dp icons, and route markers are 48 dp circles with 28 dp icons.
     */
    private fun initIncidentWarningSettings() {
        disposables += mapViewHolder.getMapView()
            .subscribe { mapView ->
                val inMapSettings =
                    IncidentWarningSettings().apply { usage = 0 }

                val onRouteSettings =
                    IncidentWarningSettings().apply { usage = 1 }

                // Fixed and mobile variants share size and colors and differ only in their
                // drawable.
                val speedcamForMapIcon = CircleWithIconBitmapFactory(
                    SPEEDCAM_ON_MAP_MARKER_SIZE_DP, SPEEDCAM_ON_MAP_MARKER_BG_COLOR,
                    R.drawable.ic_speedcam, SPEEDCAM_ON_MAP_MARKER_ICON_SIZE_DP, SPEEDCAM_ON_MAP_MARKER_ICON_COLOR
                )

                val mobileSpeedcamForMapIcon = CircleWithIconBitmapFactory(
                    SPEEDCAM_ON_MAP_MARKER_SIZE_DP, SPEEDCAM_ON_MAP_MARKER_BG_COLOR,
                    R.drawable.ic_speedcam_mobile, SPEEDCAM_ON_MAP_MARKER_ICON_SIZE_DP,
                    SPEEDCAM_ON_MAP_MARKER_ICON_COLOR
                )

                val speedcamForRouteIcon = CircleWithIconBitmapFactory(
                    SPEEDCAM_ON_ROUTE_MARKER_SIZE_DP, SPEEDCAM_ON_MAP_MARKER_BG_COLOR,
                    R.drawable.ic_speedcam, SPEEDCAM_ON_ROUTE_MARKER_ICON_SIZE_DP,
                    SPEEDCAM_ON_MAP_MARKER_ICON_COLOR
                )

                val mobileSpeedcamForRouteIcon = CircleWithIconBitmapFactory(
                    SPEEDCAM_ON_ROUTE_MARKER_SIZE_DP, SPEEDCAM_ON_MAP_MARKER_BG_COLOR,
                    R.drawable.ic_speedcam_mobile, SPEEDCAM_ON_ROUTE_MARKER_ICON_SIZE_DP,
                    SPEEDCAM_ON_MAP_MARKER_ICON_COLOR
                )

                // Every type in SPEEDCAM_INCIDENT_TYPES gets the same pair of images, fixed icon
                // first and mobile icon second.
                for (incidentType in SPEEDCAM_INCIDENT_TYPES) {
                    inMapSettings.setIncidentImages(
                        incidentType,
                        speedcamForMapIcon,
                        mobileSpeedcamForMapIcon
                    )

                    onRouteSettings.setIncidentImages(
                        incidentType,
                        speedcamForRouteIcon,
                        mobileSpeedcamForRouteIcon
                    )
                }

                // Both objects go to the same setter, and their usage value tells them apart.
                mapView.setIncidentWarningSettings(inMapSettings)
                mapView.setIncidentWarningSettings(onRouteSettings)
            }
    }

    /**
     * The provider's speedLimitSettings is split into its two parts, and both are passed to the
     * map view.
     */
    private fun initSpeedLimitSettings() {
        disposables += mapViewHolder.getMapView()
            .subscribe { mapView ->
                val (onMapSettings, onRouteSettings) = speedLimitSettingProvider.speedLimitSettings

                mapView.setTrafficSignSettings(onMapSettings)
                mapView.setTrafficSignSettings(onRouteSettings)
            }
    }

    /**
     * Smart labels are switched off during initMap.
     */
    private fun updateCommonMapSettings() {
        mapDataModel.setMapLayerCategoryVisibility(MapView.MapLayerCategory.SmartLabels, false)
    }

    /**
     * Asks the modal manager for the next modal after the frw screen closes.
     */
    fun onFrwClosed() {
        modalManager.requireNextModal()
    }

    companion object {
        /**
         * The same list is used for register and unregister, so both calls cover the same keys.
         */
        private val WATCHED_PREFERENCES = listOf(SettingsManager.PrefKey.LANGUAGE, SettingsManager.PrefKey.DISTANCE_FORMAT_TYPE)

        private const val SPEEDCAM_ON_MAP_MARKER_SIZE_DP = 38f
        private const val SPEEDCAM_ON_MAP_MARKER_ICON_SIZE_DP = 22f

        /**
         * Route markers are larger than map markers: 48 dp against 38 dp.
         */
        private const val SPEEDCAM_ON_ROUTE_MARKER_SIZE_DP = 48f
        private const val SPEEDCAM_ON_ROUTE_MARKER_ICON_SIZE_DP = 28f

        /**
         * Fixed and mobile, map and route markers all use this background color.
         */
        internal val SPEEDCAM_ON_MAP_MARKER_BG_COLOR = ColorInfo.SECONDARY

        internal val SPEEDCAM_ON_MAP_MARKER_ICON_COLOR = ColorInfo.PRIMARY
    }
}
