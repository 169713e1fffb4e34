/*
 * Hosts the route planner screen: it builds a bottom-sheet view model and a planner view model,
 * binds both to the layout, and turns the planner's events into navigation, dialogs, pager changes
 * and list scrolling. Field injection runs in onAttach, the view models are created in onCreate,
 * and observers and height streams are set up in onViewCreated. Everything tied to the view is
 * released in onDestroyView. observePagesHeight combines measured view heights with the selected
 * page's header height and feeds the results back to both view models as layout data.
 */
package com.brilabex.navi.routescreen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentRoutePlannerBinding
import com.brilabex.navi.favorites.dialog.BaseFavoriteNameDialogFragment
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.backpressed.BackPressedManager
import com.brilabex.navi.multiday.BottomSheetViewDataCreator
import com.brilabex.navi.multiday.RoutePlannerViewDataCreator
import com.brilabex.navi.routescreen.result.RouteResult
import com.brilabex.navi.routescreen.viewmodel.RoutePlannerFragmentViewModel
import com.brilabex.navi.routescreen.viewmodel.SearchWaypoint
import com.brilabex.navi.search.SearchFragment
import com.brilabex.navi.search.SearchRequest
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.extensions.shareGpxFile
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.FragmentAnim
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.observeHeight
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel
import com.brilabex.sdk.route.Route
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Argument key for the planner request. It is removed in onCreate once the request has been passed
 * to the view model factory.
 */
private const val ARG_REQUEST = "request"
/**
 * Argument key for the request code, read when the drive result is published.
 */
private const val ARG_REQUEST_CODE = "request_code"

class RoutePlannerFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: RoutePlannerFragmentViewModel.Factory

    @Inject
    lateinit var bottomSheetViewModelFactory: BrilabexBottomSheetViewModel.Factory

    @Inject
    lateinit var backPressedManager: BackPressedManager

    private lateinit var binding: FragmentRoutePlannerBinding
    private lateinit var viewModel: RoutePlannerFragmentViewModel
    private lateinit var bottomSheetViewModel: BrilabexBottomSheetViewModel
    /**
     * Holds the height subscriptions made in observePagesHeight. It is cleared, not disposed, in
     * onDestroyView, so a later view can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Most recent GPX repair dialog, kept so that its button handlers can dismiss it.
     */
    private var gpxDialog: AlertDialog? = null

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the factories and manager are set before
        // onCreate reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before the planner view model because the planner factory needs this instance.
        bottomSheetViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return bottomSheetViewModelFactory.create(BrilabexBottomSheetViewModel.Config(BottomSheetBehavior.STATE_COLLAPSED, true, false)) as T
            }
        }).get(BrilabexBottomSheetViewModel::class.java)
        lifecycle.addObserver(bottomSheetViewModel)

        // The factory runs only when this fragment's ViewModelStore has no planner instance yet,
        // so the request argument is read only on first creation.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(requireArguments().getParcelable(ARG_REQUEST)!!, bottomSheetViewModel) as T
            }
        }).get(RoutePlannerFragmentViewModel::class.java)

        // Removed only after get() has returned, so the request has already reached the factory.
        requireArguments().remove(ARG_REQUEST)

        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRoutePlannerBinding.inflate(inflater, container, false).apply {
            // Uses the view lifecycle so data-bound LiveData stops updating once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the height streams, whose callbacks touch the binding of the view being torn down.
        compositeDisposable.clear()
        bottomSheetViewModel.clearViewData()
        // Pairs with the registration in onViewCreated, so the planner handles back presses only
        // while a view exists.
        backPressedManager.unregisterBackPressedListener(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disable nested scrolling of the pager's inner recycler
        (binding.routePlannerBottomSheet.getChildAt(0) as? RecyclerView)?.isNestedScrollingEnabled = false

        binding.viewModel = viewModel
        binding.bottomSheetViewModel = bottomSheetViewModel

        backPressedManager.registerBackPressedListener(viewModel)

        viewModel.driveAction.observe(viewLifecycleOwner) {
            // The planner is popped first, then the result goes out on the signal keyed by the
            // request code given to newInstance, so only that caller's listener receives it.
            BrilabexFragmentManager.popBackStack(parentFragmentManager)
            ActionResultManager.getResultSignalFor<RouteResult>(requireArguments().getInt(ARG_REQUEST_CODE)).onNext(it)
        }

        viewModel.closeRouteScreen.observe(viewLifecycleOwner) {
            BrilabexFragmentManager.popBackStack(parentFragmentManager)
        }

        viewModel.addWaypoint.observe(viewLifecycleOwner) {
            openSearch(it)
        }

        viewModel.editOptions.observe(viewLifecycleOwner) {
            openRoutingOptions(it)
        }

        viewModel.saveFavoriteRoute.observe(viewLifecycleOwner) {
            openFavoriteDialog(it)
        }

        viewModel.selectPage.observe(viewLifecycleOwner) {
            // Setting currentItem also fires onPageSelected, which feeds the selected-page stream
            // in observePagesHeight.
            binding.routePlannerBottomSheet.currentItem = it
        }

        viewModel.routePlannerRecyclerScroll.observe(viewLifecycleOwner) { scrollXY ->
            binding.routePlannerRecycler.scrollBy(scrollXY.x, scrollXY.y)
        }
        viewModel.routePlannerBackgroundRecyclerScroll.observe(viewLifecycleOwner) { scrollXY ->
            binding.routePlannerBackgroundRecycler.scrollBy(scrollXY.x, scrollXY.y)
        }
        // Both recyclers jump to the same position, keeping the foreground list and the background
        // list aligned.
        viewModel.routePlannerModelUpdateAction.observe(viewLifecycleOwner) {
            binding.routePlannerRecycler.scrollToPosition(it.position)
            binding.routePlannerBackgroundRecycler.scrollToPosition(it.position)
        }
        viewModel.contentLoaded.observe(viewLifecycleOwner) {
            // Orientation is set and the indicator is attached only after content arrives. The
            // empty tab configurator just creates one indicator tab per page.
            binding.routePlannerBottomSheet.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            TabLayoutMediator(binding.routePlannerBottomSheetIndicator, binding.routePlannerBottomSheet) { _, _ -> }.attach()
        }
        viewModel.shareRoute.observe(viewLifecycleOwner) {
            requireContext().shareGpxFile(it)
        }
        viewModel.showDialog.observe(viewLifecycleOwner) {
            GuiUtils.showDialog(requireContext(), it)
        }
        viewModel.showGpxRepairDialog.observe(viewLifecycleOwner) {
            showGpxRepairDialog(it)
        }

        observePagesHeight(view)
    }

    /**
     * Replaces the planner with the avoids screen, built from the route's routing options. The
     * transaction goes on the back stack, so Back returns to the planner.
     */
    private fun openRoutingOptions(route: Route) {
        BrilabexFragmentManager.getBuilder(
            parentFragmentManager,
            AvoidsFragment.newInstance(route.routeRequest.routingOptions),
            "fragment_routing_options_tag",
            Container.FRAGMENT_CONTAINER
        ).addToBackStack()
            .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
            .replace()
    }

    /**
     * Builds an add-waypoint search from the waypoint's coordinates, text, map-pick coordinates
     * and config, and replaces the planner with it on the back stack.
     */
    private fun openSearch(waypoint: SearchWaypoint) {
        BrilabexFragmentManager.getBuilder(
            parentFragmentManager,
            SearchFragment.newInstance(
                SearchRequest.AddWaypoint(
                    8020,
                    waypoint.searchCoordinates,
                    waypoint.text,
                    waypoint.selectFromMapCoordinates,
                    waypoint.config
                )
            ),
            "full_text_search_tag",
            Container.FRAGMENT_CONTAINER
        ).addToBackStack()
            .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
            .replace()
    }

    private fun openFavoriteDialog(route: Route) {
        BaseFavoriteNameDialogFragment.newInstance(route, R.string.add_to_favorites)
            .show(parentFragmentManager, "favorite_name_dialog_tag")
    }

    /**
     * Each visible button forwards its import action to the view model and closes the dialog. When
     * canUseWaypoints is false, the use-waypoints button is hidden and has no listener.
     */
    private fun showGpxRepairDialog(canUseWaypoints: Boolean = true) {
        val view: View = layoutInflater.inflate(R.layout.dialog_gpx_repair, null)

        view.findViewById<AppCompatButton>(R.id.repairButton).setOnClickListener {
            viewModel.onGpxAction(RoutePlannerFragmentViewModel.UiGpxImportAction.REPAIR)
            gpxDialog?.dismiss()
        }

        view.findViewById<AppCompatButton>(R.id.importAsWaypointsButton).setOnClickListener {
            viewModel.onGpxAction(RoutePlannerFragmentViewModel.UiGpxImportAction.IMPORT_AS_WAYPOINTS)
            gpxDialog?.dismiss()
        }

        view.findViewById<Button>(R.id.useWaypointsButton).apply {
            if (canUseWaypoints) {
                setOnClickListener {
                    viewModel.onGpxAction(RoutePlannerFragmentViewModel.UiGpxImportAction.USE_WAYPOINTS)
                    gpxDialog?.dismiss()
                }

            } else {
                visibility = View.GONE
            }
        }

        // Handlers read gpxDialog at click time, and it is assigned from show() before any click
        // can happen. Cancelling the dialog pops the whole planner screen, while the buttons keep
        // it open.
        gpxDialog = AlertDialog.Builder(requireContext(), R.style.NaviAlertDialogTheme)
            .setView(view)
            .setCancelable(true)
            .setOnCancelListener {
                BrilabexFragmentManager.popBackStack(parentFragmentManager)
            }
            .setTitle(R.string.import_gpx_failed_title)
            .show()
    }

    private fun observePagesHeight(view: View) {
        // Observe selected page
        val selectedPageObservable =
            Observable.create<Int> { emitter ->
                val pageCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        emitter.onNext(position)
                    }
                }
                // The callback is unregistered through setCancellable when the subscription is
                // disposed, so the pager keeps no stale callback after onDestroyView.
                binding.routePlannerBottomSheet.registerOnPageChangeCallback(pageCallback)
                emitter.setCancellable {
                    binding.routePlannerBottomSheet.unregisterOnPageChangeCallback(pageCallback)
                }
            }
                .startWith(binding.routePlannerBottomSheet.currentItem)

        // heights.get(index, 0) yields 0 for a page whose header is not measured yet. For example,
        // with heights {0:120, 1:80}, page 1 gives 80, and page 2 gives 0, which later filters
        // drop. startWith makes sure an index exists before any swipe.
        val pageRequiredHeights = viewModel.adapterBottomSheet.pageHeaderHeights
        val selectedPageHeaderObs = Observable.combineLatest(selectedPageObservable, pageRequiredHeights,
                { index, heights -> heights.get(index, 0) }).distinctUntilChanged()

        // Toolbar height
        val toolbarHeightObservable: Observable<Int> =
            binding.routePlannerToolbar.observeHeight()
                .map {
                    (binding.routePlannerToolbar.bottom +
                            (binding.routePlannerToolbar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin -
                            resources.getDimensionPixelSize(R.dimen.ornamentBarHeight))
                }
                .share()

        // cache() replays earlier heights to each of its two subscribers, so the second combine
        // does not wait for a new layout pass.
        val bottomButtonsHeightObservable: Observable<Int> = binding.routePlannerBottomSheetButtonContainer.observeHeight().cache()

        // Observe view height
        val observeViewHeightObservable = view.observeHeight()

        // create page header
        val headerPartWithoutPages =
            Observable.combineLatest(
                selectedPageHeaderObs.filter { it != 0 },
                Observable.just(resources.getDimensionPixelSize(R.dimen.ornamentBarHeight)),
                binding.routePlannerBottomSheetIndicator.observeHeight(),
                {
                        // Sheet header height is the page header plus the ornament bar plus the
                        // indicator, for example 80 + 24 + 32 = 136. The filter on 0 holds this
                        // back until the selected page's header has been measured.
                        pageHeaderTotal: Int, ornamentBarHeight: Int, indicatorHeight: Int ->
                    pageHeaderTotal + ornamentBarHeight + indicatorHeight
                })

        // Recomputed whenever any source emits, after each has emitted once. The toolbar value is
        // bottom + bottomMargin - ornamentBarHeight, for example 200 + 16 - 24 = 192. share() lets
        // both combines use one toolbar height subscription while both are active.
        val allViewsHeightObservable =
            Observable.combineLatest(
                observeViewHeightObservable,
                headerPartWithoutPages,
                view.observeHeight(),
                toolbarHeightObservable,
                bottomButtonsHeightObservable,
                BottomSheetViewDataCreator.INSTANCE)
        // Stored in compositeDisposable so it ends with the view.
        compositeDisposable += allViewsHeightObservable.subscribe(bottomSheetViewModel::updateViewData)

        // Loading and error visuals
        val loadingLayoutHeightObservable = binding.routePlannerLoadingLayout.observeHeight()

        // Same sum as the sheet header plus the bottom button container height, for example 80 +
        // 24 + 32 + 56 = 192.
        val headerAndButtonHeight =
            Observable.combineLatest(
                selectedPageHeaderObs.filter { it != 0 },
                Observable.just(resources.getDimensionPixelSize(R.dimen.ornamentBarHeight)),
                binding.routePlannerBottomSheetIndicator.observeHeight(),
                bottomButtonsHeightObservable,
                { headerHeight: Int, ornamentBarHeight: Int, indicatorHeight: Int, buttonHeight: Int ->
                    headerHeight + ornamentBarHeight + indicatorHeight + buttonHeight
                }
            )

        // Combines the toolbar height, the loading and error layout heights, the
        // header-plus-buttons height and a fixed landscape toolbar dimension. The result is passed
        // to the planner view model's setViewData.
        val loadingLayoutCalculator =
            Observable.combineLatest(
                toolbarHeightObservable,
                loadingLayoutHeightObservable,
                headerAndButtonHeight,
                binding.routePlannerErrorLayout.observeHeight(),
                Observable.just(resources.getDimensionPixelSize(R.dimen.toolbarWidthLandscapeWithMargin)),
                RoutePlannerViewDataCreator.INSTANCE)
        compositeDisposable += loadingLayoutCalculator.subscribe(viewModel::setViewData)
    }

    companion object {

        /**
         * Stores the request code used to publish the drive result and the parcelable request
         * consumed in onCreate.
         */
        fun newInstance(requestCode: Int, request: RoutePlannerRequest): RoutePlannerFragment =
            RoutePlannerFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_REQUEST_CODE, requestCode)
                    putParcelable(ARG_REQUEST, request)
                }
            }
    }
}
