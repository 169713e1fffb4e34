/*
 * Hosts route-following walking navigation on top of NavigationFragment, with dependencies
 * injected by Dagger in onAttach and each view model built through ViewModelProvider using an
 * anonymous factory that forwards to an injected factory. The lock action view model is created in
 * onCreate and observes the fragment's lifecycle until onDestroy; onViewCreated hands it and the
 * route view model to the layout binding. The routePreview flag goes from newInstance into the
 * arguments bundle and from there into the route view model's factory. Back presses pass through
 * the base fragment, the quick menu and the route view model, stopping at the first that consumes
 * them.
 */
package com.brilabex.navi.navigation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentWalkWithRouteBinding
import com.brilabex.navi.databinding.LayoutBottomsheetRoutePlannerBinding
import com.brilabex.navi.lockaction.viewmodel.PedestrianNaviLockActionViewModel
import com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterViewModel
import com.brilabex.navi.quickmenu.di.WalkWithRoute
import com.brilabex.navi.quickmenu.itemprovider.QuickMenuItemProvider
import com.brilabex.navi.quickmenu.viewmodel.NavigationQuickMenuViewModel
import com.brilabex.navi.utils.fragments.FragmentTag
import com.brilabex.navi.utils.gpx.GpxImporter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class WalkWithRouteFragment : NavigationFragment<FragmentWalkWithRouteBinding, WalkWithRouteFragmentViewModel>() {

    companion object {
        private const val ROUTE_PREVIEW = "routePreview"

        /**
         * The flag lives in the arguments bundle, which the framework restores when it recreates
         * the fragment; fragmentViewModel reads it back and falls back to false when arguments are
         * null.
         */
        fun newInstance(routePreview: Boolean = false): WalkWithRouteFragment {
            return WalkWithRouteFragment().apply {
                arguments = Bundle().apply { putBoolean(ROUTE_PREVIEW, routePreview) }
            }
        }
    }

    @Inject
    lateinit var walkWithRouteFragmentViewModelFactory: WalkWithRouteFragmentViewModel.Factory

    @Inject
    lateinit var navigationQuickMenuViewModelFactory: NavigationQuickMenuViewModel.Factory

    @WalkWithRoute
    @Inject
    lateinit var quickMenuItemProvider: QuickMenuItemProvider

    @Inject
    lateinit var gpxImporter: GpxImporter

    private lateinit var lockActionViewModel: PedestrianNaviLockActionViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set by then; reading
        // one before injection would throw UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the inherited viewModelFactory when it is non-null and the default provider
        // otherwise; either way the instance is scoped to this fragment and kept across
        // configuration changes.
        lockActionViewModel = (viewModelFactory?.let {
                                  ViewModelProvider(this, it)
                              } ?: ViewModelProvider(this)
                              ).get(PedestrianNaviLockActionViewModel::class.java)
        // Registered here and removed in onDestroy, so the view model gets lifecycle events only
        // while the fragment exists.
        lifecycle.addObserver(lockActionViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(lockActionViewModel)
    }

    override fun onBackPressed(): Boolean {
        // The || chain short-circuits, so a handler is asked only when every earlier one returned
        // false; true means the press was consumed.
        return super.onBackPressed()
                || navigationQuickMenuViewModel.onBackPressed()
                || navigationFragmentViewModel.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.walkWithRouteViewModel = navigationFragmentViewModel
        binding.lockActionViewModel = lockActionViewModel
    }

    override val fragmentViewModel: WalkWithRouteFragmentViewModel
        get() {
        // The anonymous factory runs only when no WalkWithRouteFragmentViewModel is stored for
        // this fragment yet, so the arguments passed here, including the preview flag, are fixed
        // at first creation. The unchecked cast holds because the provider asks only for that
        // class.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return walkWithRouteFragmentViewModelFactory.create(poiDetailViewModel,
                                                                    routeInfoBottomSheetViewModel,
                                                                    navigationQuickMenuViewModel,
                                                                    navigationRequestor,
                                                                    arguments?.getBoolean(ROUTE_PREVIEW, false) ?: false,
                                                                    gpxImporter) as T
            }
        }).get(WalkWithRouteFragmentViewModel::class.java)
    }

    override val notificationCenterViewModel: NotificationCenterViewModel
        get() = (viewModelFactory?.let { ViewModelProvider(this, it) } ?: ViewModelProvider(this)
                ).get(NotificationCenterViewModel::class.java)

    override val quickMenuViewModel: NavigationQuickMenuViewModel
        get() {
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Same pattern as fragmentViewModel: the injected quickMenuItemProvider is used
                // only on first creation.
                return navigationQuickMenuViewModelFactory.create(quickMenuItemProvider) as T
            }
        }).get(NavigationQuickMenuViewModel::class.java)
    }

    @get:FragmentTag
    override val fragmentTag: String
        get() {
        return "fragment_navigate_walk_tag"
    }

    @get:LayoutRes
    override val layoutId: Int
        get() {
        return R.layout.fragment_walk_with_route
    }

    override val navigationRequestor: Requestor
        get() {
        // Also passed into the route view model's factory in fragmentViewModel.
        return Requestor.WalkRouteDemonstrate
    }

    override val routePlannerLayout: LayoutBottomsheetRoutePlannerBinding
        get() {
        return binding.bottomSheetRoutePlanner
    }
}
