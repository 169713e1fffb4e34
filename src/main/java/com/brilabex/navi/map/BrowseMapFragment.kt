/*
 * Runs the browse-map screen. onCreate builds the view models and subscribes to their Rx event
 * streams, and onViewCreated observes their LiveData and binds them all to the layout. Most events
 * end in a BrilabexFragmentManager builder call that replaces Container.FRAGMENT_CONTAINER with
 * another screen and adds it to the back stack under a fixed tag. The point-of-interest view model
 * is built before the browse-map view model and handed to its factory, and is later reached
 * through browseMapViewModel.poiDetailViewModel. Back presses go first to the quick menu and then
 * to the browse-map view model.
 */
package com.brilabex.navi.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.brilabex.navi.R
import com.brilabex.navi.compass.viewmodel.CompassViewModel
import com.brilabex.navi.databinding.FragmentBrowseMapBinding
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.favorites.dialog.BaseFavoriteNameDialogFragment
import com.brilabex.navi.lockaction.viewmodel.LockActionViewModel
import com.brilabex.navi.managemaps.ManageMapsActivity
import com.brilabex.navi.managers.backpressed.BackPressedListener
import com.brilabex.navi.managers.backpressed.BackPressedManager
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogFragment
import com.brilabex.navi.managers.transport.TransportModeManager
import com.brilabex.navi.managers.transport.toRoutingOptions
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig
import com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel
import com.brilabex.navi.map.viewmodel.SearchViewModel
import com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel
import com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel
import com.brilabex.navi.navigation.DriveWithRouteFragment
import com.brilabex.navi.navigation.WalkWithRouteFragment
import com.brilabex.navi.places.NearbyCategoriesFragment
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.navi.poidetail.viewmodel.bindToBrilabexToolbar
import com.brilabex.navi.quickmenu.di.BrowseMap
import com.brilabex.navi.quickmenu.itemprovider.QuickMenuItemProvider
import com.brilabex.navi.quickmenu.viewmodel.BrowseMapQuickMenuViewModel
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel
import com.brilabex.navi.routescreen.RoutePlannerFragment
import com.brilabex.navi.routescreen.RoutePlannerRequest
import com.brilabex.navi.search.SearchFragment
import com.brilabex.navi.search.SearchRequest
import com.brilabex.navi.speed.viewmodel.SpeedLimitViewModel
import com.brilabex.navi.speed.viewmodel.SpeedViewModel
import com.brilabex.navi.tracklist.dialog.TrackListOpenDialog
import com.brilabex.navi.trackplanner.TrackPlannerFragment
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.PermissionsUtils
import com.brilabex.navi.utils.fragments.FragmentRequestCode
import com.brilabex.navi.utils.startActivityForResultWithFadeAnimation
import com.brilabex.navi.utils.extensions.navigateBackToLauncherActivity
import com.brilabex.navi.utils.extensions.shareLocation
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.FragmentAnim
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.gpx.Gpx
import com.brilabex.navi.utils.gpx.GpxImporter
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Registered with BackPressedManager from onViewCreated until onDestroyView, so onBackPressed can
 * be called only while the fragment has a view.
 */
class BrowseMapFragment : Fragment(), BackPressedListener {

    /**
     * One shared factory for the seven view models that take no arguments from this fragment:
     * compass, lock action, inaccurate GPS, zoom controls, current street, speed and speed limit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Used only inside the custom provider factory in onCreate, where it receives the
     * point-of-interest view model and gpxImporter.
     */
    @Inject
    lateinit var browseMapViewModelFactory: BrowseMapFragmentViewModel.Factory
    @Inject
    lateinit var searchViewModelFactory: SearchViewModel.Factory
    @Inject
    lateinit var quickMenuViewModelFactory: BrowseMapQuickMenuViewModel.Factory
    @Inject
    lateinit var poiDetailViewModelFactory: BrilabexPoiDetailViewModel.Factory

    @Inject
    lateinit var poiDetailButtonConfig: PoiDetailButtonConfig

    @Inject
    lateinit var gpxImporter: GpxImporter

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var mapDataModel: MapDataModel

    @Inject
    lateinit var rxNavigationManager: RxNavigationManager

    @Inject
    @BrowseMap
    lateinit var quickMenuItemProvider: QuickMenuItemProvider

    @Inject
    lateinit var backPressedManager: BackPressedManager

    @Inject
    lateinit var transportModeManager: TransportModeManager

    /**
     * Assigned in onCreateView, so it may be read only from onViewCreated onward, including inside
     * observers tied to viewLifecycleOwner.
     */
    private lateinit var binding: FragmentBrowseMapBinding

    private lateinit var browseMapViewModel: BrowseMapFragmentViewModel
    private lateinit var searchViewModel: SearchViewModel
    private lateinit var quickMenuMapViewModel: QuickMenuViewModel
    private lateinit var compassViewModel: CompassViewModel
    private lateinit var lockActionViewModel: LockActionViewModel
    private lateinit var inaccurateGpsViewModel: InaccurateGpsViewModel
    private lateinit var zoomControlsViewModel: ZoomControlsViewModel
    private lateinit var currentStreetViewModel: CurrentStreetViewModel
    private lateinit var speedViewModel: SpeedViewModel
    private lateinit var speedLimitViewModel: SpeedLimitViewModel

    /**
     * Holds the Rx subscriptions made in onCreate. They live for the whole fragment, across view
     * re-creation, until onDestroy clears them.
     */
    private val disposables = CompositeDisposable()

    /**
     * The pending move to the drive screen. Both drive methods cancel it before assigning a new
     * one, so at most one such job runs at a time.
     */
    private var driveWithRouteJob: Job? = null

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so every @Inject field is set before onCreate
        // reads the factories.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the instance already stored for this fragment if there is one,
        // so this create runs only when no BrowseMapFragmentViewModel exists yet.
        browseMapViewModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The point-of-interest view model is taken from this fragment's own store
                    // first, so the browse-map view model wraps that stored instance rather than a
                    // private copy.
                    val poiViewModel = ViewModelProvider(
                        this@BrowseMapFragment,
                        BrowseMapPoiDetailViewModelFactory(this@BrowseMapFragment)
                    ).get(BrilabexPoiDetailViewModel::class.java)
                    // The cast is unchecked because create ignores modelClass and always builds a
                    // BrowseMapFragmentViewModel. It is correct only because the provider is asked
                    // for exactly that class.
                    @Suppress("UNCHECKED_CAST")
                    return browseMapViewModelFactory.create(poiViewModel, gpxImporter) as T
                }
            }).get(BrowseMapFragmentViewModel::class.java)

        searchViewModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return searchViewModelFactory.create() as T
                }
            }).get(SearchViewModel::class.java)

        quickMenuMapViewModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return quickMenuViewModelFactory.create(quickMenuItemProvider) as T
                }
            }).get(BrowseMapQuickMenuViewModel::class.java)

        // Each of these seven lookups keys its view model by class in this fragment's store, so
        // repeated onCreate calls on the same store get the same instances back.
        compassViewModel = (viewModelFactory?.let { ViewModelProvider(this, it) }
            ?: ViewModelProvider(this)).get(CompassViewModel::class.java)

        lockActionViewModel = (viewModelFactory?.let { ViewModelProvider(this, it) }
            ?: ViewModelProvider(this)).get(LockActionViewModel::class.java)

        inaccurateGpsViewModel = (viewModelFactory?.let { ViewModelProvider(this, it) }
            ?: ViewModelProvider(this)).get(InaccurateGpsViewModel::class.java)

        zoomControlsViewModel = (viewModelFactory?.let { ViewModelProvider(this, it) }
            ?: ViewModelProvider(this)).get(ZoomControlsViewModel::class.java)

        currentStreetViewModel = (viewModelFactory?.let { ViewModelProvider(this, it) }
            ?: ViewModelProvider(this)).get(CurrentStreetViewModel::class.java)

        speedViewModel = (viewModelFactory?.let { ViewModelProvider(this, it) }
            ?: ViewModelProvider(this)).get(SpeedViewModel::class.java)

        speedLimitViewModel = (viewModelFactory?.let { ViewModelProvider(this, it) }
            ?: ViewModelProvider(this)).get(SpeedLimitViewModel::class.java)

        // Six view models follow the fragment's lifecycle, not the view's. Search, quick menu,
        // current street, speed and speed limit are not added. Each one added here is removed
        // again in onDestroy.
        lifecycle.addObserver(browseMapViewModel)
        lifecycle.addObserver(browseMapViewModel.poiDetailViewModel)
        lifecycle.addObserver(compassViewModel)
        lifecycle.addObserver(lockActionViewModel)
        lifecycle.addObserver(inaccurateGpsViewModel)
        lifecycle.addObserver(zoomControlsViewModel)

        // Reads the optional "launcher_activity" extra from the host activity's intent. The value
        // may be null and is passed on as is to ManageMapsActivity.continentsIntent, and the
        // activity is started for a result.
        disposables += browseMapViewModel.openFrw.subscribe {
            requireActivity().intent.extras?.getString("launcher_activity")
                .let {
                    requireActivity().startActivityForResultWithFadeAnimation(
                        ManageMapsActivity.continentsIntent(
                            requireContext(),
                            it
                        ), 300
                    )
                }
        }
        // These Rx events can arrive while the view is gone. The drive handlers wait through
        // launchWhenStarted, but the walk, restore-route and tracking handlers act at once.
        disposables += browseMapViewModel.startDriveWithRouteNavigation.subscribe(::goToDriveWithRoute)
        disposables += browseMapViewModel.startWalkWithRouteNavigation.subscribe(::goToWalkWithRoute)
        disposables += browseMapViewModel.showRestoreRoute.subscribe { showRestoreRoute() }
        disposables += browseMapViewModel.startDriveWithOffroadRoute.subscribe { goToDriveWithOffroadRoute() }
        disposables += browseMapViewModel.showRestoreRouteTracking.subscribe { showRestoreRouteTracking(it) }
        // The order matters here: any running navigation is stopped (the result is not awaited),
        // then the back stack is cleared, and only then does the route planner open for the
        // imported route.
        disposables += gpxImporter.startGpxRouteScreen.subscribe {
            rxNavigationManager.stopNavigation().subscribe()
            BrilabexFragmentManager.clearBackStack(parentFragmentManager)
            goToRoutePlanner(it)
        }
        disposables += gpxImporter.startDriveWithOffroadRoute.subscribe { goToDriveWithOffroadRoute() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentBrowseMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription made in onCreate. clear keeps the CompositeDisposable
        // reusable, unlike dispose.
        disposables.clear()
        lifecycle.removeObserver(browseMapViewModel)
        lifecycle.removeObserver(browseMapViewModel.poiDetailViewModel)
        lifecycle.removeObserver(compassViewModel)
        lifecycle.removeObserver(lockActionViewModel)
        lifecycle.removeObserver(inaccurateGpsViewModel)
        lifecycle.removeObserver(zoomControlsViewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the listener registered in onViewCreated, so a fragment without a view stops
        // receiving back presses.
        backPressedManager.unregisterBackPressedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout update only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // re-created view does not stack duplicate observers.
        browseMapViewModel.startRouteScreen.observe(viewLifecycleOwner, Observer {
            goToRoutePlanner(it)
        })

        browseMapViewModel.enableGpsSnackbar.observe(viewLifecycleOwner, Observer { component ->
            GuiUtils.showEnableGpsSnackBar(binding.root, component)
        })

        browseMapViewModel.permissionDeniedNotification.observe(viewLifecycleOwner, Observer {
            PermissionsUtils.showPermissionDeniedSnackBar(binding.root, permissionsManager, it)
        })

        // A saved route is wrapped as RoutePlannerRequest.SavedRoute and goes through
        // goToRoutePlanner, so the offroad-route confirmation also applies to it.
        browseMapViewModel.routeBriefJson.observe(viewLifecycleOwner, Observer {
            goToRoutePlanner(RoutePlannerRequest.SavedRoute(it))
        })

        browseMapViewModel.showDialog.observe(viewLifecycleOwner, Observer {
            GuiUtils.showDialog(requireContext(), it)
        })

        // Events from the point-of-interest detail panel: saving a favourite, exploring nearby
        // places, using the place as route start, and sharing its location.
        browseMapViewModel.poiDetailViewModel.apply {

            saveFavorite.observe(viewLifecycleOwner, Observer {
                BaseFavoriteNameDialogFragment.showCreateFavoriteDialog(
                    it,
                    parentFragmentManager
                )
            })

            exploreNearbyPlaces.observe(viewLifecycleOwner, Observer {
                goToPoiCategories(it)
            })

            // Opens route selection with this place as the start. isMyPosition chooses starting
            // from the current position, and the transport mode currently held by
            // transportModeManager becomes the routing options.
            setAsStart.observe(viewLifecycleOwner, Observer {
                goToRoutePlanner(
                    RoutePlannerRequest.RouteSelection(
                        startPoi = it.poiData,
                        wantStartFromMyPosition = it.isMyPosition,
                        transportMode = transportModeManager.observeTransportMode.value!!.toRoutingOptions()
                    )
                )
            })

            shareLocation.observe(viewLifecycleOwner, Observer {
                requireContext().shareLocation(it)
            })
        }
        // Binds the point-of-interest view model to the toolbar found in this view, for the view's
        // lifecycle.
        browseMapViewModel.poiDetailViewModel.bindToBrilabexToolbar(
            viewLifecycleOwner,
            view,
            view.findViewById(R.id.toolbar)
        )

        // The importer gets childFragmentManager for any UI it shows. Follow-up actions reach this
        // fragment through gpxImporter's startGpxRouteScreen and startDriveWithOffroadRoute
        // streams, which are subscribed in onCreate.
        browseMapViewModel.importGpx.observe(viewLifecycleOwner, Observer { gpx ->
            gpxImporter.import(requireContext(), childFragmentManager, gpx)
        })

        // This flow is tied to the view lifecycle. Collection pauses below STARTED and resumes
        // when the view is started again.
        browseMapViewModel.startTrackPlanner
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { goToTrackPlanner() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The search toolbar's navigation icon and the browse-map back event both lead to
        // navigateBackToLauncherActivity.
        searchViewModel.apply {
            navigationIconClick.observe(viewLifecycleOwner, Observer {
                navigateBackToLauncherActivity()
            })

            browseMapViewModel.backPressed.observe(viewLifecycleOwner, Observer {
                navigateBackToLauncherActivity()
            })

            // Opening the dashboard is handed to the browse-map view model, not handled by
            // fragment navigation here.
            openDashboard.observe(viewLifecycleOwner, Observer {
                browseMapViewModel.openDashboard()
            })

            openSearch.observe(viewLifecycleOwner, Observer {
                openSearch(it)
            })
        }

        quickMenuMapViewModel.apply {

            // Sound changes from the quick menu are shown as an info toast.
            soundChange.observe(viewLifecycleOwner, Observer {
                GuiUtils.showInfoToast(requireContext(), it)
            })

            stopTracking.observe(viewLifecycleOwner, Observer {
                showStopTrackingDialog()
            })
        }

        // The lock-action view model uses the same snackbar helpers as the browse-map view model,
        // both anchored to the binding root.
        lockActionViewModel.enableGpsSnackbar().observe(viewLifecycleOwner, Observer {
            GuiUtils.showEnableGpsSnackBar(binding.root, it)
        })

        lockActionViewModel.permissionDeniedNotification().observe(viewLifecycleOwner, Observer {
            PermissionsUtils.showPermissionDeniedSnackBar(binding.root, permissionsManager, it)
        })

        // Binding variables are set after the observers are in place. The layout reads all eleven
        // view models through these variables.
        binding.browseMapViewModel = browseMapViewModel
        binding.poiDetailViewModel = browseMapViewModel.poiDetailViewModel
        binding.searchViewModel = searchViewModel
        binding.quickMenuViewModel = quickMenuMapViewModel
        binding.compassViewModel = compassViewModel
        binding.lockActionViewModel = lockActionViewModel
        binding.inaccurateGpsViewModel = inaccurateGpsViewModel
        binding.zoomControlsViewModel = zoomControlsViewModel
        binding.currentStreetViewModel = currentStreetViewModel
        binding.speedViewModel = speedViewModel
        binding.speedLimitViewModel = speedLimitViewModel

        // Registration matches the unregistration in onDestroyView, so the listener exists exactly
        // as long as the view.
        backPressedManager.registerBackPressedListener(this)

        // The GPX argument is used once. After the import it is overwritten with null. For
        // example, newInstance(gpx) imports on the first onViewCreated, and when the view is
        // re-created from the back stack getParcelable returns null and nothing is imported again.
        arguments?.let {
            it.getParcelable<Gpx>(ARG_GPX_DATA)?.let { gpx ->
                gpxImporter.import(requireContext(), childFragmentManager, gpx)
            }
            it.putParcelable(ARG_GPX_DATA, null)
        }
    }

    /**
     * Opens route planner screen if route is not offroad, otherwise shows a dialog that clears the offroad route
     * and opens the route planner on confirmation.
     */
    private fun goToRoutePlanner(selection: RoutePlannerRequest) {
        // A null route or a non-offroad route opens the planner directly. Otherwise Cancel has no
        // listener and just closes the dialog, while OK clears all routes before opening the
        // planner.
        if (mapDataModel.route?.isOffroad == true) {
            GuiUtils.showDialog(requireContext(), Components.DialogComponent(
                R.string.replace_offroad_route_title,
                R.string.replace_offroad_route_message,
                R.string.cancel,
                null,
                R.string.ok,
                { _, _ ->
                    mapDataModel.clearRoutes()
                    // Routes are cleared first, so the planner opens with no offroad route still
                    // set.
                    openRoutePlanner(selection)
                }
            ))
        } else {
            openRoutePlanner(selection)
        }
    }

    /**
     * Waits until the fragment is started, then opens a drive screen for each currentRoute
     * emission. If the model's route is offroad at that moment, goToDriveWithOffroadRoute cancels
     * this very job, whose finally block disposes the subscription, and opens the drive screen
     * with preview off instead.
     */
    internal fun goToDriveWithRoute(startPreview: Boolean) {
        driveWithRouteJob?.cancel()
        driveWithRouteJob = lifecycleScope.launchWhenStarted {
            val disposable = rxNavigationManager.currentRoute.subscribe {
                if (mapDataModel.route?.isOffroad == true) {
                    goToDriveWithOffroadRoute()
                } else {
                    BrilabexFragmentManager.getBuilder(
                        parentFragmentManager,
                        DriveWithRouteFragment.newInstance(startPreview),
                        "fragment_navigate_car_tag",
                        Container.FRAGMENT_CONTAINER
                    ).addToBackStack()
                        .setEndAnimation(FragmentAnim.FADE_OUT)
                        .replace()
                }
            }
            // awaitCancellation keeps the coroutine alive so the subscription stays active until
            // the job is cancelled, either by the next drive call or by lifecycleScope when the
            // fragment is destroyed. finally then disposes it.
            try {
                awaitCancellation()
            } finally {
                disposable.dispose()
            }
        }
    }

    /**
     * Unlike the drive path, this replaces the container at once, with no job and no route check,
     * and passes startPreview to the walk screen.
     */
    internal fun goToWalkWithRoute(startPreview: Boolean) {
        BrilabexFragmentManager.getBuilder(
            parentFragmentManager,
            WalkWithRouteFragment.newInstance(startPreview),
            "fragment_navigate_walk_tag",
            Container.FRAGMENT_CONTAINER
        ).addToBackStack()
            .setEndAnimation(FragmentAnim.FADE_OUT)
            .replace()
    }

    /**
     * Always opens the drive screen with preview off. Deferring through launchWhenStarted keeps
     * the fragment transaction from running while the fragment is below STARTED.
     */
    private fun goToDriveWithOffroadRoute() {
        driveWithRouteJob?.cancel()
        driveWithRouteJob = lifecycleScope.launchWhenStarted {
            BrilabexFragmentManager.getBuilder(
                parentFragmentManager,
                DriveWithRouteFragment.newInstance(false),
                "fragment_navigate_car_tag",
                Container.FRAGMENT_CONTAINER
            ).addToBackStack()
                .setEndAnimation(FragmentAnim.FADE_OUT)
                .replace()
        }
    }

    /**
     * Called from the startTrackPlanner flow, so it runs only while the view is at least STARTED.
     * Unlike the route screens, no end animation is set here.
     */
    private fun goToTrackPlanner() {
        BrilabexFragmentManager.getBuilder(
            parentFragmentManager,
            TrackPlannerFragment.newInstance(FragmentRequestCode.TRACK_PLANNER_SELECTION),
            "fragment_track_planner_tag",
            Container.FRAGMENT_CONTAINER
        ).addToBackStack()
            .replace()
    }

    /**
     * Shown in response to the showRestoreRoute Rx event from onCreate.
     */
    private fun showRestoreRoute() {
        BrilabexFragmentManager.getBuilder(
            parentFragmentManager,
            RestoreRouteFragment(),
            "fragment_map_no_route_tag",
            Container.FRAGMENT_CONTAINER
        ).addToBackStack()
            .replace()
    }


    /**
     * recordedId identifies the recording for both outcomes. onPrimary saves it under the text the
     * user entered, onTertiary cancels it, and onSecondary changes nothing.
     */
    private fun showRestoreRouteTracking(recordedId: Long) {
        TrackListOpenDialog.newInstance(R.string.restore_route_tracking, R.string.save_and_cancel,
            R.string.continue_tracking, R.string.cancel_tracking, object : TrackListOpenDialog.Callback {

                override fun onPrimary(text: String) {
                    browseMapViewModel.saveRouteTracking(recordedId, text)
                }

                override fun onSecondary() {
                    //no-op
                }

                override fun onTertiary() {
                    browseMapViewModel.cancelRouteTracking(recordedId)
                }

            }).show(parentFragmentManager, "restore_tracking_dialog_tag")
    }

    /**
     * Reached only through goToRoutePlanner, after the offroad check, and tags the planner with
     * the route-selection request code.
     */
    private fun openRoutePlanner(selection: RoutePlannerRequest) {
        BrilabexFragmentManager.getBuilder(
            parentFragmentManager,
            RoutePlannerFragment.newInstance(FragmentRequestCode.COMPUTE_ROUTE_ROUTE_SELECTION, selection),
            "fragment_route_screen_tag",
            Container.FRAGMENT_CONTAINER
        ).addToBackStack()
            .replace()
    }

    /**
     * Nearby categories use fade-in and fade-out animations and allow reordering of the fragment
     * transaction.
     */
    private fun goToPoiCategories(position: GeoCoordinates) {
        BrilabexFragmentManager.getBuilder(
            parentFragmentManager,
            NearbyCategoriesFragment.newInstance(position, FragmentRequestCode.BROWSE_MAP_NEARBY_PLACES),
            "poi_group_tag",
            Container.FRAGMENT_CONTAINER
        ).addToBackStack()
            .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
            .allowReordering()
            .replace()
    }

    private fun openSearch(location: GeoCoordinates) {
        // The quick menu is closed before the search screen replaces this one, so it is not left
        // open underneath.
        quickMenuMapViewModel.onCloseActionMenu()
        val searchFragment =
            SearchFragment.newInstance(SearchRequest.Default(FragmentRequestCode.BROWSE_MAP_SEARCH, location))
        BrilabexFragmentManager.getBuilder(
            parentFragmentManager,
            searchFragment,
            "full_text_search_tag",
            Container.FRAGMENT_CONTAINER
        ).addToBackStack()
            .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
            .replace()
    }

    private fun showStopTrackingDialog() {
        TrackingCreateDialogFragment.newInstance(R.string.tracking_stop_dialog_title)
            .show(parentFragmentManager, "fragment_tracking_stop_dialog")
    }

    /**
     * The || short-circuits: the browse-map view model is asked only when the quick menu does not
     * consume the back press.
     */
    override fun onBackPressed(): Boolean {
        return quickMenuMapViewModel.onBackPressed() || browseMapViewModel.onBackPressed()
    }

    companion object {
        /**
         * Bundle key for the GPX data that onViewCreated reads and then clears.
         */
        const val ARG_GPX_DATA = "arg_gpx_data"

        /**
         * @param gpx Gpx data imported once the view is created
         * @return new instance of [BrowseMapFragment] with arguments
         */
        fun newInstance(gpx: Gpx?) = BrowseMapFragment().apply {
            // A Bundle is always attached, even for a null gpx. In that case getParcelable in
            // onViewCreated returns null and no import happens.
            arguments = Bundle().apply {
                putParcelable(ARG_GPX_DATA, gpx)
            }
        }
    }
}
