/*
 * Hosts the track planner screen: it builds three view models, binds them to the layout, and turns
 * the view model's LiveData events into navigation, result delivery, search and sharing. The
 * bottom sheet view model and the content view model are created first because the main view
 * model's factory takes both. After the view is created, Rx streams of measured view heights are
 * combined into layout data for the bottom sheet and for the main view model. Those subscriptions,
 * and the back-press listener, are released in onDestroyView.
 */
package com.brilabex.navi.trackplanner

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentTrackPlannerBinding
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.backpressed.BackPressedManager
import com.brilabex.navi.multiday.BottomSheetViewDataCreator
import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetModel
import com.brilabex.navi.search.SearchFragment
import com.brilabex.navi.search.SearchRequest
import com.brilabex.navi.trackplanner.viewmodel.SearchTrackPoint
import com.brilabex.navi.trackplanner.viewmodel.TrackPlannerBottomSheetContentViewModel
import com.brilabex.navi.trackplanner.viewmodel.TrackPlannerFragmentViewModel
import com.brilabex.navi.utils.extensions.shareGpxFile
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.FragmentAnim
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.observeHeight
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TrackPlannerFragment : Fragment() {

    private lateinit var binding: FragmentTrackPlannerBinding
    private lateinit var bottomSheetViewModel: BrilabexBottomSheetViewModel
    private lateinit var bottomSheetContentViewModel: TrackPlannerBottomSheetContentViewModel
    private lateinit var viewModel: TrackPlannerFragmentViewModel

    @Inject
    lateinit var viewModelFactory: TrackPlannerFragmentViewModel.Factory

    @Inject
    lateinit var bottomSheetViewModelFactory: BrilabexBottomSheetViewModel.Factory

    @Inject
    lateinit var bottomSheetContentViewModelFactory: TrackPlannerBottomSheetContentViewModel.Factory

    @Inject
    lateinit var bottomSheetModel: RoutePlannerBottomSheetModel

    @Inject
    lateinit var backPressedManager: BackPressedManager

    /**
     * Cleared rather than disposed in onDestroyView, so it stays usable when the view is created
     * again while the fragment lives on.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        private const val ARG_REQUEST_CODE = "request_code"
        private const val ARG_REQUEST = "request"

        // The request code stored here is read back through requireArguments when driveAction
        // fires, to pick which result signal gets the value.
        fun newInstance(requestCode: Int) = TrackPlannerFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_REQUEST_CODE, requestCode)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected factories are set before onCreate
        // uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The anonymous factory runs only when the fragment's ViewModelStore has no instance yet,
        // so the injected factory is not called again on configuration change.
        bottomSheetViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                bottomSheetViewModelFactory.create(BrilabexBottomSheetViewModel.Config(4, true, false)) as T
        }).get(BrilabexBottomSheetViewModel::class.java)
        lifecycle.addObserver(bottomSheetViewModel)
        // This must be created before the main view model, whose factory below takes it as an
        // argument.
        bottomSheetContentViewModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    bottomSheetContentViewModelFactory.create(bottomSheetModel) as T
            }).get(TrackPlannerBottomSheetContentViewModel::class.java)

        // getParcelable gives null when the key is absent, and the main view model's factory
        // receives that nullable value.
        val request: TrackPlannerRequest? = arguments?.getParcelable(ARG_REQUEST)

        viewModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(
                        request,
                        bottomSheetViewModel,
                        bottomSheetModel,
                        bottomSheetContentViewModel
                    ) as T
            }).get(TrackPlannerFragmentViewModel::class.java)

        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrackPlannerBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the binding would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        // This runs together with the disposable clear, so no stale heights stay in the bottom
        // sheet after the view is gone.
        bottomSheetViewModel.clearViewData()
        backPressedManager.unregisterBackPressedListener(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.bottomSheetViewModel = bottomSheetViewModel
        binding.bottomSheetContentViewModel = bottomSheetContentViewModel

        // Paired with the unregister call in onDestroyView, so back presses reach the view model
        // only while a view exists.
        backPressedManager.registerBackPressedListener(viewModel)

        // The screen is popped first, then the result is emitted on the signal keyed by the
        // request code given to newInstance.
        viewModel.driveAction.observe(viewLifecycleOwner, {
            BrilabexFragmentManager.popBackStack(parentFragmentManager)
            ActionResultManager.getResultSignalFor<Any>(requireArguments().getInt(ARG_REQUEST_CODE))
                .onNext(it)
        })

        viewModel.closeTrackPlannerScreen.observe(viewLifecycleOwner, {
            BrilabexFragmentManager.popBackStack(parentFragmentManager)
        })

        viewModel.addPoint.observe(viewLifecycleOwner, {
            openSearch(it)
        })

        viewModel.shareRoute.observe(viewLifecycleOwner, Observer { gpx ->
            requireContext().shareGpxFile(gpx)
        })

        // distinctUntilChanged stops repeated equal header heights from recomputing the layout.
        val bottomSheetContentHeight = binding.routePlannerBottomSheetContent.header.observeHeight()
            .distinctUntilChanged()

        // Maps each toolbar measurement to its bottom edge plus bottom margin minus the ornament
        // bar height, e.g. 120 + 8 − 16 = 112. share lets both combined streams below use one
        // upstream subscription.
        val toolbarHeight = binding.trackPlannerToolbar.observeHeight()
            .map { binding.trackPlannerToolbar.bottom + (binding.trackPlannerToolbar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin - resources.getDimensionPixelSize(R.dimen.ornamentBarHeight) }
            .share()

        // cache replays measured heights to the second subscription below, which subscribes after
        // the first.
        val buttonContainerHeight =
            binding.routePlannerBottomSheetButtonContainer.observeHeight()
                .cache()

        // combineLatest emits only after every source has emitted once. Filtering out zero keeps
        // the bottom sheet from getting data before the header is laid out. Example: header 60,
        // ornament 16 and handle 24 give a peek height of 100.
        compositeDisposable += Observable.combineLatest(
            view.observeHeight(),
            Observable.combineLatest(
                bottomSheetContentHeight.filter { it != 0 },
                Observable.just(resources.getDimensionPixelSize(R.dimen.ornamentBarHeight)),
                binding.trackPlannerBottomSheetHandle.observeHeight(),
                { headerHeight, ornamentHeight, indicatorHeight -> headerHeight + ornamentHeight + indicatorHeight }),
            view.observeHeight(),
            toolbarHeight,
            buttonContainerHeight,
            BottomSheetViewDataCreator.INSTANCE
        ).subscribe(bottomSheetViewModel::updateViewData)

        // Same inputs plus the button container height, e.g. 60 + 16 + 24 + 48 = 148. Constant
        // zeros and the landscape toolbar width fill the combiner's other slots.
        compositeDisposable += Observable.combineLatest(
            toolbarHeight,
            Observable.just(0),
            Observable.combineLatest(
                bottomSheetContentHeight.filter { it != 0 },
                Observable.just(resources.getDimensionPixelSize(R.dimen.ornamentBarHeight)),
                binding.trackPlannerBottomSheetHandle.observeHeight(),
                buttonContainerHeight,
                { headerHeight, ornamentHeight, indicatorHeight, buttonHeight ->
                    headerHeight + ornamentHeight + indicatorHeight + buttonHeight
                }),
            Observable.just(0),
            Observable.just(resources.getDimensionPixelSize(R.dimen.toolbarWidthLandscapeWithMargin)),
            TrackPlannerViewDataCombiner.instance
        ).subscribe(viewModel::setViewData)
    }

    /**
     * Opens search for a track point, using the point's coordinates and config.
     */
    private fun openSearch(trackPoint: SearchTrackPoint) {
        val searchFragment = SearchFragment.newInstance(
            SearchRequest.AddTrackPoint(
                8020,
                trackPoint.searchCoordinates,
                null,
                trackPoint.config
            )
        )

        // replace adds the search screen to the back stack, so back returns to this planner; its
        // view is destroyed, and the disposables are cleared then.
        BrilabexFragmentManager.getBuilder(
            parentFragmentManager,
            searchFragment,
            "full_text_search_tag",
            Container.FRAGMENT_CONTAINER
        )
            .addToBackStack()
            .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
            .replace()
    }
}
