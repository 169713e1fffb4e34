/*
 * Serves as the base for navigation screens: it creates the map-overlay view models, binds them
 * into a data-binding layout the subclass supplies, and turns their events into fragment
 * transactions, toasts, dialogs and share intents. onCreate gets each view model from a
 * ViewModelProvider scoped to this fragment, either through the injected generic factory or
 * through anonymous factories that wrap assisted factories, and picks the infobar slot models by
 * whether the current route is offroad. onViewCreated observes LiveData with the view lifecycle,
 * subscribes Rx streams into compositeDisposable and sets the binding variables. onDestroyView
 * clears those subscriptions and unregisters the back-press listener, while onDestroy removes the
 * lifecycle observers added in onCreate. Leaving the screen goes through popFragment, which clears
 * the route, pops the back stack once the fragment is started and publishes a FragmentResult on
 * result signal 8008.
 */
package com.brilabex.navi.navigation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.compass.viewmodel.SwitchableCompassViewModel
import com.brilabex.navi.databinding.LayoutBottomsheetRoutePlannerBinding
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.favorites.dialog.BaseFavoriteNameDialogFragment
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.backpressed.BackPressedListener
import com.brilabex.navi.managers.backpressed.BackPressedManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.map.poidetailbutton.CustomAddWaypointPoiDetailButtonConfig
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig
import com.brilabex.navi.map.viewmodel.SearchViewModel
import com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel
import com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel
import com.brilabex.navi.navigation.viewmodel.NavigationFragmentViewModel
import com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel
import com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel
import com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel
import com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterViewModel
import com.brilabex.navi.places.NearbyCategoriesFragment
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.navi.poidetail.viewmodel.bindToCustomView
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel
import com.brilabex.navi.routescreen.AvoidsFragment
import com.brilabex.navi.routescreen.RoutePlannerFragment
import com.brilabex.navi.routescreen.RoutePlannerRequest
import com.brilabex.navi.search.SearchFragment
import com.brilabex.navi.search.SearchRequest
import com.brilabex.navi.share.RouteSharingManager
import com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.observeHeight
import com.brilabex.navi.utils.observeWrapContentHeight
import com.brilabex.navi.utils.extensions.navigateBackToLauncherActivity
import com.brilabex.navi.utils.extensions.share
import com.brilabex.navi.utils.extensions.shareLocation
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.FragmentAnim
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.FragmentResultCode
import com.brilabex.navi.utils.fragments.FragmentTag
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.viewmodel.BottomSheetViewData
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel
import com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo
import com.brilabex.sdk.navigation.traffic.TrafficInfo
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.Route
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import javax.inject.Inject
import kotlinx.coroutines.Job

abstract class NavigationFragment<T : ViewDataBinding, M : NavigationFragmentViewModel> : Fragment(),
    BackPressedListener {

    /**
     * Read inside the route preview factory's create, which runs during onCreate, so it must
     * already have a value at that point.
     */
    protected abstract val navigationRequestor: Requestor

    /**
     * Field-injected assisted factories and shared models; each one is first dereferenced in
     * onCreate or later.
     */
    @Inject lateinit var routeInfoBottomSheetViewModelFactory: BrilabexBottomSheetViewModel.Factory
    @Inject lateinit var poiDetailViewModelFactory: BrilabexPoiDetailViewModel.Factory
    @Inject lateinit var searchViewModelFactory: SearchViewModel.Factory
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var currentRouteModel: CurrentRouteModel
    @Inject lateinit var poiDetailButtonConfig: PoiDetailButtonConfig
    @Inject lateinit var routePreviewViewModelFactory: RoutePreviewViewModel.Factory
    @Inject lateinit var backPressedManager: BackPressedManager
    @Inject lateinit var mapDataModel: MapDataModel
    @Inject lateinit var settingsManager: SettingsManager

    /**
     * These abstract view models are read once in onCreate and copied into the lateinit fields
     * below, so later changes to the subclass getters are not seen here.
     */
    protected abstract val fragmentViewModel: M
    protected abstract val quickMenuViewModel: QuickMenuViewModel
    protected abstract val notificationCenterViewModel: NotificationCenterViewModel
    /**
     * Inflated in onCreateView. ViewDataBinding.setVariable returns false, rather than failing,
     * for a variable the layout does not declare, so layouts may omit some of the variables set in
     * onViewCreated.
     */
    @get:LayoutRes protected abstract val layoutId: Int
    /**
     * Handed to NearbyCategoriesFragment when the nearby-places screen is opened.
     */
    @get:FragmentTag protected abstract val fragmentTag: String
    /**
     * Its header, divider and route list heights are summed to size the route info bottom sheet.
     */
    protected abstract val routePlannerLayout: LayoutBottomsheetRoutePlannerBinding

    /**
     * Holds view-lifecycle subscriptions. It is cleared, not disposed, in onDestroyView, so it can
     * take new subscriptions when the view is created again.
     */
    protected val compositeDisposable = CompositeDisposable()

    private lateinit var directionsSignpostsViewModel: DirectionsSignpostsViewModel
    protected lateinit var compassViewModel: SwitchableCompassViewModel
    private lateinit var routeProgressViewModel: RouteProgressViewModel
    protected lateinit var infobarViewModel: InfobarViewModel
    /**
     * Only one group of slot models is assigned: this one for an offroad route, or the three below
     * otherwise. The unassigned group stays uninitialized, and reading it throws, which is why
     * onViewCreated checks isInitialized.
     */
    protected lateinit var distanceToPositionSlotViewModel: DistanceToPositionSlotViewModel
    protected lateinit var estimatedTimeSlotViewModel: EstimatedTimeSlotViewModel
    protected lateinit var remainingDistanceSlotViewModel: RemainingDistanceSlotViewModel
    protected lateinit var remainingTimeSlotViewModel: RemainingTimeSlotViewModel
    private lateinit var inaccurateGpsViewModel: InaccurateGpsViewModel
    protected lateinit var routeInfoBottomSheetViewModel: BrilabexBottomSheetViewModel
    protected lateinit var poiDetailViewModel: BrilabexPoiDetailViewModel
    protected lateinit var binding: T
    private lateinit var searchViewModel: SearchViewModel
    protected lateinit var navigationFragmentViewModel: M
    protected lateinit var navigationQuickMenuViewModel: QuickMenuViewModel
    private lateinit var currentStreetViewModel: CurrentStreetViewModel
    private lateinit var zoomControlsViewModel: ZoomControlsViewModel
    private lateinit var routePreviewViewModel: RoutePreviewViewModel
    private lateinit var notificationCenterVm: NotificationCenterViewModel

    /**
     * Holds the pending back-stack pop started by popFragment. Each new call cancels the previous
     * one, so only the latest result is delivered.
     */
    private var popFragmentJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider keeps one instance per class in this fragment's ViewModelStore, so
        // later calls and configuration changes return the stored model instead of creating
        // another.
        directionsSignpostsViewModel = viewModelFactory?.let {
            ViewModelProvider(this, it).get(DirectionsSignpostsViewModel::class.java)
        } ?: ViewModelProvider(this).get(DirectionsSignpostsViewModel::class.java)

        // This factory ignores modelClass and always builds a SearchViewModel through the assisted
        // factory. The unchecked cast is valid only because the provider is asked for exactly that
        // class.
        searchViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <A : ViewModel> create(modelClass: Class<A>): A {
                @Suppress("UNCHECKED_CAST")
                return searchViewModelFactory.create() as A
            }
        }).get(SearchViewModel::class.java)

        compassViewModel = viewModelFactory?.let {
            ViewModelProvider(this, it).get(SwitchableCompassViewModel::class.java)
        } ?: ViewModelProvider(this).get(SwitchableCompassViewModel::class.java)

        routeProgressViewModel = viewModelFactory?.let {
            ViewModelProvider(this, it).get(RouteProgressViewModel::class.java)
        } ?: ViewModelProvider(this).get(RouteProgressViewModel::class.java)

        infobarViewModel = viewModelFactory?.let {
            ViewModelProvider(this, it).get(InfobarViewModel::class.java)
        } ?: ViewModelProvider(this).get(InfobarViewModel::class.java)

        // A null route or a non-offroad route takes the else branch, because route?.isOffroad ==
        // true is false for null.
        val route = mapDataModel.route
        if (route?.isOffroad == true) {
            distanceToPositionSlotViewModel = viewModelFactory?.let {
                ViewModelProvider(this, it).get(DistanceToPositionSlotViewModel::class.java)
            } ?: ViewModelProvider(this).get(DistanceToPositionSlotViewModel::class.java)
        } else {
            estimatedTimeSlotViewModel = viewModelFactory?.let {
                ViewModelProvider(this, it).get(EstimatedTimeSlotViewModel::class.java)
            } ?: ViewModelProvider(this).get(EstimatedTimeSlotViewModel::class.java)

            remainingDistanceSlotViewModel = viewModelFactory?.let {
                ViewModelProvider(this, it).get(RemainingDistanceSlotViewModel::class.java)
            } ?: ViewModelProvider(this).get(RemainingDistanceSlotViewModel::class.java)

            remainingTimeSlotViewModel = viewModelFactory?.let {
                ViewModelProvider(this, it).get(RemainingTimeSlotViewModel::class.java)
            } ?: ViewModelProvider(this).get(RemainingTimeSlotViewModel::class.java)
        }

        // Built with a default Config. The layout's bottom sheet variable is bound to a different
        // model, but this instance receives the measured view data.
        routeInfoBottomSheetViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <A : ViewModel> create(modelClass: Class<A>): A {
                @Suppress("UNCHECKED_CAST")
                return routeInfoBottomSheetViewModelFactory.create(BrilabexBottomSheetViewModel.Config()) as A
            }
        }).get(BrilabexBottomSheetViewModel::class.java)

        // The injected button config is passed into the POI detail model's Config when the
        // instance is first created.
        poiDetailViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <A : ViewModel> create(modelClass: Class<A>): A {
                @Suppress("UNCHECKED_CAST")
                return poiDetailViewModelFactory.create(
                    BrilabexPoiDetailViewModel.Config(poiDetailButtonConfig)
                ) as A
            }
        }).get(BrilabexPoiDetailViewModel::class.java)

        inaccurateGpsViewModel = viewModelFactory?.let {
            ViewModelProvider(this, it).get(InaccurateGpsViewModel::class.java)
        } ?: ViewModelProvider(this).get(InaccurateGpsViewModel::class.java)

        zoomControlsViewModel = viewModelFactory?.let {
            ViewModelProvider(this, it).get(ZoomControlsViewModel::class.java)
        } ?: ViewModelProvider(this).get(ZoomControlsViewModel::class.java)

        currentStreetViewModel = viewModelFactory?.let {
            ViewModelProvider(this, it).get(CurrentStreetViewModel::class.java)
        } ?: ViewModelProvider(this).get(CurrentStreetViewModel::class.java)

        // The preview flag comes from the "routePreview" argument. It falls back to false when
        // there are no arguments or the key is missing.
        routePreviewViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {

            override fun <A : ViewModel> create(modelClass: Class<A>): A {
                @Suppress("UNCHECKED_CAST")
                return routePreviewViewModelFactory.create(
                    arguments?.getBoolean("routePreview", false) ?: false,
                    navigationRequestor
                ) as A
            }
        }).get(RoutePreviewViewModel::class.java)

        // Copies the subclass-provided models into fields once, so the rest of the class reads a
        // stable instance.
        navigationQuickMenuViewModel = quickMenuViewModel
        notificationCenterVm = notificationCenterViewModel
        navigationFragmentViewModel = fragmentViewModel

        // Seven models receive fragment lifecycle events. The search, signpost, route progress,
        // infobar, street and preview models are not registered.
        lifecycle.addObserver(routeInfoBottomSheetViewModel)
        lifecycle.addObserver(navigationFragmentViewModel)
        lifecycle.addObserver(poiDetailViewModel)
        lifecycle.addObserver(compassViewModel)
        lifecycle.addObserver(zoomControlsViewModel)
        lifecycle.addObserver(inaccurateGpsViewModel)
        lifecycle.addObserver(navigationQuickMenuViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes exactly the seven observers registered in onCreate.
        lifecycle.removeObserver(routeInfoBottomSheetViewModel)
        lifecycle.removeObserver(poiDetailViewModel)
        lifecycle.removeObserver(navigationFragmentViewModel)
        lifecycle.removeObserver(compassViewModel)
        lifecycle.removeObserver(zoomControlsViewModel)
        lifecycle.removeObserver(inaccurateGpsViewModel)
        lifecycle.removeObserver(navigationQuickMenuViewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing disposes the bottom sheet stream, whose doOnDispose then resets the sheet's
        // view data.
        compositeDisposable.clear()

        // Pairs with the registration at the end of onViewCreated, so a destroyed view no longer
        // receives back presses.
        backPressedManager.unregisterBackPressedListener(this)
    }

    /**
     * Overrides must call super so that the quick menu closes and the search screen is still
     * pushed.
     */
    @CallSuper
    protected open fun onSearchClick(searchPosition: GeoCoordinates) {
        navigationQuickMenuViewModel.onCloseActionMenu()
        openSearch(searchPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData expressions in the layout update automatically and stop with the view.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not observe the same events twice.
        navigationQuickMenuViewModel.soundChange.observe(viewLifecycleOwner, Observer { showSoundsInfoToast(it) })

        navigationQuickMenuViewModel.showToast.observe(
                viewLifecycleOwner,
            Observer { GuiUtils.showToast(requireContext(), it) })

        navigationQuickMenuViewModel.routeInfo.observe(viewLifecycleOwner, Observer {
            navigationFragmentViewModel.onRouteInfoClick()
        })

        navigationQuickMenuViewModel.routeRecompute.observe(viewLifecycleOwner, Observer { route ->
            onRouteRecomputed(route)
        })

        navigationQuickMenuViewModel.openAddWaypoint.observe(viewLifecycleOwner, Observer { openAddWaypoint(it) })

        navigationQuickMenuViewModel.removeNextWaypoint.observe(viewLifecycleOwner, Observer {
            navigationFragmentViewModel.removeNextWaypoint()
        })

        navigationFragmentViewModel.showFancyToast.observe(viewLifecycleOwner,
            Observer { GuiUtils.showFancyToast(requireContext(), it) })

        navigationFragmentViewModel.saveFavoriteRoute.observe(viewLifecycleOwner, Observer { openFavoriteDialog(it) })

        navigationFragmentViewModel.openRouteOptions.observe(viewLifecycleOwner, Observer { openRoutingOptions(it) })

        navigationFragmentViewModel.openTrafficDetail.observe(viewLifecycleOwner, Observer { openTrafficDetail(it) })

        navigationFragmentViewModel.openIncidentDetail.observe(viewLifecycleOwner, Observer { openIncidentDetail(it) })

        // A failure pops this screen with RESULT_ERROR and the throwable attached, through
        // onNavigationError.
        navigationFragmentViewModel.routeFailed.observe(viewLifecycleOwner, Observer {
            onNavigationError(it)
        })

        // The emitted value is ignored, and any emission finishes the hosting activity.
        navigationFragmentViewModel.exitDialog.observe(viewLifecycleOwner, Observer {
            requireActivity().finish()
        })

        // The emitted value becomes the data of a RESULT_OK result. This path skips the view
        // model's onRouteCanceled, which the Int overload of popFragment calls.
        navigationFragmentViewModel.routeBriefJson.observe(viewLifecycleOwner, Observer {
            popFragment(FragmentResult(Activity.RESULT_OK, it))
        })

        navigationFragmentViewModel.showDialog.observe(viewLifecycleOwner, Observer {
            GuiUtils.showDialog(requireContext(), it)
        })

        // The method reference makes every emitted ShareData go straight to the system share
        // sheet.
        navigationFragmentViewModel.shareRouteDialog.observe(viewLifecycleOwner, Observer(this::showShareRouteDialog))

        navigationFragmentViewModel.startRouteScreen.observe(viewLifecycleOwner, Observer { request ->
            goToRoutePlanner(request)
        })

        // Any navigation icon click leaves for the launcher activity, passing along the quick menu
        // model.
        searchViewModel.navigationIconClick.observe(viewLifecycleOwner, Observer {
            navigateBackToLauncherActivity(navigationQuickMenuViewModel)
        })

        searchViewModel.openDashboard.observe(viewLifecycleOwner, Observer {
            navigationFragmentViewModel.openDashboard()
        })

        // Goes through the open onSearchClick so that subclasses can add behaviour before the
        // search opens.
        searchViewModel.openSearch.observe(viewLifecycleOwner, Observer {
            onSearchClick(it)
        })

        // The dialog is shown on the parent manager, beside this fragment rather than inside it.
        poiDetailViewModel.saveFavorite.observe(viewLifecycleOwner, Observer {
            BaseFavoriteNameDialogFragment.showCreateFavoriteDialog(it, parentFragmentManager)
        })

        poiDetailViewModel.exploreNearbyPlaces.observe(viewLifecycleOwner, Observer {
            goToPoiCategories(it)
        })

        poiDetailViewModel.shareLocation.observe(viewLifecycleOwner, Observer{
            requireContext().shareLocation(it)
        })

        // These Rx streams are subscribed with no scheduler, so callbacks run on the emitting
        // thread. They are disposed with the view through compositeDisposable.
        compositeDisposable += navigationFragmentViewModel.newDestinationResult
            .subscribe(this::onNewDestination)

        compositeDisposable += navigationFragmentViewModel.assignAsStartResult
            .subscribe(this::onAssignAsStart)

        // Cancelling and finishing both pop this screen and differ only in the result code they
        // post.
        compositeDisposable += navigationFragmentViewModel.routeCanceled
            .subscribe {
                onRouteCanceled()
            }

        compositeDisposable += navigationFragmentViewModel.routeFinished
            .subscribe {
                onRouteFinished()
            }

        // Each setVariable binds a view model to the layout variable with the matching BR id.
        binding.setVariable(BR.quickMenuViewModel, navigationQuickMenuViewModel)
        binding.setVariable(BR.searchViewModel, searchViewModel)
        binding.setVariable(BR.directionsSignpostsViewModel, directionsSignpostsViewModel)
        binding.setVariable(BR.compassViewModel, compassViewModel)
        binding.setVariable(BR.routeProgressViewModel, routeProgressViewModel)
        binding.setVariable(BR.infobarViewModel, infobarViewModel)

        // Mirrors the offroad branch in onCreate. That choice was fixed by the route held at
        // creation time, not by the current route.
        if (::distanceToPositionSlotViewModel.isInitialized) {
            binding.setVariable(BR.distanceToPositionViewModel, distanceToPositionSlotViewModel)
        } else {
            binding.setVariable(BR.estimatedTimeViewModel, estimatedTimeSlotViewModel)
            binding.setVariable(BR.remainingTimeViewModel, remainingTimeSlotViewModel)
            binding.setVariable(BR.remainingDistanceViewModel, remainingDistanceSlotViewModel)
        }

        binding.setVariable(BR.inaccurateGpsViewModel, inaccurateGpsViewModel)
        binding.setVariable(BR.currentStreetViewModel, currentStreetViewModel)
        binding.setVariable(BR.poiDetailViewModel, poiDetailViewModel)
        binding.setVariable(BR.routePreviewViewModel, routePreviewViewModel)
        binding.setVariable(BR.zoomControlsViewModel, zoomControlsViewModel)
        binding.setVariable(BR.notificationCenterViewModel, notificationCenterVm)
        // The bottom sheet variable is taken from the fragment view model's own
        // routeInfoBsViewModel.
        binding.setVariable(BR.bottomSheetViewModel, navigationFragmentViewModel.routeInfoBsViewModel)

        // When routeFailed already holds an error, the content model and the bottom sheet sizing
        // are skipped. LiveData then delivers that stored error to the routeFailed observer above
        // once the view is active, which pops the screen.
        if (navigationFragmentViewModel.routeFailed.value != null) {
            Log.e("NavigationFragment","Uninitialized VM", navigationFragmentViewModel.routeFailed.value)
        } else {
            binding.setVariable(BR.contentViewModel, navigationFragmentViewModel.contentViewModel)

            val plannerLayout = routePlannerLayout
            // observeHeight and observeWrapContentHeight emit view heights as they change. The
            // list height is measured against the content adapter, so it follows the number of
            // routes.
            val topObservable = view.observeHeight()
            // total height of the planner header, divider and route list
            val planInfoObservable =
                Observable.combineLatest(
                    plannerLayout.header.observeHeight(),
                    plannerLayout.lineDivider.divider.observeHeight(),
                    plannerLayout.routePlannerRecyclerView.observeWrapContentHeight(navigationFragmentViewModel.contentViewModel.itemAdapter),
                    Function3<Int, Int, Int, Int> { headerHeight, dividerHeight, listHeight ->
                        headerHeight + dividerHeight + listHeight
                    }
                )

            // combineLatest emits only after both the view height and the content height have
            // produced a value. After that, any change to either re-emits. For example, a 1920
            // view with header 120, divider 1 and list 300 gives BottomSheetViewData(1920, 0, 421, 0, 0).
            compositeDisposable += Observable.combineLatest(topObservable, planInfoObservable,
                BiFunction<Int, Int, BottomSheetViewData> { viewHeight, contentHeight ->
                    BottomSheetDataFunction(viewHeight, contentHeight)
                })
                .doOnDispose { routeInfoBottomSheetViewModel.clearViewData() }
                .subscribe(routeInfoBottomSheetViewModel::updateViewData)
        }

        // A fixed 0 height is emitted once, so the POI detail view is laid out without a
        // navigation bar offset.
        val navBarHeightObservable = Observable.just(0)
        poiDetailViewModel.bindToCustomView(viewLifecycleOwner, view, navBarHeightObservable)

        // Registered last, after every observer and binding is in place.
        backPressedManager.registerBackPressedListener(this)
    }

    /**
     * Returns false for every back press. Subclasses can override this, since an override in an
     * abstract class stays open.
     */
    override fun onBackPressed() = false

    protected open fun isPoiDetailFullHeightLandscape() = true

    /**
     * Replaces the container with the nearby categories screen, adds it to the back stack and
     * passes this screen's tag along.
     */
    private fun goToPoiCategories(coordinates: GeoCoordinates) {
        BrilabexFragmentManager.getBuilder(parentFragmentManager,
            NearbyCategoriesFragment.newInstance(coordinates, 8052, fragmentTag),
            "poi_group_tag",
            Container.FRAGMENT_CONTAINER)
            .addToBackStack()
            .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
            .allowReordering()
            .replace()
    }

    /**
     * Goes through the Int overload, which notifies the view model before popping.
     */
    private fun onRouteCanceled() = popFragment(Activity.RESULT_CANCELED)

    /**
     * The Int overload of popFragment also calls onRouteCanceled on the view model for a finished
     * route.
     */
    private fun onRouteFinished() = popFragment(2)

    /**
     * Builds a result with only a code and no data, after telling the view model the route ended.
     */
    private fun popFragment(resultCode: Int) {
        navigationFragmentViewModel.onRouteCanceled()
        popFragment(FragmentResult<Any>(resultCode))
    }

    /**
     * Throwable is Serializable, so the Intent overload for Serializable extras carries it under
     * "extra_error".
     */
    private fun onNavigationError(error: Throwable) {
        val intent = Intent()
        intent.putExtra("extra_error", error)
        popFragment(FragmentResult(FragmentResultCode.RESULT_ERROR, intent))
    }

    private fun onNewDestination(info: PoiDataInfo) {
        popFragment(FragmentResult(FragmentResultCode.RESULT_NEW_DESTINATION, info))
    }

    private fun onAssignAsStart(info: PoiDataInfo) {
        popFragment(FragmentResult(FragmentResultCode.RESULT_ASSIGN_AS_START, info))
    }

    /**
     * Pops the current navigation entry and pushes a new walk or drive fragment. The new instance
     * runs onCreate again and re-reads mapDataModel.route when choosing its slot models.
     */
    private fun onRouteRecomputed(route: Route) {
        val fragment: NavigationFragment<*, *>
        val tag: String
        // transport mode 1 is walking
        if (route.routeRequest.routingOptions.transportMode == 1) {
            fragment = WalkWithRouteFragment.newInstance()
            tag = "fragment_navigate_walk_tag"
        } else {
            fragment = DriveWithRouteFragment.newInstance()
            tag = "fragment_navigate_car_tag"
        }

        BrilabexFragmentManager.popBackStack(parentFragmentManager)
        BrilabexFragmentManager.getBuilder(parentFragmentManager, fragment, tag, Container.FRAGMENT_CONTAINER)
            .allowReordering()
            .addToBackStack()
            .replace()
    }

    /**
     * Opens search in add-waypoint mode. Its POI detail button is labelled with add_as_waypoint
     * instead of the injected default config.
     */
    private fun openAddWaypoint(coordinates: GeoCoordinates) {
        val searchFragment = SearchFragment.newInstance(
            SearchRequest.AddWaypoint(
                8049,
                coordinates,
                poiDetailButtonConfig = CustomAddWaypointPoiDetailButtonConfig(R.string.add_as_waypoint)
            )
        )

        // Uses the same tag as openSearch, so both search modes share the full-text search tag.
        BrilabexFragmentManager.getBuilder(parentFragmentManager, searchFragment, "full_text_search_tag",
            Container.FRAGMENT_CONTAINER)
            .addToBackStack()
            .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
            .replace()
    }

    /**
     * The avoids screen starts from the routing options of the route that requested it.
     */
    private fun openRoutingOptions(route: Route) {
        BrilabexFragmentManager.getBuilder(parentFragmentManager,
            AvoidsFragment.newInstance(route.routeRequest.routingOptions),
            "fragment_routing_options_tag",
            Container.FRAGMENT_CONTAINER)
            .addToBackStack()
            .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
            .replace()
    }

    /**
     * Opens the default search around the given position and adds it to the back stack with fade
     * animations.
     */
    private fun openSearch(coordinates: GeoCoordinates) {
        val searchFragment = SearchFragment.newInstance(SearchRequest.Default(8007, coordinates))

        BrilabexFragmentManager.getBuilder(parentFragmentManager, searchFragment, "full_text_search_tag",
            Container.FRAGMENT_CONTAINER)
            .addToBackStack()
            .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
            .replace()
    }

    /**
     * Shows the name dialog for saving the route as a favorite.
     */
    private fun openFavoriteDialog(route: Route) {
        BaseFavoriteNameDialogFragment.newInstance(route, R.string.add_to_favorites)
            .show(parentFragmentManager, "favorite_name_dialog_tag")
    }

    private fun openIncidentDetail(list: List<IncidentInfo>) {}

    private fun openTrafficDetail(list: List<TrafficInfo>) {}

    private fun showSoundsInfoToast(component: Components.InfoToastComponent) {
        GuiUtils.showInfoToast(requireContext(), component)
    }

    /**
     * Body and subject are resolved to strings with the current context before sharing. The string
     * resource share is passed as the third argument.
     */
    private fun showShareRouteDialog(data: RouteSharingManager.ShareData) {
        requireContext().share(
            data.body.getFormattedString(requireContext()),
            data.subject.getFormattedString(requireContext()),
            R.string.share
        )
    }

    /**
     * The route is cleared immediately, but the pop waits for STARTED. For example, a cancel
     * followed by a finish before the fragment starts posts only the finish result, because the
     * first job is cancelled. lifecycleScope cancels the job on destroy, so nothing is posted if
     * STARTED is never reached.
     */
    protected fun <T> popFragment(resultData: FragmentResult<T>) {
        navigationFragmentViewModel.clearRoute()
        popFragmentJob?.cancel()
        popFragmentJob = lifecycleScope.launchWhenStarted {
            // The back stack is popped before the result is emitted, so the receiver gets the
            // result after this screen has been removed.
            BrilabexFragmentManager.popBackStack(parentFragmentManager)
            ActionResultManager.getResultSignalFor<FragmentResult<T>>(8008).onNext(resultData)
        }
    }

    /**
     * Changes nothing until the user confirms. Cancel has a null listener and only closes the
     * dialog, while OK clears the whole back stack, clears the map routes and pushes the route
     * planner with the given request.
     */
    private fun goToRoutePlanner(request: RoutePlannerRequest) {
        GuiUtils.showDialog(
            requireContext(),
            Components.DialogComponent(
                R.string.replace_offroad_route_title,
                R.string.replace_offroad_route_message,
                R.string.cancel,
                null,
                R.string.ok,
                DialogInterface.OnClickListener { _, _ ->
                    BrilabexFragmentManager.clearBackStack(parentFragmentManager)
                    mapDataModel.clearRoutes()
                    BrilabexFragmentManager.getBuilder(
                        parentFragmentManager,
                        RoutePlannerFragment.newInstance(8017, request),
                        "fragment_route_screen_tag",
                        Container.FRAGMENT_CONTAINER
                    ).addToBackStack().replace()
                }
            )
        )
    }
}
