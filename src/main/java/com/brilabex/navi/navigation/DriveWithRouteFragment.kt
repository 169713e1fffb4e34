/*
 * Runs the turn-by-turn drive screen for a planned route. onAttach injects the factories. onCreate
 * gets five helper view models, and onViewCreated binds them into the layout and connects Rx and
 * Flow streams. Those streams show a better-route toast, pass the measured POI panel size to the
 * screen view model, open the track planner and recreate the activity. The screen and quick-menu
 * view models are built lazily through custom factories in property getters. Back presses go to
 * the quick menu first, then scout compute, then the screen view model.
 */
package com.brilabex.navi.navigation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentDriveWithRouteBinding
import com.brilabex.navi.databinding.LayoutBottomsheetRoutePlannerBinding
import com.brilabex.navi.laneassist.viewmodel.SimpleLaneAssistViewModel
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel
import com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterDriveViewModel
import com.brilabex.navi.quickmenu.di.DriveWithRoute
import com.brilabex.navi.quickmenu.itemprovider.QuickMenuItemProvider
import com.brilabex.navi.quickmenu.viewmodel.NavigationQuickMenuViewModel
import com.brilabex.navi.scoutcompute.viewmodel.ScoutComputeViewModel
import com.brilabex.navi.speed.viewmodel.SpeedLimitViewModel
import com.brilabex.navi.speed.viewmodel.SpeedViewModel
import com.brilabex.navi.trackplanner.TrackPlannerFragment
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.FragmentTag
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.gpx.GpxImporter
import com.brilabex.navi.utils.observeHeight
import com.brilabex.navi.utils.observeWidth
import com.brilabex.navi.utils.rx.plusAssign
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DriveWithRouteFragment : NavigationFragment<FragmentDriveWithRouteBinding, DriveWithRouteFragmentViewModel>() {

    @Inject
    lateinit var navigationQuickMenuViewModelFactory: NavigationQuickMenuViewModel.Factory

    @Inject
    @DriveWithRoute
    lateinit var quickMenuItemProvider: QuickMenuItemProvider

    @Inject
    lateinit var driveWithRouteFragmentViewModelFactory: DriveWithRouteFragmentViewModel.Factory

    @Inject
    lateinit var poiOnRouteDelegateFactory: PoiOnRouteDelegate.Factory

    @Inject
    lateinit var gpxImporter: GpxImporter

    private lateinit var scoutComputeViewModel: ScoutComputeViewModel
    private lateinit var speedViewModel: SpeedViewModel
    private lateinit var speedLimitViewModel: SpeedLimitViewModel
    private lateinit var simpleLaneAssistViewModel: SimpleLaneAssistViewModel
    private lateinit var junctionViewViewModel: JunctionViewViewModel

    @Inject
    lateinit var permissionsManager: PermissionsManager

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every @Inject field is already set when the base
        // class reaches its own lifecycle code, including the factories that the fragmentViewModel
        // and quickMenuViewModel getters depend on.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each helper view model uses viewModelFactory when the base class provides one and the
        // default provider otherwise. Scoping to this fragment means the same instances come back
        // after a configuration change.
        scoutComputeViewModel =
            (if (viewModelFactory != null) ViewModelProvider(this, viewModelFactory!!) else ViewModelProvider(this))
                .get(ScoutComputeViewModel::class.java)

        speedViewModel =
            (if (viewModelFactory != null) ViewModelProvider(this, viewModelFactory!!) else ViewModelProvider(this))
                .get(SpeedViewModel::class.java)

        speedLimitViewModel =
            (if (viewModelFactory != null) ViewModelProvider(this, viewModelFactory!!) else ViewModelProvider(this))
                .get(SpeedLimitViewModel::class.java)

        simpleLaneAssistViewModel =
            (if (viewModelFactory != null) ViewModelProvider(this, viewModelFactory!!) else ViewModelProvider(this))
                .get(SimpleLaneAssistViewModel::class.java)

        junctionViewViewModel =
            (if (viewModelFactory != null) ViewModelProvider(this, viewModelFactory!!) else ViewModelProvider(this))
                .get(JunctionViewViewModel::class.java)
    }

    @get:LayoutRes
    override val layoutId
        get() = R.layout.fragment_drive_with_route

    override fun isPoiDetailFullHeightLandscape() = false

    @get:FragmentTag
    override val fragmentTag
        get() = "fragment_navigate_car_tag"

    override val navigationRequestor
        get() = Requestor.DriveRouteDemonstrate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These bindings must be set after super.onViewCreated, because binding is only available
        // once the view exists.
        binding.driveWithRouteViewModel = navigationFragmentViewModel
        binding.speedViewModel = speedViewModel
        binding.speedLimitViewModel = speedLimitViewModel
        binding.junctionViewViewModel = junctionViewViewModel
        binding.simpleLaneAssistViewModel = simpleLaneAssistViewModel
        binding.scoutComputeViewModel = scoutComputeViewModel

        // Clicks on POI-on-route items in the notification center reach the screen view model only
        // while the view lifecycle is active.
        notificationCenterViewModel.poiOnRouteItemClick().observe(viewLifecycleOwner) {
            navigationFragmentViewModel.setPoiOnRouteData(it)
        }

        // The colors are resolved from the current context on every view creation, so they follow
        // the active theme after a recreate.
        scoutComputeViewModel.fasterRouteTextColor = ColorInfo.PRIMARY.toColorInt(requireContext())
        scoutComputeViewModel.currentRouteTextColor = ColorInfo.TEXT_PRIMARY.toColorInt(requireContext())

        // Every routeChanged emission shows the toast. The error handler only prints the stack
        // trace, and an error ends this subscription.
        compositeDisposable += scoutComputeViewModel.routeChanged()
            .subscribe({
                GuiUtils.showToast(requireContext(), Components.ToastComponent(R.string.better_route_selected, false))
            }, Throwable::printStackTrace)

        // combineLatest emits only after every source has emitted once, and then again on each
        // size change. The first argument is fixed at 0 and the second is header height plus
        // button height. For example, a header of 120 px, buttons of 80 px and a detail width of
        // 400 px give PoiOnRouteViewData(0, 200, 400).
        val poiOnRouteViewData = Observable.combineLatest(
            Observable.just(0),
            Observable.combineLatest(
                binding.layoutPoiDetail.poiDetailHeader.observeHeight(),
                binding.layoutPoiDetail.poiDetailButtonContainer.observeHeight(),
                { header, button -> header + button }
            ),
            binding.layoutPoiDetail.poiDetail.observeWidth(),
            ::PoiOnRouteViewData
        )

        // Adding this to compositeDisposable ties the size subscription to the disposable that the
        // base class clears.
        compositeDisposable += poiOnRouteViewData.subscribe(navigationFragmentViewModel::setPoiOnRouteViewData)

        // flowWithLifecycle collects only while the view lifecycle is at least STARTED. launchIn
        // on the view's lifecycleScope cancels collection when the view is destroyed, so no
        // navigation runs against a dead view.
        navigationFragmentViewModel.startTrackPlanner
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { goToTrackPlanner() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Emissions are moved to the main thread before ActivityCompat.recreate touches the
        // activity, because the stream may emit on another thread. The activity restart rebuilds
        // this fragment and its bindings.
        compositeDisposable += navigationFragmentViewModel.invalidateBinding
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                ActivityCompat.recreate(requireActivity())
            }
    }

    private fun goToTrackPlanner() {
        // Popping first removes the current back-stack entry, so Back from the track planner does
        // not return to this screen.
        BrilabexFragmentManager.popBackStack(parentFragmentManager)
        // The replace targets the shared fragment container and is added to the back stack under
        // the track planner tag.
        BrilabexFragmentManager.getBuilder(
            parentFragmentManager,
            TrackPlannerFragment.newInstance(8131),
            "fragment_track_planner_tag",
            Container.FRAGMENT_CONTAINER
        )
            .addToBackStack()
            .replace()
    }

    override val routePlannerLayout: LayoutBottomsheetRoutePlannerBinding
        get() = binding.bottomSheetRoutePlanner

    /**
     * Each read creates a new ViewModelProvider, but the anonymous factory runs only when no
     * DriveWithRouteFragmentViewModel is stored yet; later reads return the stored instance. The
     * route-preview flag falls back to false when arguments are null or lack the key.
     */
    override val fragmentViewModel: DriveWithRouteFragmentViewModel
        get() {
        return ViewModelProvider(this, object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return driveWithRouteFragmentViewModelFactory.create(
                    poiDetailViewModel,
                    routeInfoBottomSheetViewModel,
                    navigationQuickMenuViewModel,
                    navigationRequestor,
                    arguments?.getBoolean(KEY_ROUTE_PREVIEW, false) ?: false,
                    poiOnRouteDelegateFactory.create(poiDetailViewModel),
                    gpxImporter
                ) as T
            }
        }).get(DriveWithRouteFragmentViewModel::class.java)
    }

    /**
     * The provider is rebuilt on each read, yet it returns the same stored instance for this
     * fragment.
     */
    override val notificationCenterViewModel: NotificationCenterDriveViewModel
        get() =
        (if (viewModelFactory != null) ViewModelProvider(this, viewModelFactory!!)
        else ViewModelProvider(this))
            .get(NotificationCenterDriveViewModel::class.java)

    override val quickMenuViewModel: NavigationQuickMenuViewModel
        get() {
        // The custom factory passes in the item provider qualified with @DriveWithRoute, so this
        // screen gets its own quick-menu items.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return navigationQuickMenuViewModelFactory.create(quickMenuItemProvider) as T
            }
        }).get(NavigationQuickMenuViewModel::class.java)
    }

    override fun onBackPressed(): Boolean {
        // The || chain stops at the first handler that returns true. An open quick menu therefore
        // takes Back before scout compute or the screen view model sees it.
        return navigationQuickMenuViewModel.onBackPressed() ||
                scoutComputeViewModel.onBackPressed() ||
                navigationFragmentViewModel.onBackPressed()
    }

    companion object {

        private const val KEY_ROUTE_PREVIEW = "routePreview"

        /**
         * Keeping the flag in arguments lets it survive fragment recreation, where the
         * fragmentViewModel getter reads it back.
         */
        fun newInstance(routePreview: Boolean = false) =
            DriveWithRouteFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_ROUTE_PREVIEW, routePreview)
                }
            }

        // Disables scout compute and re-enables it two seconds later, then shows a toast
        private fun scoutComputeToggle(fragment: DriveWithRouteFragment, view: View): Boolean {
            // The setting stays false until the delayed task runs.
            fragment.settingsManager.isScoutComputeEnabled = false

            // The delay runs on the main-thread scheduler, so the re-enable and the toast happen
            // on the UI thread. Because the task is held in compositeDisposable, disposing it
            // within the two seconds leaves scout compute disabled.
            fragment.compositeDisposable +=
                Completable.complete()
                    .delay(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe {
                        fragment.settingsManager.isScoutComputeEnabled = true

                        GuiUtils.showToast(
                            fragment.requireContext(),
                            Components.ToastComponentWithText("Requested scout compute", false)
                        )
                    }
            // The result is true in every case, whatever happens to the delayed task.
            return true
        }
    }
}
