/*
 * Hosts the map screen and wires its parts together. On a fresh start it adds the map fragment and
 * the browse fragment, and it applies a language choice. It then creates the activity-scoped view
 * models, connects the dashboard drawer and starts a foreground service. Picked files,
 * child-activity results and dashboard actions are passed to ActionResultManager signals keyed by
 * a request or result code, where subscribers elsewhere pick them up. Listeners and observers
 * added in onCreate are removed again in onDestroy, so onCreate must have run fully before
 * onDestroy touches binding or the view models.
 */
package com.brilabex.navi.map

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brilabex.navi.BaseActivity
import com.brilabex.navi.R
import com.brilabex.navi.BrilabexEventHandlerRegistry
import com.brilabex.navi.BrilabexService
import com.brilabex.navi.databinding.ActivityMapBinding
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.managemaps.ManageMapsActivity
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.modal.viewmodel.ModalDialogViewModel
import com.brilabex.navi.managers.persistence.PersistenceManager
import com.brilabex.navi.managers.rendering.RenderingManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.theme.MapThemeManager
import com.brilabex.navi.map.dashboard.viewmodel.DashboardViewModel
import com.brilabex.navi.map.viewmodel.MapActivityViewModel
import com.brilabex.navi.map.viewmodel.MapDataViewModel
import com.brilabex.navi.multiday.MultidayPlannerActivity
import com.brilabex.navi.multiday.trip.MultidayListActivity
import com.brilabex.navi.settings.LanguageSettingsDialogFragment
import com.brilabex.navi.settings.SettingsActivity
import com.brilabex.navi.tracklist.TrackListActivity
import com.brilabex.navi.utils.LocalizationUtil
import com.brilabex.navi.utils.extensions.startActivityWithFadeAnimation
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.FragmentAnim
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.fragments.FragmentRequestCode
import com.brilabex.navi.utils.gpx.Gpx
import com.brilabex.navi.utils.gpx.GpxParser
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.startActivityForResultWithFadeAnimation
import com.brilabex.navi.utils.startActivityWithFadeAnimation
import com.brilabex.sdk.low.gl.GlSurfaceListenerFactory
import com.brilabex.sdk.map.CameraState
import com.brilabex.sdk.map.MapAnimation
import com.brilabex.sdk.map.MapCenter
import com.brilabex.sdk.map.MapCenterSettings
import dagger.Lazy
import dagger.android.AndroidInjection
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseMapActivity : BaseActivity() {

    /**
     * Set in onCreate from the activity_map layout and read again in onDestroy to detach the
     * drawer listener.
     */
    private lateinit var binding: ActivityMapBinding

    /**
     * Also acts as the drawer listener; it is added in initDashboard and removed in onDestroy.
     */
    private lateinit var dashboardViewModel: DashboardViewModel
    /**
     * A lifecycle observer added in initMap on each creation and removed in onDestroy, so a
     * recreated activity does not register it twice.
     */
    private lateinit var mapActivityViewModel: MapActivityViewModel
    private lateinit var mapDataViewModel: MapDataViewModel

    @Inject
    protected lateinit var mapThemeManager: MapThemeManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var resourcesManager: ResourcesManager

    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var persistenceManager: PersistenceManager

    /**
     * The Lazy wrapper delays building the manager until get() is called, which
     * initRenderingManager does during onCreate.
     */
    @Inject
    lateinit var renderingManager: Lazy<RenderingManager>

    /**
     * Asked for a modal each time a new intent reaches the running activity.
     */
    @Inject
    lateinit var modalDialogViewModel: ModalDialogViewModel

    @Inject
    lateinit var featuresManager: FeaturesManager

    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as the Activity Result API requires. A null uri from a cancelled picker, or a file
     * that cannot be opened or parsed, emits nothing; a parsed Gpx goes to the GPX_IMPORT signal.
     */
    private val getGpxContent: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            uri?.let { getGpxFromUri(uri) }?.let {
                ActionResultManager.getResultSignalFor<Gpx>(FragmentRequestCode.GPX_IMPORT)
                    .onNext(it)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are already set when fragments
        // restored there read them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map)
        binding.lifecycleOwner = this
        // After recreation the fragment manager restores the map fragment itself, so adding it
        // again would create a duplicate.
        if (savedInstanceState == null) {
            addMapFragment()
        }
        initLanguage()
        // initMap and initDashboard create the view models that onDestroy later detaches, so both
        // must run before the activity can be destroyed.
        initMap(savedInstanceState)
        initDashboard()
        initRenderingManager()
        // Posting defers the service start until after the current main-thread message, and so
        // until after onCreate has returned.
        Handler(Looper.getMainLooper()).post {
            initForegroundService()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; lifecycleScope cancels the delayed call if the activity is
        // destroyed within the 500 ms, and a null handler means nothing is notified.
        lifecycleScope.launch {
            delay(500)
            BrilabexEventHandlerRegistry.handler?.onBrilabexLoaded(this@BaseMapActivity)
        }
    }

    override fun onDestroy() {
        binding.drawerLayout.removeDrawerListener(dashboardViewModel)
        lifecycle.removeObserver(mapActivityViewModel)
        // The service is stopped only when the activity is really finishing, not when it is
        // recreated for a configuration change.
        if (isFinishing) {
            stopService(Intent(this, BrilabexService::class.java))
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        modalDialogViewModel.requestModal()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            FRW_ACTIVITY_REQUEST_CODE -> {
                mapActivityViewModel.onFrwClosed()
            }
            MULTIDAY_PLANNER_ACTIVITY_REQUEST_CODE -> {
                // The multiday planner and the multiday list both launch with request code 301, so
                // both results come here; the signal is keyed by resultCode, not requestCode.
                data?.let { intent ->
                    intent.getSerializableExtra("arg_result_data")?.let { data ->
                        ActionResultManager.getResultSignalFor<Array<Any>>(resultCode)
                            .onNext(data as Array<Any>)
                    }
                }
            }
            FragmentRequestCode.TRACK_PLANNER_COORDINATES -> {
                // Only a RESULT_OK carrying coordinates is emitted, keyed by the
                // TRACK_PLANNER_COORDINATES request code that the track list launch uses.
                if (resultCode == Activity.RESULT_OK) {
                    data?.getParcelableArrayListExtra<Parcelable>("RESULT_COORDINATES")
                        ?.let {
                            ActionResultManager.getResultSignalFor<List<Parcelable>>(requestCode).onNext(it.toList())
                        }
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun addMapFragment() {
        // setCommitNow commits at once, so the map fragment is in place before the later onCreate
        // steps run.
        BrilabexFragmentManager.getBuilder(
            supportFragmentManager,
            MapFragment.newInstance(GlSurfaceListenerFactory.Type.SURFACE_VIEW, getInitialCameraState()),
            "fragment_map_tag",
            Container.MAP_CONTAINER
        ).setCommitNow().add()
    }

    /**
     * Does nothing once a language is stored. On the first run the system language is applied if
     * allowed; otherwise the dialog is shown once. After the dialog, a language is applied only if
     * the user ignored it.
     */
    private fun initLanguage() {
        if (settingsManager.language == null) {
            if (!settingsManager.languageDialogShown) {
                val systemLanguage = resourcesManager.systemLocale
                val systemLanguageIsAllowed = ALLOWED_LANGUAGES.any { language ->
                    language.language == systemLanguage.language
                }
                if (!systemLanguageIsAllowed) {
                    // This branch runs only when no allowed language matched, so find returns null
                    // and Locale.US is used; for a Polish system locale, en_US is applied and the
                    // dialog is given "pl".
                    val defaultLanguage =
                        ALLOWED_LANGUAGES.find { language -> language.language == systemLanguage.language }
                            ?: Locale.US
                    LocalizationUtil.updateLocaleResources(this, defaultLanguage)
                    LanguageSettingsDialogFragment.newInstance(systemLanguage.language)
                        .show(supportFragmentManager, "language_settings_dialog_tag")
                    settingsManager.languageDialogShown = true
                } else {
                    LocalizationUtil.updateLocaleResources(this, systemLanguage)
                }
            } else if (settingsManager.languageIgnored) {
                // Picks the allowed language matching the current default locale, e.g. de_AT
                // matches Locale("de"), and falls back to Locale.US.
                val defaultLanguage =
                    ALLOWED_LANGUAGES.find { language -> language.language == Locale.getDefault().language }
                        ?: Locale.US
                LocalizationUtil.updateLocaleResources(this, defaultLanguage)
            }
        }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            openInitialFragment()
        }

        // ViewModelProvider scopes the instance to the activity, so the same view model survives
        // recreation while the observer is re-added on each creation.
        mapActivityViewModel = ViewModelProvider(this, viewModelFactory)[MapActivityViewModel::class.java].also {
            lifecycle.addObserver(it)
        }
        mapDataViewModel = ViewModelProvider(this, viewModelFactory)[MapDataViewModel::class.java]
    }

    private fun openInitialFragment() {
        // Replaces whatever is in the fragment container, passing the Gpx parsed from the launch
        // intent's data or null.
        BrilabexFragmentManager.getBuilder(
            supportFragmentManager,
            BrowseMapFragment.newInstance(getGpxFromIntent()),
            "fragment_map_no_route_tag",
            Container.FRAGMENT_CONTAINER
        ).setEndAnimation(FragmentAnim.FADE_OUT).replace()
    }

    private fun initDashboard() {
        // Each LiveData is observed with the activity as owner, so navigation events are acted on
        // only while the activity is at least started.
        dashboardViewModel =
            ViewModelProvider(this, viewModelFactory).get(DashboardViewModel::class.java)
                .apply {
                    openSettings().observe(this@BaseMapActivity) {
                        startActivityWithFadeAnimation(SettingsActivity::class.java)
                    }
                    openManageMaps().observe(this@BaseMapActivity) {
                        startActivityWithFadeAnimation(
                            ManageMapsActivity.offlineMapsIntent(this@BaseMapActivity)
                        )
                    }
                    openMultidayPlanner().observe(this@BaseMapActivity) {
                        startActivityForResultWithFadeAnimation(
                            Intent(this@BaseMapActivity, MultidayPlannerActivity::class.java),
                            MULTIDAY_PLANNER_ACTIVITY_REQUEST_CODE
                        )
                    }
                    openMultidayList().observe(this@BaseMapActivity) {
                        startActivityForResultWithFadeAnimation(
                            Intent(this@BaseMapActivity, MultidayListActivity::class.java),
                            MULTIDAY_PLANNER_ACTIVITY_REQUEST_CODE
                        )
                    }
                    openGpxFileChooser().observe(this@BaseMapActivity) {
                        // The chosen file's result arrives in the getGpxContent callback.
                        getGpxContent.launch(GPX_MIME_TYPES)
                    }

                    openTrackPlanner().observe(this@BaseMapActivity) {
                        // The track planner is not an activity; a notification is pushed on the
                        // TRACK_PLANNER signal for whatever subscriber opens it.
                        ActionResultManager.getResultSignalFor<RxUtils.Notification>(FragmentRequestCode.TRACK_PLANNER)
                            .onNext(RxUtils.Notification)
                    }

                    openTrackList().observe(this@BaseMapActivity) {
                        // Launched with TRACK_PLANNER_COORDINATES so its result reaches the
                        // matching branch of onActivityResult.
                        startActivityForResultWithFadeAnimation(
                            Intent(this@BaseMapActivity, TrackListActivity::class.java),
                            FragmentRequestCode.TRACK_PLANNER_COORDINATES
                        )
                    }
                }

        binding.dashboardViewModel = dashboardViewModel
        binding.drawerLayout.addDrawerListener(dashboardViewModel)
    }

    private fun initForegroundService() {
        val serviceIntent = Intent(this, BrilabexService::class.java)
        // Forwards the launch intent's extras, if any, to the service.
        intent.extras?.let { serviceIntent.putExtras(it) }
        startForegroundService(serviceIntent)
    }

    private fun getInitialCameraState(): CameraState {
        // (0.5, 0.5) places the map centre in the middle of the view, used for both centre
        // settings.
        val mapCenter = MapCenter(0.5f, 0.5f)
        val cameraStateBuilder = CameraState.Builder().apply {
            setTilt(0f)
            setMapCenterSettings(MapCenterSettings(
                mapCenter,
                mapCenter,
                CameraManager.DEFAULT_LOCKED_MAP_ANIMATION,
                MapAnimation.NONE
            ))
            // Without a valid last known position, the builder keeps its own defaults for position
            // and zoom.
            persistenceManager.lastKnownPosition
                .takeIf { position -> position.isValid }
                ?.let { position ->
                    setPosition(position)
                    setZoomLevel(CameraManager.ZOOM_LEVEL_PEDESTRIAN_ROTATE_INDICATOR_WITHOUT_ROUTE.toFloat())
                }
        }
        return cameraStateBuilder.build()
    }

    private fun initRenderingManager() {
        // Only calls get() to build the manager now; later get() calls on a Dagger Lazy return the
        // same instance.
        renderingManager.get()
    }

    /**
     * Gets GPX file from activity intent data and returns [Gpx] object.
     * @return [Gpx] object. Null if the intent has no data.
     */
    protected fun getGpxFromIntent(): Gpx? =
        intent.data?.let { uri ->
            getGpxFromUri(uri)
        }

    /**
     * Gets GPX file from given [Uri] and returns [Gpx] object.
     * @return [Gpx] object. Null if the input stream could not be opened or parsed.
     */
    private fun getGpxFromUri(uri: Uri): Gpx? {
        // use closes the stream after parsing; a null stream or any exception during opening or
        // parsing gives null.
        return try {
            contentResolver.openInputStream(uri)?.use { inputStream -> GpxParser.parse(inputStream) }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /**
         * A result under 300 calls onFrwClosed whatever the resultCode is; 301 is shared by the
         * multiday planner and list launches.
         */
        const val FRW_ACTIVITY_REQUEST_CODE = 300
        const val MULTIDAY_PLANNER_ACTIVITY_REQUEST_CODE = 301

        /**
         * Passed to OpenDocument as the accepted types. The generic xml and octet-stream entries
         * let files of other formats be picked, and those end as null when GpxParser fails.
         */
        private val GPX_MIME_TYPES = arrayOf(
            "application/vnd.google-earth.kml+xml",
            "application/vnd.google-earth.kmz",
            "application/gpx+xml",
            "application/kml",
            "application/kmz",
            "application/gpx",
            "application/kml+xml",
            "application/kmz+xml",
            "application/vnd.google-earth.kml",
            "application/vnd.google-earth.gpx",
            "application/vnd.google-earth.kmz+xml",
            "application/vnd.google-earth.gpx+xml",
            "text/kml",
            "text/kmz",
            "text/gpx",
            "text/kml+xml",
            "text/kmz+xml",
            "text/gpx+xml",
            "text/xml+kml",
            "text/xml+kmz",
            "text/xml+gpx",
            "application/xml",
            "text/xml",
            "application/octet-stream"
        )

        /**
         * Matched by language code only, so the country part of a locale is ignored, e.g. fr_CA
         * matches FRENCH.
         */
        private val ALLOWED_LANGUAGES = listOf(
            Locale.ENGLISH,
            Locale.FRENCH,
            Locale.ITALIAN,
            Locale("de"),
            Locale("es")
        )
    }
}
